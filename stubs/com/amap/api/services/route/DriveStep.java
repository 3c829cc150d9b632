// Stand-in for a step of an AMap driving route: what to do, how far, how long and the points it covers.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep extends RouteStep {
    private final String instruction;

    DriveStep(String instruction, float distance, long duration, List<LatLonPoint> polyline) {
        super(distance, duration, polyline);
        this.instruction = instruction;
    }

    public String getInstruction() {
        return instruction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instruction);
        super.writeToParcel(dest, flags);
    }

    public static final Creator<DriveStep> CREATOR = new Creator<DriveStep>() {
        @Override
        public DriveStep createFromParcel(Parcel source) {
            return new DriveStep(source.readString(), source.readFloat(), source.readLong(),
                    source.createTypedArrayList(LatLonPoint.CREATOR));
        }

        @Override
        public DriveStep[] newArray(int size) {
            return new DriveStep[size];
        }
    };
}
