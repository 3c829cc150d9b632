/*
 * Base for the bus, driving and walking overlays. Subclasses supply the points of each step
 * through stepLines. Every line and marker added here, or by a subclass through the markers list,
 * is remembered so that removeFromMap can take it off the map. zoomToSpan fits the camera around
 * the start, the end and every step point.
 */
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

import java.util.ArrayList;
import java.util.List;

/**
 * What the route overlays share: the lines and markers they draw, taking them off again, the start
 * and end markers, and fitting the map to the route.
 */
abstract class RouteOverlay {
    final Context context;
    final AMap aMap;
    private final LatLonPoint startPoint;
    private final LatLonPoint endPoint;
    /**
     * This list is package-visible so that BusRouteOverlay's station markers are also removed by
     * removeFromMap.
     */
    final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();

    RouteOverlay(Context context, AMap aMap, LatLonPoint startPoint, LatLonPoint endPoint) {
        this.context = context;
        this.aMap = aMap;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    /**
     * 路线每一步经过的点,按顺序
     */
    abstract List<List<LatLonPoint>> stepLines();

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
        // Clearing the lists after removal keeps a second call from touching removed objects
        // again, and lets a later addToMap start from empty lists.
        markers.clear();
        lines.clear();
    }

    /**
     * 每一步画一条 colorRes 颜色的线,再标出起点和终点
     */
    void addToMap(int colorRes) {
        // The resource is resolved once, so every step gets the same colour.
        int color = context.getResources().getColor(colorRes);
        for (List<LatLonPoint> points : stepLines()) {
            addLine(points, color);
        }
        addEnds();
    }

    void addLine(List<LatLonPoint> points, int color) {
        List<LatLng> list = new ArrayList<>();
        for (LatLonPoint point : points) {
            list.add(toLatLng(point));
        }
        // Keeping the returned Polyline is the only way removeFromMap can reach this line later.
        lines.add(aMap.addPolyline(new PolylineOptions().addAll(list).color(color).width(18)));
    }

    void addEnds() {
        // The start and end markers are added to the markers list as well, so removeFromMap takes
        // them off too.
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(startPoint)).title("起点")));
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(endPoint)).title("终点")));
    }

    /**
     * 移动地图,使起点、终点和整条路线都在视野内
     */
    public void zoomToSpan() {
        // The start and end are always included, so the bounds are never empty even when the plan
        // has no steps.
        LatLngBounds.Builder bounds = LatLngBounds.builder().include(toLatLng(startPoint)).include(toLatLng(endPoint));
        for (List<LatLonPoint> points : stepLines()) {
            for (LatLonPoint point : points) {
                bounds.include(toLatLng(point));
            }
        }
        // The margin is 40 dp converted to pixels; at a density of 2.0 it comes to 80.
        int padding = (int) (40 * context.getResources().getDisplayMetrics().density);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), padding));
    }

    /**
     * Copies the latitude and longitude from the search type into the map type that drawing needs.
     */
    static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
