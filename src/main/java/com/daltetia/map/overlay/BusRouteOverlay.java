package com.daltetia.map.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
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
public class BusRouteOverlay {
    private final Context context;
    private final AMap aMap;
    private final BusPath busPath;
    private final LatLonPoint startPoint;
    private final LatLonPoint endPoint;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();

    public BusRouteOverlay(Context context, AMap aMap, BusPath busPath, LatLonPoint startPoint, LatLonPoint endPoint) {
        this.context = context;
        this.aMap = aMap;
        this.busPath = busPath;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    /**
     * 去掉本覆盖物画过的线和标记
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline line : lines) {
            line.remove();
        }
        markers.clear();
        lines.clear();
    }

    public void addToMap() {
        int busColor = context.getResources().getColor(R.color.map_route_line);
        int walkColor = context.getResources().getColor(R.color.map_route_walk);
        for (BusStep step : busPath.getSteps()) {
            List<LatLng> points = toLatLngs(step.getPolyline());
            boolean walk = step.getBusLineName() == null;
            lines.add(aMap.addPolyline(new PolylineOptions().addAll(points).color(walk ? walkColor : busColor).width(18)));
            if (!walk) {
                markers.add(aMap.addMarker(new MarkerOptions().position(points.get(0))
                        .title(step.getDepartureStation()).snippet(step.getBusLineName())));
            }
        }
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(startPoint)).title("起点")));
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(endPoint)).title("终点")));
    }

    /**
     * 移动地图,使起点、终点和整条路线都在视野内
     */
    public void zoomToSpan() {
        LatLngBounds.Builder bounds = LatLngBounds.builder().include(toLatLng(startPoint)).include(toLatLng(endPoint));
        for (BusStep step : busPath.getSteps()) {
            for (LatLng point : toLatLngs(step.getPolyline())) {
                bounds.include(point);
            }
        }
        int padding = (int) (40 * context.getResources().getDisplayMetrics().density);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> list = new ArrayList<>();
        for (LatLonPoint point : points) {
            list.add(toLatLng(point));
        }
        return list;
    }
}
