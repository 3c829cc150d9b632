// Stand-in for one AMap bus plan: its length, time and steps; Parcelable so it travels in Intents.
package com.amap.api.services.route;

import android.os.Parcel;

import java.util.List;

public class BusPath extends RoutePath<BusStep> {
    BusPath(float distance, long duration, List<BusStep> steps) {
        super(distance, duration, steps);
    }

    public static final Creator<BusPath> CREATOR = new Creator<BusPath>() {
        @Override
        public BusPath createFromParcel(Parcel source) {
            return new BusPath(source.readFloat(), source.readLong(), source.createTypedArrayList(BusStep.CREATOR));
        }

        @Override
        public BusPath[] newArray(int size) {
            return new BusPath[size];
        }
    };
}
