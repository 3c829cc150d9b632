/*
 * Shows a map centred on the device's location, asks for a walking route between two points from
 * the fragment arguments, and draws the first path returned. The fragment acts as the map's
 * LocationSource. activate starts a location client that polls every 5000 ms and passes good fixes
 * to the map's listener; deactivate stops it and is called from onPause. searchRoute sends an
 * asynchronous query, and its answer arrives in onWalkRouteSearched. That callback draws the
 * overlay, shows time and distance, and makes the detail row open FrgWalkRouteDetail. The locate
 * button recentres on the current fix, and onCameraChange keeps the button selected while the
 * camera stays there.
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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.map.R;
import com.daltetia.map.overlay.WalkRouteOverlay;
import com.daltetia.map.utils.AMapUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FrgWalkNavi extends BaseFrg implements
		LocationSource, AMapLocationListener, RouteSearch.OnRouteSearchListener, AMap.OnCameraChangeListener{
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_walk_navi);
		mStartPoint = getArguments().getParcelable("start");
		mEndPoint = getArguments().getParcelable("end");
		initView();
		// Forwarded before init, which reads the map from this view.
		map.onCreate(savedInstanceState);// 此方法必须重写
		init();
		loaddata();
	}
	
	
	/**
	 * Set only by onMapLoaded; while it is null, onCameraChange skips its comparison.
	 */
	private LatLng locationPoint;
	/**
	 * 初始化AMap对象
	 */
	private void init() {
		// The null check makes map setup run once.
		if (aMap == null) {
			aMap = map.getMap();
			setUpMap();
		}
	}
	
		/**
		 * create replaces both with the "start" and "end" arguments before any search is sent.
		 */
		private LatLonPoint mStartPoint = new LatLonPoint(39.923271, 116.396034);// 起点
		private LatLonPoint mEndPoint = new LatLonPoint(39.984947, 116.494689);// 终点
		private RouteSearch routeSearch;
		private AMap aMap;
	
	/**
	 * 设置一些amap的属性
	 */
	private void setUpMap() {
		// 自定义系统定位小蓝点
		aMap.setLocationSource(this);// 设置定位监听
		// The built-in locate button is hidden; btn_locate and onMapLoaded take its place.
		aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		// 设置定位的类型为定位模式，可以由定位、跟随或地图根据面向方向旋转几种
		aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.point));
		myLocationStyle.strokeColor(getResources().getColor(R.color.blue));// 设置圆形的边框颜色
		myLocationStyle.radiusFillColor(getResources().getColor(R.color.blue2));// 设置圆形的填充颜色

		aMap.setMyLocationStyle(myLocationStyle);
		// Registered so that onCameraChange can update the selected state of btn_locate.
		aMap.setOnCameraChangeListener(this);
	}

	public MapView map;
	public ImageButton btn_locate;
	public CheckBox cb_traffic;
	public Button btn_start_navi;
	public LinearLayout ll_result;
	public LinearLayout ll_route_detail;
	public TextView tv_daka;
	public TextView tv_info;
	public TextView tv_texi;
	private void initView() {
		findVMethod();
		cb_traffic.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() { 
			
			@Override 
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) { 
				// aMap is assigned by init after this listener is registered, but the box can only
				// be toggled once create has returned.
				aMap.setTrafficEnabled(isChecked);
				if(isChecked){ 
					Toast.makeText(getActivity(), "开启实时路况", Toast.LENGTH_SHORT).show(); 
				}else{ 
					Toast.makeText(getActivity(), "关闭实时路况", Toast.LENGTH_SHORT).show(); 
				} 
			} 
		}); 
	}
	
	private void findVMethod() {
		map = (MapView) findViewById(R.id.map);
		btn_locate = (ImageButton) findViewById(R.id.btn_locate);
		cb_traffic = (CheckBox) findViewById(R.id.cb_traffic);
		btn_start_navi = (Button) findViewById(R.id.btn_start_navi);
		ll_result = (LinearLayout) findViewById(R.id.ll_result);
		ll_route_detail = (LinearLayout) findViewById(R.id.ll_route_detail);
		tv_daka = (TextView) findViewById(R.id.tv_daka);
		tv_info = (TextView) findViewById(R.id.tv_info);
		tv_texi = (TextView) findViewById(R.id.tv_texi);

		btn_locate.setOnClickListener(Helper.delayClickLitener(this));
		btn_start_navi.setOnClickListener(Helper.delayClickLitener(this));
		
	}

	public void loaddata() {
		searchRoute();
	}
	private void searchRoute() {
		pshow();
		// A new RouteSearch is built on every call. pshow here is paired with pdismiss at the top
		// of onWalkRouteSearched.
		routeSearch = new RouteSearch(getActivity());	//初始化routeSearch对象 
		routeSearch.setRouteSearchListener(this);	//设置数据回调监听器
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(mStartPoint, mEndPoint);	//构造WalkRouteQuery，第一个参数表示路径规划的起点和终点，
		RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
				fromAndTo, 0);	//第二个参数表示路径计算策略
		routeSearch.calculateWalkRouteAsyn(query);	//发送异步算路请求
	
	}

	/**
	 * 点击自定义位置按钮
	 */
	public void onMapLoaded() {
		// Uses the last location held by the map's location layer, so with no fix yet the button
		// does nothing. Otherwise the camera centres there and zooms to 17, and locationPoint is
		// stored for onCameraChange.
		Location location = aMap.getMyLocation();
		if (location != null) {
			locationPoint = new LatLng(location.getLatitude(), location.getLongitude());
			aMap.moveCamera(CameraUpdateFactory.changeLatLng(locationPoint));
			aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
		}
	}
	
	@Override
	public void onClick(View view) {
		if(R.id.btn_locate == view.getId()){
			onMapLoaded();
		}else if(R.id.btn_start_navi == view.getId()){
			
		}
		
		
	}
	
	/**
	 * 定位成功后回调函数
	 */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Fixes are handled only while activated; once deactivate clears mListener they are
		// dropped. A fix with error code 0 moves the map's blue dot, and any other is logged under
		// the AmapErr tag with its code and message.
		if (mListener != null && amapLocation != null) {
			if (amapLocation != null
					&& amapLocation.getErrorCode() == 0) {
				mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
			} else {
				String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
				Log.e("AmapErr",errText);
			}
		}
	}

	private LocationSource.OnLocationChangedListener mListener;
	private AMapLocationClient mlocationClient;
	private AMapLocationClientOption mLocationOption;
	/**
	 * 激活定位
	 */
	@Override
	public void activate(OnLocationChangedListener listener) {
		mListener = listener;
		// The client is created only once, so a repeated activate only swaps the listener. It uses
		// high-accuracy mode and sends a request every 5000 ms.
		if (mlocationClient == null) {
			mlocationClient = new AMapLocationClient(getActivity());
			mLocationOption = new AMapLocationClientOption();
			// 设置定位监听
			mlocationClient.setLocationListener(this);
			// 设置为高精度定位模式
			mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
			mLocationOption.setInterval(5000);
			// 设置定位参数
			mlocationClient.setLocationOption(mLocationOption);
			// 每隔固定时间发起一次定位请求
			mlocationClient.startLocation();
		}
	}

	/**
	 * 停止定位
	 */
	@Override
	public void deactivate() {
		mListener = null;
		if (mlocationClient != null) {
			mlocationClient.stopLocation();
			mlocationClient.onDestroy();
		}
		// Cleared so that the next activate builds a fresh client.
		mlocationClient = null;
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
		if(locationPoint!=null){
			// Locale.US makes the decimal separator a dot, so parseDouble can read the output
			// back. DOWN truncates to four places: 39.923271 becomes 39.9232. The button is
			// therefore selected while both coordinates agree to four decimals.
			DecimalFormat df=new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
			df.setRoundingMode(RoundingMode.DOWN);//设置模式
			
			double now_lat = Double.parseDouble(df.format(cameraPosition.target.latitude));
			double now_lng = Double.parseDouble(df.format(cameraPosition.target.longitude));
			
			double loc_lat = Double.parseDouble(df.format(locationPoint.latitude));
			double loc_lng = Double.parseDouble(df.format(locationPoint.longitude));
			btn_locate.setSelected(now_lat==loc_lat && now_lng==loc_lng);
		}
		
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		
	}

	/**
	 * 公交路线查询回调
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int errorCode) {
	}

	/**
	 * 驾车路线查询回调
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
	}

	private WalkRouteResult mWalkRouteResult;
	/**
	 * 步行路线查询回调
	 */
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int errorCode) {
		pdismiss();
		// Markers and lines are cleared before every result, even a failed one.
		aMap.clear(true);// 清理地图上的所有覆盖物
		if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
			if (result != null && result.getPaths() != null) {
				// Only the first path is drawn and summarized, and the camera is then fitted to
				// its span.
				if (result.getPaths().size() > 0) {
					mWalkRouteResult = result;
					final WalkPath walkPath = mWalkRouteResult.getPaths()
							.get(0);
					WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
							getActivity(), aMap, walkPath,
							mWalkRouteResult.getStartPos(),
							mWalkRouteResult.getTargetPos());
					walkRouteOverlay.removeFromMap();
					walkRouteOverlay.addToMap();
					walkRouteOverlay.zoomToSpan();
					ll_result.setVisibility(View.VISIBLE);
					// Distance and duration are cut to ints before AMapUtil formats them into the
					// summary line.
					int dis = (int) walkPath.getDistance(); 
					int dur = (int) walkPath.getDuration(); 
					String des = AMapUtil.getFriendlyTime(dur)+" "+AMapUtil.getFriendlyLength(dis); 
					tv_info.setText(des); 
					
					ll_route_detail.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							
							// The path is sent along with the host activity's start and end
							// extras, not the arguments that were used for the search.
							Helper.startActivity(getContext(), FrgWalkRouteDetail.class, NoTitleAct.class, "path", walkPath,"start",getActivity().getIntent().getSerializableExtra("start"),"end",getActivity().getIntent().getSerializableExtra("end"));
							
						}
					});
				} else {
					// An empty path list gives a long toast; a null result or an error code gives
					// a short toast with the same text.
					Toast.makeText(getContext(), R.string.no_result,Toast.LENGTH_LONG).show();
				}
				
			} else {
				Toast.makeText(getContext(), R.string.no_result,Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(getContext(), R.string.no_result,Toast.LENGTH_SHORT).show();
		}
		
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
		map.onPause();
		// Location updates stop whenever the fragment pauses.
		deactivate();
	}
	/**
	 * 方法必须重写
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		map.onDestroy();
		// deactivate in onPause normally leaves this null already.
		if (null != mlocationClient) {
			mlocationClient.onDestroy();
		}
	}
}
