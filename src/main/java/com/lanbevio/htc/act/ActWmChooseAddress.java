/*
 * Lets the user pick an address on an AMap map. A single high-accuracy location fix sets the city
 * and lists the current spot as the first choice, and a keyword search in that city replaces the
 * list with the places it finds. show marks the places, centres the map on the first one and fills
 * the list. Tapping a row sends its snippet as a Pois, with message 3, to the handlers named by
 * the from extra, then closes the screen. getRequest is a separate blocking HTTP GET helper.
 */
package com.lanbevio.htc.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.landetia.view.Pois;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.daltetia.map.adapter.AdaSearch;
import com.daltetia.map.frg.FrgMapSearch;
import com.lanbevio.htc.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Picks an address on the map: it starts at the current location and can search places by
 * keyword. The tapped row's address goes to the fragment named by the "from" extra as message 3
 * with a Pois, then the screen closes.
 */
public class ActWmChooseAddress extends BaseAct implements AMapLocationListener, PoiSearch.OnPoiSearchListener {
    public TextView tv_wm_back;
    public EditText et_wm_search;
    public TextView tv_wm_search;
    public MapView mv_wm_map;
    public ListView lv_wm_address;

    private AMap aMap;
    private AMapLocationClient mLocationClient;
    /**
     * Filled in by a successful location fix; a search made before that passes an empty city to
     * the query.
     */
    private String city = "";
    /**
     * Key of the handlers that receive the chosen address, taken from the from extra; it is null
     * if the caller does not put one in.
     */
    private String from;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_wm_choose_address);
        from = getIntent().getStringExtra("from");
        initView();
        // The MapView needs onCreate before getMap is used; onResume, onPause and onDestroy below
        // forward the rest of the lifecycle to it.
        mv_wm_map.onCreate(savedInstanceState);
        aMap = mv_wm_map.getMap();
        loaddata();
    }

    private void initView() {
        findVMethod();
        tv_wm_back.setOnClickListener(Helper.delayClickLitener(this));
        tv_wm_search.setOnClickListener(Helper.delayClickLitener(this));
        FrgMapSearch.searchOnKey(et_wm_search, this::search);
        lv_wm_address.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's PoiItem comes from the AdaSearch adapter that show installs; only its
                // snippet, which holds the address text, is sent on.
                PoiItem poi = ((AdaSearch) lv_wm_address.getAdapter()).get(position);
                Frame.HANDLES.sentAll(from, 3, new Pois(poi.getSnippet()));
                finish();
            }
        });
    }

    private void findVMethod() {
        tv_wm_back = (TextView) findViewById(R.id.tv_wm_back);
        et_wm_search = (EditText) findViewById(R.id.et_wm_search);
        tv_wm_search = (TextView) findViewById(R.id.tv_wm_search);
        mv_wm_map = (MapView) findViewById(R.id.mv_wm_map);
        lv_wm_address = (ListView) findViewById(R.id.lv_wm_address);
    }

    /**
     * 定位一次,把当前位置列为第一个可选地址
     */
    public void loaddata() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Asks for one fix only; onLocationChanged also stops the client when the result arrives.
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        mLocationClient.stopLocation();
        // Error code 0 means success; the current position becomes the only list item, titled
        // 当前位置, with the located address as its snippet.
        if (aMapLocation.getErrorCode() == 0) {
            city = aMapLocation.getCity();
            List<PoiItem> pois = new ArrayList<>();
            pois.add(new PoiItem(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), "当前位置",
                    aMapLocation.getAddress()));
            show(pois);
        } else {
            Helper.toast("定位失败," + aMapLocation.getErrorInfo(), this);
        }
    }

    private void search() {
        String keyword = et_wm_search.getText().toString().trim();
        // A blank keyword shows a prompt and sends no search.
        if (TextUtils.isEmpty(keyword)) {
            Helper.toast("请输入地址", this);
            return;
        }
        // Searches by keyword with an empty type, limited to the city from the location fix.
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, "", city));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int errorCode) {
        // A failed search, a null result or an empty place list keeps the old markers and rows and
        // shows the no-result toast; the check also spares show an empty list.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois().size() > 0) {
            show(result.getPois());
        } else {
            Toast.makeText(this, R.string.no_result, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 在地图上标出这些地址并移到第一个,同时列在下方
     */
    private void show(List<PoiItem> pois) {
        // Removes the markers of the earlier result before adding the new ones.
        aMap.clear(true);
        for (PoiItem poi : pois) {
            LatLng position = new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
            aMap.addMarker(new MarkerOptions().position(position).title(poi.getTitle()).snippet(poi.getSnippet()));
        }
        // Precondition: pois holds at least one place, which both callers check before calling.
        LatLonPoint first = pois.get(0).getLatLonPoint();
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(first.getLatitude(), first.getLongitude())));
        // The map is first centred on that place and then set to zoom level 17.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        lv_wm_address.setAdapter(new AdaSearch(this, pois));
    }

    @Override
    public void onClick(View v) {
        if (v == tv_wm_back) {
            finish();
        } else if (v == tv_wm_search) {
            search();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mv_wm_map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mv_wm_map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mv_wm_map.onDestroy();
        // The location client was created by loaddata during create, so it exists here.
        mLocationClient.onDestroy();
    }

    /**
     * GET 请求:在后台线程取 url 的内容,当前线程等待并返回响应正文
     */
    public static String getRequest(final String url) throws InterruptedException, ExecutionException {
        // The fetch runs on a new thread, but task.get blocks the caller until it ends, so a
        // caller on the main thread waits for the network too; an exception thrown in call reaches
        // the caller wrapped in ExecutionException.
        FutureTask<String> task = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() throws Exception {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    // The body is decoded as UTF-8, whatever charset the server declares.
                    return out.toString("UTF-8");
                } finally {
                    // The connection is closed whether reading succeeds or throws.
                    connection.disconnect();
                }
            }
        });
        new Thread(task).start();
        return task.get();
    }
}
