// Stand-in for one AMap driving plan: its strategy name, length, time, traffic lights and steps; Parcelable so it
// travels in Intents.
package com.amap.api.services.route;

import android.os.Parcel;

import java.util.List;

public class DrivePath extends RoutePath<DriveStep> {
    private final String strategy;
    private final int totalTrafficlights;

    DrivePath(String strategy, int totalTrafficlights, float distance, long duration, List<DriveStep> steps) {
        super(distance, duration, steps);
        this.strategy = strategy;
        this.totalTrafficlights = totalTrafficlights;
    }

    public String getStrategy() {
        return strategy;
    }

    public int getTotalTrafficlights() {
        return totalTrafficlights;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strategy);
        dest.writeInt(totalTrafficlights);
        super.writeToParcel(dest, flags);
    }

    public static final Creator<DrivePath> CREATOR = new Creator<DrivePath>() {
        @Override
        public DrivePath createFromParcel(Parcel source) {
            return new DrivePath(source.readString(), source.readInt(), source.readFloat(), source.readLong(),
                    source.createTypedArrayList(DriveStep.CREATOR));
        }

        @Override
        public DrivePath[] newArray(int size) {
            return new DrivePath[size];
        }
    };
}
