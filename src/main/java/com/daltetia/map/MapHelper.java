/*
 * Opens the base map screen for one place: goMap packs the coordinates, name and address into a
 * PointData and starts FrgBaseMap inside a NoTitleAct under the extra key "point".
 */
package com.daltetia.map;

import android.content.Context;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.frg.FrgBaseMap;

public class MapHelper {

    public static void goMap(Context context, double latitude, double longitude, String name, String address) {
        PointData pointData = new PointData(latitude, longitude, name, address);
        Helper.startActivity(context,FrgBaseMap.class,NoTitleAct.class, "point", pointData);
    }
}
