// Stand-in for one AMap driving plan: its strategy name, length, time, traffic lights and steps; Parcelable so it
// travels in Intents.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DrivePath implements Parcelable {
    private final String strategy;
    private final float distance;
    private final long duration;
    private final int totalTrafficlights;
    private final List<DriveStep> steps;

    DrivePath(String strategy, float distance, long duration, int totalTrafficlights, List<DriveStep> steps) {
        this.strategy = strategy;
        this.distance = distance;
        this.duration = duration;
        this.totalTrafficlights = totalTrafficlights;
        this.steps = steps;
    }

    public String getStrategy() {
        return strategy;
    }

    /** Metres. */
    public float getDistance() {
        return distance;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    public int getTotalTrafficlights() {
        return totalTrafficlights;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strategy);
        dest.writeFloat(distance);
        dest.writeLong(duration);
        dest.writeInt(totalTrafficlights);
        dest.writeTypedList(steps);
    }

    public static final Creator<DrivePath> CREATOR = new Creator<DrivePath>() {
        @Override
        public DrivePath createFromParcel(Parcel source) {
            return new DrivePath(source.readString(), source.readFloat(), source.readLong(), source.readInt(),
                    source.createTypedArrayList(DriveStep.CREATOR));
        }

        @Override
        public DrivePath[] newArray(int size) {
            return new DrivePath[size];
        }
    };
}
