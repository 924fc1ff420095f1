/*
 * Callback contract told when a route lookup starts and when it returns routes.
 */
package com.WelbeTo.DriverMapsGPSNavigation.Modules;

import java.util.List;

public interface DirectionFinderListener {
    void onDirectionFinderStart();
    void onDirectionFinderSuccess(List<Route> route);
}
