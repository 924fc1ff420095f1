package com.WelbeTo.DriverMapsGPSNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsHouseAdAndOpensItsLink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View adImg = activity.findViewById(R.id.adImg);
        assertEquals(View.VISIBLE, adImg.getVisibility());

        adImg.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        String link = started.getData().toString();
        assertEquals(activity.ads_func.getUrl(), link);
        boolean listed = false;
        for (String ad : activity.getResources().getStringArray(R.array.house_ads)) {
            listed |= ad.startsWith(link + ",");
        }
        assertTrue(listed);
    }
}
