package com.WelbeTo.DriverMapsGPSNavigation.Modules;

public class Distance {
    public String text;
    public int value;
}
