/*
 * Draws a driving plan by handing each step's polyline to the base class. The base class draws
 * every step in the route line colour, adds the start and end markers, and uses the same step
 * lines to fit the camera.
 */
package com.daltetia.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.daltetia.map.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving plan on the map: a line per step, and markers at the start and the end.
 */
public class DrivingRouteOverlay extends RouteOverlay {
    private final DrivePath drivePath;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context, aMap, startPoint, endPoint);
        this.drivePath = drivePath;
    }

    public void addToMap() {
        // The colour resource is resolved by the base class before any lines are drawn.
        addToMap(R.color.map_route_line);
    }

    @Override
    List<List<LatLonPoint>> stepLines() {
        List<List<LatLonPoint>> list = new ArrayList<>();
        for (DriveStep step : drivePath.getSteps()) {
            list.add(step.getPolyline());
        }
        return list;
    }
}
