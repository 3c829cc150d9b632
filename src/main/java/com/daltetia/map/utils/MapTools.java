/*
 * Opens the destination of a route in another installed app. goAmapNavi tries the app with package
 * com.autonavi.minimap first and falls back to startNavi, which sends a generic geo: view; only
 * when no app accepts that does the user see a short toast.
 */
package com.daltetia.map.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.daltetia.map.bean.PointData;

/**
 * Hands navigation over to a map app installed on the phone.
 */
public class MapTools {

    /**
     * 打开手机上的地图应用,显示终点;没有地图应用时提示
     */
    public static void startNavi(Context context, PointData start, PointData end) {
        // The coordinates are given twice, as the centre and as the query, with the destination
        // title encoded as the label in parentheses; only end is read.
        Uri uri = Uri.parse("geo:" + end.getLatitude() + "," + end.getLongitude() + "?q=" + end.getLatitude() + ","
                + end.getLongitude() + "(" + Uri.encode(end.getTitle()) + ")");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The new-task flag lets this start from any Context, not only from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有找到地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 用高德地图导航到终点,plan 为所选方案的序号,作为导航策略传过去;没有安装高德地图时改用 startNavi
     */
    public static void goAmapNavi(Context context, PointData start, PointData end, int plan) {
        // The package name and the place name are URI-encoded, while the coordinates and the plan
        // number go in as written.
        Uri uri = Uri.parse("androidamap://navi?sourceApplication=" + Uri.encode(context.getPackageName())
                + "&poiname=" + Uri.encode(end.getTitle()) + "&lat=" + end.getLatitude() + "&lon="
                + end.getLongitude() + "&dev=0&style=" + plan);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Setting the package means only that app can take the intent; if it is absent,
        // startActivity throws and the catch falls back to startNavi.
        intent.setPackage("com.autonavi.minimap");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startNavi(context, start, end);
        }
    }
}
