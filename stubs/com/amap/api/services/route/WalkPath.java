// Stand-in for one AMap walking plan: its length, time and steps; Parcelable so it travels in Intents.
package com.amap.api.services.route;

import android.os.Parcel;

import java.util.List;

public class WalkPath extends RoutePath<WalkStep> {
    WalkPath(float distance, long duration, List<WalkStep> steps) {
        super(distance, duration, steps);
    }

    public static final Creator<WalkPath> CREATOR = new Creator<WalkPath>() {
        @Override
        public WalkPath createFromParcel(Parcel source) {
            return new WalkPath(source.readFloat(), source.readLong(), source.createTypedArrayList(WalkStep.CREATOR));
        }

        @Override
        public WalkPath[] newArray(int size) {
            return new WalkPath[size];
        }
    };
}
