package com.WelbeTo.DriverMapsGPSNavigation.TinyDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelper_ADSTest {

    private final DatabaseHelper_ADS db = new DatabaseHelper_ADS(RuntimeEnvironment.getApplication());

    @Test
    public void storesAndListsSlots() {
        db.insertStart("7", 0);
        db.insertStart("9", 0);
        assertEquals(1, db.updateCountDB("7", "https://play.google.com/store/apps/details?id=a.b", "https://x/a.png"));
        assertEquals(1, db.updateCountDB("9", "https://play.google.com/store/apps/details?id=c.d", "https://x/c.png"));

        assertEquals("https://play.google.com/store/apps/details?id=a.b,https://x/a.png", db.getSlotData("7"));
        List<ContactsDB__ADS> all = db.getAllContactsDBs();
        assertEquals(2, all.size());
        assertEquals("9", all.get(1).getSlotid());
        assertEquals("https://play.google.com/store/apps/details?id=c.d", all.get(1).getApplink());
        assertEquals("https://x/c.png", all.get(1).getAddlink());
    }

    @Test
    public void slotNeverStored() {
        assertNull(db.getSlotData("3"));
        assertEquals(0, db.updateCountDB("3", "link", "image"));
    }
}
