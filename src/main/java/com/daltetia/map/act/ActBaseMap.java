/*
 * Shows an AMap view that follows the device's position. The activity is the map's location
 * source: it feeds AMap location fixes to the map's blue dot, centres and zooms the camera on the
 * first good fix, and marks the locate button selected while the camera sits on that fix. A
 * traffic checkbox toggles the live traffic layer. The activity forwards its own lifecycle calls
 * to the MapView, and onPause stops location polling.
 */
package com.daltetia.map.act;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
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
import com.mdx.framework.utility.Helper;
import com.daltetia.map.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ActBaseMap extends Activity implements LocationSource,
        AMapLocationListener, View.OnClickListener {


    public MapView map;
    public ImageButton btn_back, btn_locate;
    public CheckBox cb_traffic;
    private AMap aMap;

    /**
     * Set by activate and cleared by deactivate; onLocationChanged forwards fixes only while it is
     * non-null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created in activate and reset to null in deactivate, so the next activate builds a fresh
     * client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Position the camera was last centred on by onMapLoaded; while it is null, the camera
     * listener skips the locate-button check.
     */
    private LatLng locationPoint;
    /**
     * True until the first successful fix, so auto-centring happens only once; later fixes just
     * move the dot.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frg_base_map);
        initView();
        // initView must run first so the map field is bound, and MapView.onCreate must come before
        // getMap in init.
        map.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The guard limits map setup to a single run per instance.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }
    }

    private void initView() {
        findVMethod();
        btn_back.setOnClickListener(Helper.delayClickLitener(this));
        btn_locate.setOnClickListener(Helper.delayClickLitener(this));
        cb_traffic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggles the live traffic layer to match the box, then toasts which state is now
                // on.
                aMap.setTrafficEnabled(isChecked);
                if (isChecked) {
                    Toast.makeText(ActBaseMap.this, "开启实时路况", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ActBaseMap.this, "关闭实时路况", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void findVMethod() {
        map = (MapView) findViewById(R.id.map);
        btn_back = (ImageButton) findViewById(R.id.btn_back);
        btn_locate = (ImageButton) findViewById(R.id.btn_locate);
        cb_traffic = (CheckBox) findViewById(R.id.cb_traffic);
    }

    @SuppressWarnings("deprecation")
    private void setUpMap() {
        // Registering this activity as the location source means AMap calls activate and
        // deactivate, and setMyLocationEnabled turns the dot on; the built-in locate button is
        // hidden in favour of btn_locate.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(1);

        //自定义定位蓝点图标
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.point));
        locationStyle.strokeColor(getResources().getColor(R.color.blue));
        locationStyle.radiusFillColor(getResources().getColor(R.color.blue2));
        aMap.setMyLocationStyle(locationStyle);
        //监听地图移动更改定位按钮状态
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Both positions are truncated, not rounded, to four decimals and then compared,
                // so the button counts as on-location when those digits match; e.g. 39.92327 and
                // 39.92321 both become 39.9232. Locale.US keeps the decimal separator a dot so
                // parseDouble accepts the text.
                if (locationPoint != null) {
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
        });

    }

    /**
     * 地图加载完成操作,移动到用户当前位置
     */
    public void onMapLoaded() {
        // Uses the map's current my-location; if none is known yet, nothing moves and
        // locationPoint keeps its old value. Centre and zoom are two separate camera moves, ending
        // at zoom level 17.
        Location location = aMap.getMyLocation();
        if (location != null) {
            locationPoint = new LatLng(location.getLatitude(), location.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(locationPoint));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
        // Stops and destroys the location client so polling does not continue while paused.
        deactivate();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
        // The client may already be null after deactivate ran in onPause.
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        map.onSaveInstanceState(outState);
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes with a non-zero error code are only logged; a successful one updates the dot and,
        // the first time only, centres the camera.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                if (isFirst) {
                    isFirst = false;
                    onMapLoaded();
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // Builds a client only if none exists, so repeated activation does not start a second one;
        // fixes arrive every 5000 ms in high-accuracy mode.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mLocationOption.setInterval(5000);
            mlocationClient.setLocationOption(mLocationOption);
            // 按设定的间隔发起定位请求
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Nulling the listener first stops onLocationChanged from forwarding any late fix.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onClick(View view) {
        if (view == btn_back) {
            finish();
        } else if (view == btn_locate) {
            // Re-centres on the current position, which also refreshes locationPoint.
            onMapLoaded();
        }
    }
}
