// Stand-in for AMap's location source interface: the app implements it and AMap activates it when the location
// layer is enabled; the app reports fixes through the listener it is given.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}
