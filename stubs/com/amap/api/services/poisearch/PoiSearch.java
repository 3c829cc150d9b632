// Stand-in for AMap's keyword place search. Nothing is looked up: each query is answered once, on the main thread,
// with one place computed from the query itself (code 1000): named after the keyword, with the address
// "<city><keyword>", placed within about 2 km of the position in the system property "amap.location"
// ("latitude,longitude", the setting the stand-in location client reports; a fixed point in Beijing when it is not
// set), at an offset that depends only on the keyword. An empty keyword is answered with
// AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER and no result.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);
    }

    public static class Query {
        final String keyword;
        final String city;

        /** category is not used by the stand-in; city may be null. */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.city = city;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (query.keyword == null || query.keyword.trim().isEmpty()) {
                    listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                    return;
                }
                String keyword = query.keyword.trim();
                ArrayList<PoiItem> pois = new ArrayList<>();
                pois.add(new PoiItem(place(keyword), keyword, (query.city == null ? "" : query.city) + keyword));
                listener.onPoiSearched(new PoiResult(pois), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static LatLonPoint place(String keyword) {
        double lat = 39.90923, lng = 116.397428;
        String[] position = System.getProperty("amap.location", "").split(",");
        if (position.length == 2) {
            lat = Double.parseDouble(position[0].trim());
            lng = Double.parseDouble(position[1].trim());
        }
        int h = keyword.hashCode();
        double dLat = ((h & 0xff) - 128) / 128.0 * 0.018;
        double dLng = (((h >> 8) & 0xff) - 128) / 128.0 * 0.018;
        return new LatLonPoint(lat + dLat, lng + dLng);
    }
}
