/*
 * Plans driving routes between the argument start and end points, shows up to three alternatives
 * in fixed panels, draws the chosen one on an AMap view and hands off to navigation. create binds
 * views, starts the MapView, makes the map use this fragment as its location source and fires an
 * asynchronous drive query. onDriveRouteSearched fills the panels and selects the first plan.
 * Between activate and deactivate, device fixes from AMapLocationClient are passed to the map's
 * location layer, and the locate button stays selected while the camera rests on the last recorded
 * position. Selecting a plan a second time opens its detail screen, and the start button launches
 * navigation for the selected plan index.
 */
package com.daltetia.map.frg;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.map.R;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.overlay.DrivingRouteOverlay;
import com.daltetia.map.utils.AMapUtil;
import com.daltetia.map.utils.MapTools;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FrgDriveNavi extends BaseFrg implements LocationSource, AMapLocationListener, RouteSearch.OnRouteSearchListener, AMap.OnCameraChangeListener {

    public MapView map;
    public ImageButton btn_locate;
    public CheckBox cb_traffic;
    public LinearLayout ll_plan_1;
    public TextView tv_title_1;
    public TextView tv_time_1;
    public TextView tv_distance_1;
    public LinearLayout ll_plan_2;
    public TextView tv_title_2;
    public TextView tv_time_2;
    public TextView tv_distance_2;
    public LinearLayout ll_plan_3;
    public TextView tv_title_3;
    public TextView tv_time_3;
    public TextView tv_distance_3;
    public Button btn_start_navi;
    /**
     * 避免重复加载地图
     */
    private AMap aMap;
    /**
     * Set only by onMapLoaded; while it is null, onCameraChange compares nothing.
     */
    private LatLng locationPoint;
    /**
     * 开始定位UI监听
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Row i holds the title, time and distance views of panel i, in that column order, and matches
     * plans[i].
     */
    private TextView[][] planViews;
    private LinearLayout[] plans;
    /**
     * Index of the plan drawn on the map, or -1 before any plan is shown; the start button does
     * nothing while it is -1.
     */
    private int planSelected = -1;
    private RouteSearch routeSearch;
    private LatLonPoint mStartPoint = new LatLonPoint(39.923271,
            116.396034);
    private LatLonPoint mEndPoint = new LatLonPoint(39.984947, 116.494689);
    /**
     * Start and target positions reported by the last successful search, reused for every overlay
     * drawn by showPlan.
     */
    private LatLonPoint resultStart;
    private LatLonPoint resultEnd;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_drive_navi);
        mStartPoint = getArguments().getParcelable("start");
        mEndPoint = getArguments().getParcelable("end");
        initView();
        // The MapView must be bound by initView and receive onCreate before init reads its AMap.
        map.onCreate(savedInstanceState);
        init();
        loaddata();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // init is called only from create, and this guard fetches and configures the map once.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }

    }

    private void initView() {
        findVMethod();
        planViews = new TextView[][]{{tv_title_1, tv_time_1, tv_distance_1}, {tv_title_2, tv_time_2, tv_distance_2}, {tv_title_3, tv_time_3, tv_distance_3}};
        plans = new LinearLayout[]{ll_plan_1, ll_plan_2, ll_plan_3};

        // aMap is assigned in init after this listener is registered, which works because the
        // listener only runs on a user toggle.
        cb_traffic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                aMap.setTrafficEnabled(isChecked);
                if (isChecked) {
                    Toast.makeText(getActivity(), "开启实时路况", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "关闭实时路况", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void findVMethod() {
        map = (MapView) findViewById(R.id.map);
        btn_locate = (ImageButton) findViewById(R.id.btn_locate);
        cb_traffic = (CheckBox) findViewById(R.id.cb_traffic);
        ll_plan_1 = (LinearLayout) findViewById(R.id.ll_plan_1);
        tv_title_1 = (TextView) findViewById(R.id.tv_title_1);
        tv_time_1 = (TextView) findViewById(R.id.tv_time_1);
        tv_distance_1 = (TextView) findViewById(R.id.tv_distance_1);
        ll_plan_2 = (LinearLayout) findViewById(R.id.ll_plan_2);
        tv_title_2 = (TextView) findViewById(R.id.tv_title_2);
        tv_time_2 = (TextView) findViewById(R.id.tv_time_2);
        tv_distance_2 = (TextView) findViewById(R.id.tv_distance_2);
        ll_plan_3 = (LinearLayout) findViewById(R.id.ll_plan_3);
        tv_title_3 = (TextView) findViewById(R.id.tv_title_3);
        tv_time_3 = (TextView) findViewById(R.id.tv_time_3);
        tv_distance_3 = (TextView) findViewById(R.id.tv_distance_3);
        btn_start_navi = (Button) findViewById(R.id.btn_start_navi);
        btn_locate.setOnClickListener(Helper.delayClickLitener(this));
        btn_start_navi.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        searchRoute();
    }

    private void searchRoute() {
        pshow();
        routeSearch = new RouteSearch(getActivity());
        routeSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);

        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 5, null,
                null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }

    private void setUpMap() {
        // Making this fragment the location source before enabling the location layer lets the map
        // call activate with the listener that onLocationChanged feeds.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        //定位蓝点的模式
        aMap.setMyLocationType(1);
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.point));
        locationStyle.strokeColor(getResources().getColor(R.color.blue));
        locationStyle.radiusFillColor(getResources().getColor(R.color.blue2));
        aMap.setMyLocationStyle(locationStyle);
        aMap.setOnCameraChangeListener(this);
    }

    /**
     * Recenters on the map's last known location at zoom 17 and records it for onCameraChange;
     * with no known location nothing changes. Called from onClick for the locate button.
     */
    public void onMapLoaded() {
        Location location = aMap.getMyLocation();
        if (location != null) {
            locationPoint = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(locationPoint));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        }

    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_locate == v.getId()) {
            onMapLoaded();
        } else if (R.id.btn_start_navi == v.getId()) {
            // planSelected becomes non-negative only after a successful search, so before that the
            // button is ignored. The index passed on is the panel index, which equals the position
            // in the result's path list; start and end come from the activity intent's PointData
            // extras, while the search used the fragment arguments.
            if (planSelected > -1) {
                //开始导航
                PointData start = (PointData) getActivity().getIntent().getSerializableExtra("start");
                PointData end = (PointData) getActivity().getIntent().getSerializableExtra("end");
                MapTools.goAmapNavi(getContext(), start, end, planSelected);
            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are dropped once deactivate has cleared mListener; a fix with a non-zero error
        // code is only logged with its code and message.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": "
                        + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * Stores the map's listener and builds one high-accuracy client that reports to
     * onLocationChanged every 5000 ms; if a client already exists, only the listener is replaced.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(5000);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 每隔固定时间发起一次定位请求，在deactivate()中停止
            mlocationClient.startLocation();
        }
    }

    /**
     * Clears the listener, then stops and releases the client and drops the reference, so the next
     * activate builds a fresh client.
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Closes the progress opened in searchRoute and clears the map before any result check, so
        // a failed search also leaves an empty map.
        pdismiss();
        aMap.clear(true);
        // Only code 1000 is handled as success; other codes, a null result or path list, or no
        // paths all give the no-result toast.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    resultStart = result.getStartPos();
                    resultEnd = result.getTargetPos();

                    // Panels are filled first because showPlan reads the path from the panel's
                    // tag; planSelected is still -1 on this first search, so plan 0 is drawn
                    // rather than its details opened.
                    setRoutePlan(result);
                    showPlan(0);
                } else {
                    Toast.makeText(getContext(), R.string.no_result, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), R.string.no_result, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getContext(), R.string.no_result, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult,
                                    int errorCode) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (locationPoint != null) {
            //考虑到误差值，地图上下左右偏移10米仍算作在当前位置
            DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
            // Truncates to four decimals instead of rounding: 39.92349 becomes 39.9234, while the
            // nearby 39.92351 becomes 39.9235, so two close points can still fall on different
            // sides.
            df.setRoundingMode(RoundingMode.DOWN);
            double now_lat = Double.parseDouble(df.format(cameraPosition.target.latitude));
            double now_lng = Double.parseDouble(df.format(cameraPosition.target.longitude));
            double loc_lat = Double.parseDouble(df.format(locationPoint.latitude));
            double loc_lng = Double.parseDouble(df.format(locationPoint.longitude));
            // The button shows as selected only while both truncated coordinates match.
            btn_locate.setSelected(now_lat == loc_lat && now_lng == loc_lng);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    private void setRoutePlan(DriveRouteResult driveRouteResult) {
        // At most three plans are shown, one per panel: 5 paths fill all three, while 2 paths fill
        // panels 0 and 1 and leave the third without a tag or click handler.
        int length = 3;
        if (driveRouteResult.getPaths().size() <= 3) {
            length = driveRouteResult.getPaths().size();
        }
        for (int i = 0; i < length; i++) {
            final DrivePath drivePath = driveRouteResult.getPaths().get(i);
            planViews[i][0].setText(drivePath.getStrategy());
            // Distance and duration are truncated to int before formatting, so 1234.9 becomes
            // 1234.
            int dis = (int) drivePath.getDistance();
            int dur = (int) drivePath.getDuration();
            String time = AMapUtil.getFriendlyTime(dur);
            String distance = AMapUtil.getFriendlyLength(dis);
            planViews[i][1].setText(time);
            planViews[i][2].setText(distance);
            // The tag carries the path to showPlan and on to the detail screen.
            plans[i].setTag(drivePath);
            // A final copy of i is needed by the anonymous listener, so each panel selects its own
            // index.
            final int p = i;
            plans[p].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPlan(p);
                }
            });
        }
    }

    private void showPlan(int position) {
        // A second tap on the selected panel opens its detail screen with the tagged path and the
        // activity's start and end extras instead of redrawing.
        if (position == planSelected) {
            Helper.startActivity(getContext(), FrgDriveRouteDetial.class, NoTitleAct.class, "path", (DrivePath) plans[position].getTag(),
                    "start", getActivity().getIntent().getSerializableExtra("start"), "end", getActivity().getIntent().getSerializableExtra("end"));
        } else {
            planSelected = position;
            // Clearing removes the previous plan's overlay before the new one is drawn.
            aMap.clear(true);
            // Runs over all three rows even when fewer plans were filled, so only the chosen
            // panel's texts end up selected.
            for (int i = 0; i < planViews.length; i++) {
                boolean selected = false;
                if (i == position) {
                    selected = true;
                }
                for (TextView item : planViews[i]) {
                    item.setSelected(selected);
                }
            }
            DrivePath drivePath = (DrivePath) plans[position].getTag();
            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                    getActivity(), aMap, drivePath,
                    resultStart,
                    resultEnd);
            drivingRouteOverlay.removeFromMap();
            drivingRouteOverlay.addToMap();
            drivingRouteOverlay.zoomToSpan();
        }

    }

    //***************************************生命周期******************************************

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
        // Location updates are stopped on every pause through deactivate, while onResume only
        // resumes the MapView.
        deactivate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        // After a pause the client is already null, so this release only acts if no pause came
        // before destruction.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

}
