/*
 * Bus route screen. It reads a chosen BusPath and its BusRouteResult as parcelables, plus start
 * and end PointData, from the launching intent. It draws the path on the map and shows the path's
 * title and description. create binds the views, creates the MapView, configures the map once in
 * init and then calls loaddata, which needs both the map and the extras. The map drives location
 * through activate and deactivate. The locate button centres on the current fix; the other buttons
 * start navigation from start to end, open the route details or close the screen.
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
import android.widget.ImageView;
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
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.map.R;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.overlay.BusRouteOverlay;
import com.daltetia.map.utils.AMapUtil;
import com.daltetia.map.utils.MapTools;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FrgBusLine extends BaseFrg implements LocationSource, AMapLocationListener,
        AMap.OnCameraChangeListener{
    public ImageButton btn_locate;
    public CheckBox cb_traffic;
    public Button btn_start_navi;
    public MapView map;
    public ImageView btn_back;
    public TextView tv_from,tv_arrive,tv_title,tv_info;
    public LinearLayout ll_result,ll_route_detail;
    private AMap aMap;
    private LatLng locationPoint;
    /**
     * Path to draw, from the "path" extra; it is also forwarded to the detail screen.
     */
    private BusPath mBusPath;
    /**
     * Whole search result, from the "result" extra; only its start and target positions are used.
     */
    private BusRouteResult mBusRouteResult;
    private com.amap.api.maps.LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Endpoints from the "start" and "end" extras. They label the screen and are passed on to
     * navigation and the detail screen.
     */
    private PointData start,end;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_bus_line);
        mBusPath = (BusPath) getActivity().getIntent().getParcelableExtra(
                "path");
        mBusRouteResult = (BusRouteResult) getActivity().getIntent().getParcelableExtra(
                "result");
        start = (PointData) getActivity().getIntent().getSerializableExtra("start");
        end = (PointData) getActivity().getIntent().getSerializableExtra("end");
        initView();
        // Views are bound first, then map.onCreate runs, then init, so loaddata finds a ready
        // AMap.
        map.onCreate(savedInstanceState);
        init();
        loaddata();
    }

    private void init() {
        // Runs setUpMap at most once per fragment instance.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }
    }

    private void setUpMap() {
        // Makes the map call activate and deactivate for location updates once the layer is
        // enabled below.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
        // 设置定位的类游为定位模式 ，可以由定位、跟踪、地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.point));
        locationStyle.strokeColor(getResources().getColor(R.color.blue));
        locationStyle.radiusFillColor(getResources().getColor(R.color.blue2));
        aMap.setMyLocationStyle(locationStyle);
        // Only camera events are handled here; unlike FrgBaseMap, marker and map clicks are not
        // registered.
        aMap.setOnCameraChangeListener(this);
    }
    private void initView() {
        findVMethod();
        cb_traffic.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                // The traffic layer follows the checkbox, and a toast names the new state.
                aMap.setTrafficEnabled(b);// 显示实时交通状况
                if(b){
                    Toast.makeText(getActivity(), "开启实时路况", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getActivity(), "关闭实时路况", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void findVMethod() {
        btn_back = ((ImageView)findViewById( R.id.btn_back));
        tv_from = ((TextView)findViewById( R.id.tv_from));
        tv_arrive = ((TextView)findViewById( R.id.tv_arrive));
        btn_locate = ((ImageButton) findViewById(R.id.btn_locate));
        cb_traffic = ((CheckBox) findViewById(R.id.cb_traffic));
        map = ((MapView) findViewById(R.id.map));
        ll_result = ((LinearLayout)findViewById( R.id.ll_result));
        ll_route_detail = ((LinearLayout)findViewById( R.id.ll_route_detail));
        tv_title = ((TextView)findViewById( R.id.tv_title));
        tv_info = ((TextView)findViewById( R.id.tv_info));
        btn_start_navi = ((Button)findViewById( R.id.btn_start_navi));
        // Click listeners are attached after the views are bound; onClick tells them apart by view
        // id.
        btn_start_navi.setOnClickListener(Helper.delayClickLitener(this));
        btn_locate.setOnClickListener(Helper.delayClickLitener(this));
        btn_back.setOnClickListener(Helper.delayClickLitener(this));
        ll_route_detail.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata(){
        // Endpoint titles label the from and to fields.
        tv_from.setText(start.getTitle());
        tv_arrive.setText(end.getTitle());
        // The overlay's positions come from the search result, not from the start and end extras.
        BusRouteOverlay mBusRouteOverlay = new BusRouteOverlay(getActivity(), aMap, mBusPath, mBusRouteResult.getStartPos(),
                mBusRouteResult.getTargetPos());
        mBusRouteOverlay.removeFromMap();
        mBusRouteOverlay.addToMap();
        // After drawing, the camera is fitted to the route's extent.
        mBusRouteOverlay.zoomToSpan();
        // The result panel is shown once the route is drawn; its title and description come from
        // AMapUtil formatters.
        ll_result.setVisibility(View.VISIBLE);
        tv_title.setText(AMapUtil.getBusPathTitle(mBusPath));
        tv_info.setText(AMapUtil.getBusPathDes(mBusPath));
    }
    /**
     * 将地图移动到当前定位位置
     */
    public void onMapLoaded() {
        // Null before the first fix, in which case the button does nothing.
        Location location = aMap.getMyLocation();
        if (location != null) {
            locationPoint = new LatLng(location.getLatitude(), location.getLongitude());
            // Centres and then zooms to level 17, in two camera moves.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(locationPoint));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view id.
        if(R.id.btn_start_navi==v.getId()){
            // Navigation runs from the intent's start to its end, not from the current location.
            MapTools.startNavi(getContext(),start,end);
        }else if(R.id.btn_locate==v.getId()){
            onMapLoaded();
        }else if(R.id.btn_back==v.getId()){
            finish();
        }else if(R.id.ll_route_detail==v.getId()){
            // The detail screen gets the same path and endpoints as extras.
            Helper.startActivity(getContext(),FrgBusRouteDetail.class, NoTitleAct.class,"path",mBusPath,"start",start,"end",end);
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Successful fixes (error code 0) go to the map's listener to draw the location dot.
        // Failures are logged with their code and message, and fixes that arrive while deactivated
        // are dropped.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode()+ ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr",errText);
            }
        }
    }

    @Override
    public void activate(com.amap.api.maps.LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Unlike FrgBaseMap, no zoom is applied on activation.
        mListener = onLocationChangedListener;
        // One high-accuracy client polling every 5000 ms, created only when none exists.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setInterval(5000);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();// 启动定位
        }
    }

    @Override
    public void deactivate() {
        // The listener is cleared first so late fixes are ignored. The client is then stopped,
        // destroyed and dropped, so the next activate builds a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (locationPoint != null) {
            // Both points are cut to four decimals, with a '.' separator so parseDouble can read
            // them back. The locate button is selected only while the camera centre and the last
            // centred fix match at that precision; for example, 31.71589 and 31.71581 both give
            // 31.7158.
            DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.DOWN);
            double now_lat = Double.parseDouble(df.format(cameraPosition.target.latitude));
            double now_lng = Double.parseDouble(df.format(cameraPosition.target.longitude));
            double loc_lat = Double.parseDouble(df.format(locationPoint.latitude));
            double loc_lng = Double.parseDouble(df.format(locationPoint.longitude));
            btn_locate.setSelected(now_lat == loc_lat && now_lng == loc_lng);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
    }

    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
        // Location stops together with the map on pause.
        deactivate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        // Usually null after onPause's deactivate; the client is destroyed here only if it is
        // still present.
        if(null != mlocationClient){
            mlocationClient.onDestroy();
        }
    }
}
