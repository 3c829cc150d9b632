// Stand-in for a step of an AMap bus route: either a walk (no bus line) or a ride on one bus line between two
// stations, with its length, time and the points it covers.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusStep extends RouteStep {
    private final String busLineName;
    private final String departureStation;
    private final String arrivalStation;
    private final int passStationNum;

    BusStep(String busLineName, String departureStation, String arrivalStation, int passStationNum,
            float distance, long duration, List<LatLonPoint> polyline) {
        super(distance, duration, polyline);
        this.busLineName = busLineName;
        this.departureStation = departureStation;
        this.arrivalStation = arrivalStation;
        this.passStationNum = passStationNum;
    }

    /** The line ridden, or null when this step is a walk. */
    public String getBusLineName() {
        return busLineName;
    }

    /** The station the ride starts at; null for a walk. */
    public String getDepartureStation() {
        return departureStation;
    }

    /** The station the step ends at; null for the walk to the destination. */
    public String getArrivalStation() {
        return arrivalStation;
    }

    /** Stations passed on the ride (0 for a walk). */
    public int getPassStationNum() {
        return passStationNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busLineName);
        dest.writeString(departureStation);
        dest.writeString(arrivalStation);
        dest.writeInt(passStationNum);
        super.writeToParcel(dest, flags);
    }

    public static final Creator<BusStep> CREATOR = new Creator<BusStep>() {
        @Override
        public BusStep createFromParcel(Parcel source) {
            return new BusStep(source.readString(), source.readString(), source.readString(), source.readInt(),
                    source.readFloat(), source.readLong(), source.createTypedArrayList(LatLonPoint.CREATOR));
        }

        @Override
        public BusStep[] newArray(int size) {
            return new BusStep[size];
        }
    };
}
