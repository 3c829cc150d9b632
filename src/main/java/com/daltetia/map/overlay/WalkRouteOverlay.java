package com.daltetia.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.daltetia.map.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one walking plan on the map: a line per step, and markers at the start and the end.
 */
public class WalkRouteOverlay extends RouteOverlay {
    private final WalkPath walkPath;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint startPoint, LatLonPoint endPoint) {
        super(context, aMap, startPoint, endPoint);
        this.walkPath = walkPath;
    }

    public void addToMap() {
        // Walking plans use map_route_walk, the same colour as the walking steps of a bus plan.
        addToMap(R.color.map_route_walk);
    }

    @Override
    List<List<LatLonPoint>> stepLines() {
        // There is one point list per step, in order, used by both drawing and zoomToSpan.
        List<List<LatLonPoint>> list = new ArrayList<>();
        for (WalkStep step : walkPath.getSteps()) {
            list.add(step.getPolyline());
        }
        return list;
    }
}
