/*
 * Opens the local ads database and reads and writes its single slot table defined in
 * ContactsDB__ADS. Rows are looked up by slot id. getSlotData joins a row's AppLink and count
 * columns into one comma-separated string that Ads_Func splits apart. updateCountDB rewrites both
 * columns for a slot, and getAllContactsDBs lists every row. Errors are printed and turned into 0
 * or null rather than thrown, except in getAllContactsDBs.
 */
package com.WelbeTo.DriverMapsGPSNavigation.TinyDB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Database helper class
 */
public class DatabaseHelper_ADS extends SQLiteOpenHelper {
    /**
     * Raising this makes onUpgrade drop and recreate the table, losing the stored slots.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "pedo_meter";  // name



    public DatabaseHelper_ADS(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ContactsDB__ADS.CREATE_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + ContactsDB__ADS.TABLE_NAME);
        onCreate(db);
    }
    /**
     * Stores the same int in both the AppLink and count columns and closes the database; it
     * returns 0 on success and on failure alike.
     */
    public long insertStart(String slotID, int applink) {
        try {
            // Get The database as writable
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(ContactsDB__ADS.SLOTID, slotID);
            values.put(ContactsDB__ADS.APPLINK, applink);
            values.put(ContactsDB__ADS.ADURL, applink);


            // Insert the row
            db.insert(ContactsDB__ADS.TABLE_NAME, null, values);
            db.close();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public String getSlotData(String SlotID) {
        Cursor c = null;
        try {

            SQLiteDatabase db = this.getReadableDatabase();
            c = db.query(ContactsDB__ADS.TABLE_NAME, new String[]{ContactsDB__ADS.APPLINK, ContactsDB__ADS.ADURL},
                    ContactsDB__ADS.SLOTID + "=?", new String[]{"" + SlotID}, null, null, null);
            // moveToFirst returns false when no row matches; getString below then throws and the
            // method returns null. When several rows share a slot id, only the first is used.
            if (c != null)
                c.moveToFirst();

            String applink = c.getString(c.getColumnIndex(ContactsDB__ADS.APPLINK));
            String adurl = c.getString(c.getColumnIndex(ContactsDB__ADS.ADURL));
            c.close();
            // E.g. AppLink "L" and count "I" give "L,I", which Ads_Func splits back on the comma.
            return applink+","+adurl;
        } catch (Exception e) {
            e.printStackTrace();
            if (c != null)
                c.close();
            return null;
        }
    }

    /**
     * Sets AppLink and count on every row with the given slot id and returns how many rows
     * changed, or 0 when an exception occurs.
     */
    public int updateCountDB(String slotid, String appLink, String count) {
        try {
            // Get The database as writable
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(ContactsDB__ADS.APPLINK, appLink);
            values.put(ContactsDB__ADS.ADURL, count);

            // Updating Row
            return db.update(ContactsDB__ADS.TABLE_NAME, values, ContactsDB__ADS.SLOTID + " = ?",
                    new String[]{slotid});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Reads every row into ContactsDB__ADS objects, putting the count column into addlink. Unlike
     * the other methods it catches no errors, and it closes the database when done.
     */
    public List<ContactsDB__ADS> getAllContactsDBs()
    {
        List<ContactsDB__ADS> contact = new ArrayList<ContactsDB__ADS>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT  * FROM " + ContactsDB__ADS.TABLE_NAME, null);
        if (c.moveToFirst()) {
            do {
                ContactsDB__ADS td = new ContactsDB__ADS();
                td.setId(c.getInt(c.getColumnIndex(ContactsDB__ADS.COLUMN_ID)));
                td.setSlotid(c.getString(c.getColumnIndex(ContactsDB__ADS.SLOTID)));
                td.setApplink(c.getString(c.getColumnIndex(ContactsDB__ADS.APPLINK)));
                td.setAddlink((c.getString(c.getColumnIndex(ContactsDB__ADS.ADURL))));

                contact.add(td);
            } while (c.moveToNext());
        }
        // close cursor and db connection
        c.close();
        db.close();
        // return ads list
        return contact;
    }



}
