/*
 * Map screen that shows the user's location and lets them pick a marker, then start navigation or
 * open route planning to it. create inflates the layout, binds the views, creates the MapView and
 * configures the map once. The map then starts and stops location through activate and deactivate,
 * and fixes come back through onLocationChanged. Marker clicks fill and show an info panel and
 * record lastMarker, which the navigation and route buttons read as the destination; a map click
 * clears it. Camera callbacks toggle the locate button's selected state and clear the map once the
 * view has moved far enough.
 */
package com.daltetia.map.frg;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.map.F;
import com.daltetia.map.MapConfig;
import com.daltetia.map.R;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.utils.MapTools;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FrgBaseMap extends BaseFrg implements LocationSource, AMapLocationListener,
        AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener {
    public MapView map;
    public ImageButton btn_back, btn_locate;
    public CheckBox cb_traffic;
    public RelativeLayout rl_navi;
    public RelativeLayout rl_route;
    public LinearLayout ll_info, ll_detail;
    public TextView tv_poi_name, tv_poi_address, tv_num, tv_weizhi;

    private AMap aMap;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient; // 定位
    private AMapLocationClientOption mLocationOption;

    /**
     * Last position centred by onMapLoaded. It stays null until the locate button centres on a
     * fix, and it gates both the navigation button and the camera comparison.
     */
    private LatLng locationPoint;
    /**
     * Taken from the launching intent's "point" extra; null when that extra is missing.
     */
    private PointData centerPoint;
    /**
     * Marker whose info panel is open. It is cleared on a map click and whenever the map is
     * cleared, since its marker is then gone.
     */
    private Marker lastMarker;

    private boolean showOtherStore;//是否显示其他商铺

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_base_map);
        centerPoint = (PointData) getActivity().getIntent().getSerializableExtra("point");
        // Views must be bound before map.onCreate, and the MapView must be created before init
        // asks it for its AMap.
        initView();
        map.onCreate(savedInstanceState);
        init();
        loadData();
    }

    private void loadData() {
    }

    private void init() {
        // The guard keeps setUpMap from running twice, so listeners and the location style are set
        // once per fragment instance.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }
    }

    private void initView() {
        findVMethod();
        btn_back.setOnClickListener(Helper.delayClickLitener(this));
        btn_locate.setOnClickListener(Helper.delayClickLitener(this));
        cb_traffic.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The traffic layer follows the checkbox, and a toast names the new state.
                aMap.setTrafficEnabled(b);// 显示实时交通状况
                if (b) {
                    Toast.makeText(getActivity(), "开启实时路况", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "关闭实时路况", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ll_detail.setOnClickListener(Helper.delayClickLitener(this));
        rl_navi.setOnClickListener(Helper.delayClickLitener(this));
        rl_route.setOnClickListener(Helper.delayClickLitener(this));
    }

    private void findVMethod() {
        map = ((MapView) findViewById(R.id.map));
        btn_back = ((ImageButton) findViewById(R.id.btn_back));
        btn_locate = ((ImageButton) findViewById(R.id.btn_locate));
        cb_traffic = ((CheckBox) findViewById(R.id.cb_traffic));
        rl_route = ((RelativeLayout) findViewById(R.id.rl_route));
        rl_navi = ((RelativeLayout) findViewById(R.id.rl_navi));
        ll_info = ((LinearLayout) findViewById(R.id.ll_info));
        tv_poi_name = ((TextView) findViewById(R.id.tv_poi_name));
        tv_poi_address = ((TextView) findViewById(R.id.tv_poi_address));
        tv_num = ((TextView) findViewById(R.id.tv_num));
        tv_weizhi = ((TextView) findViewById(R.id.tv_weizhi));
        ll_detail = ((LinearLayout) findViewById(R.id.ll_detail));
    }

    private void cleanMap() {
        if (aMap != null) {
            // Passing true keeps the my-location layer while markers and other overlays are
            // removed.
            aMap.clear(true);
            // Dropped because the selected marker was just removed from the map.
            lastMarker = null;
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Registering this fragment as the location source means the map calls activate when the
        // location layer is enabled below, and calls deactivate to stop it.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // 设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        // Custom location dot with an R.color.blue outline and an R.color.blue2 fill for the
        // accuracy circle.
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.point));
        locationStyle.strokeColor(getResources().getColor(R.color.blue));
        locationStyle.radiusFillColor(getResources().getColor(R.color.blue2));
        aMap.setMyLocationStyle(locationStyle);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
    }

    /**
     * 将地图移动到当前定位位置
     */
    public void onMapLoaded() {
        // getMyLocation is null until the location layer has received a fix, so the locate button
        // does nothing before then.
        Location location = aMap.getMyLocation();
        if (location != null) {
            locationPoint = new LatLng(location.getLatitude(), location.getLongitude());
            // Centres first, then zooms to level 17, as two separate camera moves.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(locationPoint));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        }
    }

    private void setPoiInfo(Marker marker) {
        tv_poi_name.setText(marker.getTitle());
        tv_poi_address.setText(marker.getSnippet());
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        map.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        // deactivate stops, destroys and nulls the location client, so a later activate builds a
        // fresh one.
        map.onPause();
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        // Usually null by now because onPause already ran deactivate; the check covers that case.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Zoom is reset to 17 on every activation.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        mListener = onLocationChangedListener;
        // Only one client exists at a time. It runs in high-accuracy mode, polls every 5000 ms and
        // reports to onLocationChanged.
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
        // The listener is cleared first, so onLocationChanged ignores any fix that still arrives.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onClick(View v) {

        // Views are matched by identity against the bound fields.
        if (v == btn_back) {
            finish();
        } else if (v == btn_locate) {
            onMapLoaded();
        } else if (v == ll_detail) {
            MapConfig.getMap2StoreDetail().go2StoreDetail(getActivity());
        } else if (v == rl_navi) {
            // Navigation needs locationPoint, which exists only after the locate button has
            // centred on a fix.
            if (locationPoint == null) {
                return;
            }
            PointData start = new PointData(locationPoint.latitude, locationPoint.longitude, "我的位置", "");
            // The destination is the last clicked marker's position, title and snippet.
            PointData end = new PointData(lastMarker.getPosition().latitude, lastMarker.getPosition().longitude, lastMarker.getTitle(), lastMarker.getSnippet());
            MapTools.startNavi(getContext(), start, end);
        } else if (v == rl_route) {
            // Route planning reads the map's current fix directly, so it works before the locate
            // button has been pressed.
            Location location = aMap.getMyLocation();
            if (location == null) {
                return;
            }
            PointData start = new PointData(location.getLatitude(), location.getLongitude(), "我的位置", "我的位置");
            PointData end = new PointData(lastMarker.getPosition().latitude, lastMarker.getPosition().longitude, lastMarker.getTitle(), lastMarker.getSnippet());
            // Opens FrgRoute inside a NoTitleAct, passing both points as the "start" and "end"
            // extras.
            Helper.startActivity(getContext(), FrgRoute.class, NoTitleAct.class, "start", start, "end", end);
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Nothing happens while deactivated. Only fixes with error code 0 reach the map listener,
        // set F.city and show the address in tv_weizhi. Other fixes are logged with their code and
        // message.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                F.city = aMapLocation.getCity();
                tv_weizhi.setText(aMapLocation.getAddress());
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }


    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (locationPoint != null) {
            // Both points are cut, not rounded, to four decimals. The US symbols give a '.'
            // separator so parseDouble can read the text back. For example, 31.71589 and 31.71581
            // both become 31.7158 and select the button. But 31.71599 and 31.71600 become 31.7159
            // and 31.716, so they do not.
            DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.DOWN);
            double now_lat = Double.parseDouble(df.format(cameraPosition.target.latitude));
            double now_lng = Double.parseDouble(df.format(cameraPosition.target.longitude));
            double loc_lat = Double.parseDouble(df.format(locationPoint.latitude));
            double loc_lng = Double.parseDouble(df.format(locationPoint.longitude));
            btn_locate.setSelected(now_lat == loc_lat && now_lng == loc_lng);
        }
    }

    /**
     * Camera position at the last map clear, or at the first finished move.
     */
    private CameraPosition lastPosition;

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The first finished move only records a baseline.
        if (lastPosition != null) {
            // calculateDistance returns metres. Moving more than half of MapConfig.getMapRadius()
            // from the baseline clears the map and resets the baseline; for example, a value of
            // 2000 clears after more than 1000 m. Smaller moves keep the old baseline, so drift
            // adds up.
            if (calculateDistance(cameraPosition.target, lastPosition.target) > MapConfig.getMapRadius() / 2.0) {
                cleanMap();
                lastPosition = cameraPosition;
            }
        } else {
            lastPosition = cameraPosition;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        setPoiInfo(marker);
        if (ll_info.getVisibility() == View.GONE) {
            ll_info.setVisibility(View.VISIBLE);
        }
        // A second click on the same marker hides its info window, while the panel stays open.
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        } else {
            marker.showInfoWindow();
        }
        lastMarker = marker;
        // Returning true consumes the click, so the map's default marker handling does not also
        // run.
        return true;
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // Any tap on the map background deselects the marker and hides the info panel.
        if (lastMarker != null) {
            lastMarker.hideInfoWindow();
            lastMarker = null;
        }
        ll_info.setVisibility(View.GONE);
    }

    private void testMarker() {
        MarkerOptions options = new MarkerOptions();
        options.title("测试");
        options.visible(true);
        options.position(new LatLng(31.71598299, 119.98194053));
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_merchant));
        aMap.addMarker(options);
    }

    private float calculateDistance(LatLng p1, LatLng p2) {
        // Straight-line distance in metres between the two coordinates.
        return AMapUtils.calculateLineDistance(p1, p2);
    }
}
