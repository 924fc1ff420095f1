package com.WelbeTo.DriverMapsGPSNavigation.Modules;

public class Duration {
    public String text;
    public int value;
}
