// Stand-in for AMap's location callback, called on the main thread with each fix or failure.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
