/*
 * Holds process-wide map settings in static fields: route-type constants, the nearby-store search
 * radius, and a replaceable callback for opening a store detail page, which falls back to a toast
 * when none was set.
 */
package com.daltetia.map;

import android.content.Context;
import android.widget.Toast;

public class MapConfig {
    private static Map2StoreDetail map2StoreDetail;

    public static final int BUS_ROUTE = 1;      //公交导航路线
    public static final int DRIVE_ROUTE = 2;    //驾车导航路线
    public static final int WALK_ROUTE = 3;     //步行导航路线

    public interface Map2StoreDetail {
        void go2StoreDetail(Context context);
    }

    /**
     * Metres; shared by every caller until setMapRadius changes it.
     */
    private static double mapRadius = 1000;                 //周边商铺搜索半径,默认1000米

    public static double getMapRadius() {
        return mapRadius;
    }

    public static void setMapRadius(double mapRadius) {
        MapConfig.mapRadius = mapRadius;
    }

    public static Map2StoreDetail getMap2StoreDetail(){
        // Lazily installs a fallback whose only action is a short toast saying no store detail
        // jump has been set; a later setMap2StoreDetail replaces it.
        if (map2StoreDetail==null){
            map2StoreDetail=new Map2StoreDetail() {
                @Override
                public void go2StoreDetail(Context context) {
                    Toast.makeText(context, "亲，还没有设置商铺详情页跳转哦", Toast.LENGTH_SHORT).show();
                }
            };
              return map2StoreDetail;
        }else {
            return map2StoreDetail;
        }
    }

    public static void setMap2StoreDetail(Map2StoreDetail map2StoreDetail) {
        MapConfig.map2StoreDetail = map2StoreDetail;
    }

}
