// Stand-in for AMap's location client. There is no positioning device here: the fix comes from system properties
// that tests and the start runner set:
//   amap.location  "latitude,longitude" (degrees), e.g. "31.7811,119.9554"
//   amap.city, amap.district, amap.address  the place names the fix reports (empty when not set)
// Without amap.location every fix is a failure: error code 12, "缺少定位权限" (no location permission).
// startLocation reports the first fix on the main thread at once, then one per interval (only one when the
// option says once) until stopLocation or onDestroy.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!option.onceLocation) {
                handler.postDelayed(this, option.interval);
            }
            if (listener != null) {
                listener.onLocationChanged(current());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(fix);
        handler.post(fix);
    }

    public void stopLocation() {
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        handler.removeCallbacks(fix);
        listener = null;
    }

    private static AMapLocation current() {
        AMapLocation location = new AMapLocation();
        String position = System.getProperty("amap.location");
        String[] latLng = position == null ? new String[0] : position.split(",");
        if (latLng.length != 2) {
            location.errorCode = 12;
            location.errorInfo = "缺少定位权限";
            return location;
        }
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        location.setTime(System.currentTimeMillis());
        location.city = System.getProperty("amap.city", "");
        location.district = System.getProperty("amap.district", "");
        location.address = System.getProperty("amap.address", "");
        return location;
    }
}
