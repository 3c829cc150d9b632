// Stand-in for AMap's map view: a plain surface (no tiles are drawn) that owns one AMap, which keeps the camera,
// markers and lines the app gives it. The lifecycle calls start and stop the map's location layer.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xEA, 0xEA, 0xE4));
        map = new AMap(this);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public AMap getMap() {
        return map;
    }

    public void onResume() {
        map.resume();
    }

    public void onPause() {
        map.pause();
    }

    public void onDestroy() {
        map.pause();
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
