// Stand-in for AMap's bus route answer: the plans found between the query's start and target; Parcelable so it
// travels in Intents.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusRouteResult extends RouteResult<BusPath> implements Parcelable {
    BusRouteResult(LatLonPoint startPos, LatLonPoint targetPos, List<BusPath> paths) {
        super(startPos, targetPos, paths);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        getStartPos().writeToParcel(dest, flags);
        getTargetPos().writeToParcel(dest, flags);
        dest.writeTypedList(getPaths());
    }

    public static final Creator<BusRouteResult> CREATOR = new Creator<BusRouteResult>() {
        @Override
        public BusRouteResult createFromParcel(Parcel source) {
            return new BusRouteResult(LatLonPoint.CREATOR.createFromParcel(source),
                    LatLonPoint.CREATOR.createFromParcel(source), source.createTypedArrayList(BusPath.CREATOR));
        }

        @Override
        public BusRouteResult[] newArray(int size) {
            return new BusRouteResult[size];
        }
    };
}
