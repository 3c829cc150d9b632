// Stand-in for AMap's marker: a point on the map with a title, a snippet and an info window that is shown or not.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private final List<Marker> owner;
    private boolean infoWindowShown;

    /** Made by AMap.addMarker; owner is the map's marker list, which remove() takes it out of. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void remove() {
        owner.remove(this);
    }
}
