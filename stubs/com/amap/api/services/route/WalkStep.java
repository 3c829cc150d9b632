// Stand-in for a step of an AMap walking route: what to do, how far, how long and the points it covers.
package com.amap.api.services.route;

import android.os.Parcel;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Adds an instruction to RouteStep; it is parceled before the superclass's fields, matching
 * CREATOR, which reads it first.
 */
public class WalkStep extends RouteStep {
    private final String instruction;

    WalkStep(String instruction, float distance, long duration, List<LatLonPoint> polyline) {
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

    public static final Creator<WalkStep> CREATOR = new Creator<WalkStep>() {
        @Override
        public WalkStep createFromParcel(Parcel source) {
            return new WalkStep(source.readString(), source.readFloat(), source.readLong(),
                    source.createTypedArrayList(LatLonPoint.CREATOR));
        }

        @Override
        public WalkStep[] newArray(int size) {
            return new WalkStep[size];
        }
    };
}
