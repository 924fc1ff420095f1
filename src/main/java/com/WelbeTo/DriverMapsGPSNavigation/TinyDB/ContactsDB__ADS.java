/*
 * Holds the table name, column names and CREATE statement for the ads slot table. It also defines
 * a simple row object with id, slot id, app link and the value of the count column, which
 * DatabaseHelper_ADS fills when listing rows.
 */
package com.WelbeTo.DriverMapsGPSNavigation.TinyDB;

public class ContactsDB__ADS {



    // Contacts table name
    public static final String TABLE_NAME = "pedo_data";

    // Contacts Table Columns names
    public static final String COLUMN_ID = "id";
    public static final String SLOTID = "SlotId";
    public static final String APPLINK = "AppLink";
    public static final String IMAGE = "image";
    /**
     * The Java name ADURL maps to the column named count; the helper stores each slot's second
     * value there.
     */
    public static final String ADURL = "count";
    public static final String Percentage = "percentage";



    // property help us to keep data
    private int id;
    private String slotid;
    private String applink;
    private String addlink;


/**
 * Run by DatabaseHelper_ADS.onCreate; id auto-increments, and image is the only BLOB column.
 */
public static final String CREATE_TABLE = "CREATE TABLE "
            + TABLE_NAME + "(" + COLUMN_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + SLOTID + " TEXT,"
            + APPLINK + " TEXT,"
            + IMAGE + " BLOB,"
            +ADURL+" TEXT,"
            +Percentage+" TEXT"+");";


    /**
     * Used by getAllContactsDBs, which then fills the fields through setters.
     */
    public ContactsDB__ADS() {
    }

    public ContactsDB__ADS(int id, String slotid, String applink, String addlink) {
        this.id = id;
        this.slotid = slotid;
        this.applink = applink;
        this.addlink = addlink;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlotid() {
        return slotid;
    }

    public void setSlotid(String slotid) {
        this.slotid = slotid;
    }

    public String getApplink() {
        return applink;
    }

    public void setApplink(String applink) {
        this.applink = applink;
    }

    /**
     * Holds the value of the count (ADURL) column.
     */
    public String getAddlink() {
        return addlink;
    }

    public void setAddlink(String addlink) {
        this.addlink = addlink;
    }

}
