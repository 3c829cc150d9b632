// Stand-in for AMap's camera change: a new target, a new zoom, or bounds to fit, applied by AMap.moveCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(CameraPosition now, int width, int height) {
        if (bounds != null) {
            return new CameraPosition(bounds.getCenter(), fitZoom(width, height));
        }
        return new CameraPosition(target != null ? target : now.target, zoom != null ? zoom : now.zoom);
    }

    /** The largest zoom (256 px tiles, zoom 0 = whole world) at which the bounds fit the view less the padding. */
    private float fitZoom(int width, int height) {
        double w = Math.max(width - 2 * padding, 256);
        double h = Math.max(height - 2 * padding, 256);
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double zoom = 19;
        if (lngSpan > 0) {
            zoom = Math.min(zoom, log2(w * 360 / (lngSpan * 256)));
        }
        if (latSpan > 0) {
            zoom = Math.min(zoom, log2(h * 180 / (latSpan * 256)));
        }
        return (float) Math.max(3, zoom);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
