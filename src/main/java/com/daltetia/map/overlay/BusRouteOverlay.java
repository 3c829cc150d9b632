/*
 * Draws a bus plan step by step. Walking steps use the walk colour and riding steps use the line
 * colour. Each ride also gets a marker at its first point, titled with the boarding station. Start
 * and end markers come from the base class, and every marker and line is tracked there so
 * removeFromMap can take them all off again.
 */
package com.daltetia.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.daltetia.map.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one bus plan on the map: walks and rides as lines of their own colours, a marker at each
 * boarding station, and markers at the start and the end.
 */
public class BusRouteOverlay extends RouteOverlay {
    private final BusPath busPath;

    public BusRouteOverlay(Context context, AMap aMap, BusPath busPath, LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context, aMap, startPoint, endPoint);
        this.busPath = busPath;
    }

    public void addToMap() {
        int busColor = context.getResources().getColor(R.color.map_route_line);
        int walkColor = context.getResources().getColor(R.color.map_route_walk);
        for (BusStep step : busPath.getSteps()) {
            // A step with no line name is a walk, the same test the bus adapters use.
            boolean walk = step.getBusLineName() == null;
            addLine(step.getPolyline(), walk ? walkColor : busColor);
            if (!walk) {
                // The marker sits on the first point of the step's polyline, so a riding step
                // needs at least one point. The line name is shown as the marker snippet.
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(step.getPolyline().get(0)))
                        .title(step.getDepartureStation()).snippet(step.getBusLineName())));
            }
        }
        // The start and end markers are added after all the steps, into the same markers list.
        addEnds();
    }

    @Override
    List<List<LatLonPoint>> stepLines() {
        List<List<LatLonPoint>> list = new ArrayList<>();
        for (BusStep step : busPath.getSteps()) {
            list.add(step.getPolyline());
        }
        return list;
    }
}
