/*
 * Serializable value holding a latitude, longitude, title and address, passed between screens as
 * an intent extra. clone relies on Object.clone, so it makes a shallow copy in which both strings
 * are shared.
 */
package com.daltetia.map.bean;

import java.io.Serializable;

public class PointData implements Serializable, Cloneable{

    private double Latitude;
    private double longitude;
    private String title;
    private String address;

    /**
     * Latitude comes before longitude; swapping the two arguments silently moves the point.
     */
    public PointData(double Latitude, double longitude, String title, String address) {
        this.Latitude = Latitude;
        this.longitude = longitude;
        this.title = title;
        this.address = address;
    }

    public double getLatitude() {
        return Latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
