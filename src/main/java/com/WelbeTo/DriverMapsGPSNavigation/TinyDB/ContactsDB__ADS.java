package com.WelbeTo.DriverMapsGPSNavigation.TinyDB;

public class ContactsDB__ADS {



    // Contacts table name
    public static final String TABLE_NAME = "pedo_data";

    // Contacts Table Columns names
    public static final String COLUMN_ID = "id";
    public static final String SLOTID = "SlotId";
    public static final String APPLINK = "AppLink";
    public static final String IMAGE = "image";
    public static final String ADURL = "count";
    public static final String Percentage = "percentage";



    // property help us to keep data
    private int id;
    private String day;
    private String progress;
    private String percentage;


public static final String CREATE_TABLE = "CREATE TABLE "
            + TABLE_NAME + "(" + COLUMN_ID
            + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + SLOTID + " TEXT,"
            + APPLINK + " TEXT,"
            + IMAGE + " BLOB,"
            +ADURL+" TEXT,"
            +Percentage+" TEXT"+");";


    public ContactsDB__ADS() {
    }

    public ContactsDB__ADS(int id, String name, String phone, String percentage) {
        this.id = id;
        this.day = name;
        this.progress = phone;
        this.percentage = percentage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlotid() {
        return day;
    }

    public void setSlotid(String _name) {
        this.day = _name;
    }

    public String getProgress() {
        return progress;
    }

    public void setApplink(String progress) {
        this.progress = progress;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setAddlink(String percentage) {
        this.percentage = percentage;
    }

}
