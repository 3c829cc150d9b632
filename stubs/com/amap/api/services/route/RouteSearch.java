// Stand-in for AMap's route service. Nothing is looked up: each query is answered once, on the main thread, with
// plans computed from its own start and end points (code 1000). The legs run along the compass directions between
// the points, their lengths are great-circle distances and their times come from fixed speeds (driving 30 km/h,
// bus 20 km/h, walking 4.5 km/h).
// - drive: three plans ("速度最快" east-west first, "躲避拥堵" north-south first, "距离最短" straight);
// - walk: one plan, east-west first;
// - bus: two plans (points at least 1 km apart; closer ones give none): a walk to a station a tenth of the way,
//   a ride on a numbered line to a station nine tenths of the way, a walk to the end.
// Start and end at the same place give a result without plans. A query without a start or end point is answered
// with AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER and no result. The bus query's city, the drive query's via
// points and avoid areas/road and the modes don't change the answer.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RouteSearch {
    public static final int BUS_DEFAULT = 0;

    private static final double DRIVE_SPEED = 30 / 3.6;
    private static final double BUS_SPEED = 20 / 3.6;
    private static final double WALK_SPEED = 4.5 / 3.6;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        answer(query.fromAndTo, 'b');
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        answer(query.fromAndTo, 'd');
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        answer(query.fromAndTo, 'w');
    }

    /** Answers the bus ('b'), drive ('d') or walk ('w') query from ft on the main thread. */
    private void answer(final FromAndTo ft, final char kind) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                boolean ok = answerable(ft);
                int code = ok ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER;
                if (kind == 'b') {
                    listener.onBusRouteSearched(
                            ok ? new BusRouteResult(ft.from, ft.to, busPaths(ft.from, ft.to)) : null, code);
                } else if (kind == 'd') {
                    listener.onDriveRouteSearched(
                            ok ? new DriveRouteResult(ft.from, ft.to, drivePaths(ft.from, ft.to)) : null, code);
                } else {
                    listener.onWalkRouteSearched(
                            ok ? new WalkRouteResult(ft.from, ft.to, walkPaths(ft.from, ft.to)) : null, code);
                }
            }
        });
    }

    private static boolean answerable(FromAndTo ft) {
        return ft != null && ft.from != null && ft.to != null;
    }

    private static List<DrivePath> drivePaths(LatLonPoint a, LatLonPoint b) {
        List<DrivePath> paths = new ArrayList<>();
        if (distance(a, b) < 1) {
            return paths;
        }
        paths.add(drivePath("速度最快", legs(a, eastWestFirst(a, b), b)));
        paths.add(drivePath("躲避拥堵", legs(a, northSouthFirst(a, b), b)));
        paths.add(drivePath("距离最短", legs(a, null, b)));
        return paths;
    }

    private static DrivePath drivePath(String strategy, List<LatLonPoint> points) {
        List<DriveStep> steps = new ArrayList<>();
        float total = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLonPoint p = points.get(i - 1), q = points.get(i);
            float d = distance(p, q);
            String end = i == points.size() - 1 ? "到达终点" : "";
            steps.add(new DriveStep(direction(p, q) + "行驶" + Math.round(d) + "米" + end, d,
                    Math.round(d / DRIVE_SPEED), Arrays.asList(p, q)));
            total += d;
        }
        return new DrivePath(strategy, (int) (total / 800), total, Math.round(total / DRIVE_SPEED), steps);
    }

    private static List<WalkPath> walkPaths(LatLonPoint a, LatLonPoint b) {
        List<WalkPath> paths = new ArrayList<>();
        if (distance(a, b) < 1) {
            return paths;
        }
        List<LatLonPoint> points = legs(a, eastWestFirst(a, b), b);
        List<WalkStep> steps = new ArrayList<>();
        float total = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLonPoint p = points.get(i - 1), q = points.get(i);
            float d = distance(p, q);
            String end = i == points.size() - 1 ? "到达终点" : "";
            steps.add(new WalkStep(direction(p, q) + "步行" + Math.round(d) + "米" + end, d,
                    Math.round(d / WALK_SPEED), Arrays.asList(p, q)));
            total += d;
        }
        paths.add(new WalkPath(total, Math.round(total / WALK_SPEED), steps));
        return paths;
    }

    private static List<BusPath> busPaths(LatLonPoint a, LatLonPoint b) {
        List<BusPath> paths = new ArrayList<>();
        if (distance(a, b) < 1000) {
            return paths;
        }
        int line = 1 + (int) Math.abs((a.getLatitude() + b.getLongitude()) * 1000) % 99;
        LatLonPoint on = between(a, b, 0.1), off = between(a, b, 0.9);
        paths.add(busPath(a, on, legs(on, null, off), off, b, line + "路"));
        paths.add(busPath(a, on, legs(on, eastWestFirst(on, off), off), off, b, (line % 99 + 7) + "路"));
        return paths;
    }

    private static BusPath busPath(LatLonPoint a, LatLonPoint on, List<LatLonPoint> ride, LatLonPoint off,
                                   LatLonPoint b, String line) {
        float walk1 = distance(a, on), walk2 = distance(off, b), rideLength = 0;
        for (int i = 1; i < ride.size(); i++) {
            rideLength += distance(ride.get(i - 1), ride.get(i));
        }
        List<BusStep> steps = new ArrayList<>();
        steps.add(new BusStep(null, null, "上车站", 0, walk1, Math.round(walk1 / WALK_SPEED), Arrays.asList(a, on)));
        steps.add(new BusStep(line, "上车站", "下车站", Math.max(1, Math.round(rideLength / 800)), rideLength,
                Math.round(rideLength / BUS_SPEED), ride));
        steps.add(new BusStep(null, null, null, 0, walk2, Math.round(walk2 / WALK_SPEED), Arrays.asList(off, b)));
        long duration = 0;
        for (BusStep s : steps) {
            duration += s.getDuration();
        }
        return new BusPath(walk1 + rideLength + walk2, duration, steps);
    }

    /** a, the corner (left out when null or on a or b) and b. */
    private static List<LatLonPoint> legs(LatLonPoint a, LatLonPoint corner, LatLonPoint b) {
        List<LatLonPoint> points = new ArrayList<>();
        points.add(a);
        if (corner != null && distance(a, corner) >= 1 && distance(corner, b) >= 1) {
            points.add(corner);
        }
        points.add(b);
        return points;
    }

    private static LatLonPoint eastWestFirst(LatLonPoint a, LatLonPoint b) {
        return new LatLonPoint(a.getLatitude(), b.getLongitude());
    }

    private static LatLonPoint northSouthFirst(LatLonPoint a, LatLonPoint b) {
        return new LatLonPoint(b.getLatitude(), a.getLongitude());
    }

    private static LatLonPoint between(LatLonPoint a, LatLonPoint b, double f) {
        return new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * f,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * f);
    }

    /** The main compass direction from p to q. */
    private static String direction(LatLonPoint p, LatLonPoint q) {
        double dLat = q.getLatitude() - p.getLatitude();
        double dLng = (q.getLongitude() - p.getLongitude()) * Math.cos(Math.toRadians(p.getLatitude()));
        if (Math.abs(dLat) >= Math.abs(dLng)) {
            return dLat >= 0 ? "向北" : "向南";
        }
        return dLng >= 0 ? "向东" : "向西";
    }

    /** Great-circle distance in metres. */
    private static float distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * 6371000 * Math.asin(Math.sqrt(h)));
    }
}
