/*
 * Runs the startup screen: it starts push, takes one location fix, matches the city with the
 * server and then opens a start screen. loaddata starts a repeating location request. The first
 * result that reaches onLocationChanged stops it and calls the city-match API, whether or not the
 * fix succeeded. CityMatch stores the area code and city, then either requests user info when
 * F.UserId is set or opens FrgSsmmLogin or FrgHtcHome according to F.isOpen. GetUserInfo routes by
 * user type, and the routes it shares with CityMatch carry the launching intent's push extras
 * through pushExtras.
 */
package com.lanbevio.htc.frg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.PushService;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class FrgLoading extends BaseFrg implements AMapLocationListener {

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_loading);
        PushManager.getInstance().initialize(getContext().getApplicationContext(), PushService.class);
        initView();
        loaddata();
    }

    // 根据msgId不同,判断处理
    @Override
    public void disposeMsg(int msgId, Object msg) {
        super.disposeMsg(msgId, msg);
        switch (msgId) {
            // Message 10001 takes the same routing as the end of CityMatch, but it skips the city
            // match and opens the next screen without push extras.
            case 10001:
                if (!TextUtils.isEmpty(F.UserId)) {
                    ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");
                } else {
                    if (F.isOpen) {
                        Helper.startActivity(getContext(), FrgSsmmLogin.class, IndexAct.class);
                    } else {
                        Helper.startActivity(getContext(), FrgHtcHome.class, IndexAct.class);
                    }
                }
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {

    }

    public void loaddata() {
        mLocationClient = new AMapLocationClient(getContext().getApplicationContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();             //声明定位参数
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);          //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setNeedAddress(true);           //设置是否返回地址信息（默认返回地址信息）
        // Continuous mode with a 2000 ms interval means fixes keep arriving until
        // onLocationChanged calls stopLocation, so normally only the first delivered result is
        // used.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(true);                //设置是否强制刷新WIFI，默认为true，强制刷新。
        mLocationOption.setMockEnable(false);          //设置是否允许模拟位置,默认为false，不允许模拟位置
        // 设置定位间隔,单位毫秒,默认为2000ms，最低1000ms。
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，定位成功或失败后在回调中调用stopLocation()方法来取消定位请求
        mLocationClient.startLocation();//启动定位
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored and the client keeps running, so the next interval gets
        // another try.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
//可在其中解析amapLocation获取相应内容。
                F.lat = "" + aMapLocation.getLatitude();
                F.lng = "" + aMapLocation.getLongitude();
                // The district is preferred when it ends in 市, and its last character is cut, so
                // AB市 gives F.city AB. Otherwise the city name is used, and its last character is
                // removed whenever it contains 市 anywhere.
                if (aMapLocation.getDistrict().endsWith("市")) {
                    if (aMapLocation.getDistrict().lastIndexOf("市") != -1) {
                        F.city = aMapLocation.getDistrict().substring(0, aMapLocation.getDistrict().length() - 1);
                    } else {
                        F.city = aMapLocation.getDistrict();
                    }
                } else {
                    if (aMapLocation.getCity().lastIndexOf("市") != -1) {
                        F.city = aMapLocation.getCity().substring(0, aMapLocation.getCity().length() - 1);
                    } else {
                        F.city = aMapLocation.getCity();
                    }
                }
                // The reply to this lookup comes back to the CityMatch method, matched by the
                // "CityMatch" name.
                ApisFactory.getApiMCityMatch().load(getContext(), this, "CityMatch", F.city);
                mLocationClient.stopLocation();
                System.out.println("城市+" + aMapLocation.getAoiName());
            } else {
//定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                Helper.toast("定位失败,请检查是否开启定位权限", getContext());
                // On a failed fix the lookup still runs with whatever F.city already holds, so
                // startup continues without a location.
                ApisFactory.getApiMCityMatch().load(getContext(), this, "CityMatch", F.city);
                mLocationClient.stopLocation();
            }
        }
    }

    public void CityMatch(MRet ret, Son son) {
        // If ret is null or son.getError() is nonzero, nothing is stored and no screen is opened,
        // so the loading screen stays.
        if (ret != null && son.getError() == 0) {
            if (ret.code == 0) {
                // The area code is the text before the first comma: msg "12,abc" gives "12". A msg
                // without a comma, or a nonzero code, falls back to "0". The city is saved in
                // every branch.
                if (!TextUtils.isEmpty(ret.msg) && ret.msg.contains(",")) {
                    F.areaCode = ret.msg.split(",")[0];
                    F.saveCity(F.city);
                } else {
                    F.areaCode = "0";
                    F.saveCity(F.city);
                }
            } else {
                F.areaCode = "0";
                F.saveCity(F.city);
            }
            if (!TextUtils.isEmpty(F.UserId)) {
                ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");
            } else {
                if (F.isOpen) {
                    Helper.startActivity(getContext(), FrgSsmmLogin.class, IndexAct.class, pushExtras(getActivity().getIntent()));
                } else {
                    Helper.startActivity(getContext(), FrgHtcHome.class, IndexAct.class, pushExtras(getActivity().getIntent()));
                }
            }
        }
    }

    // 从通知栏重新打开时（PushReceiver），把 action 等交给首页（开了手势密码时经 FrgSsmmLogin 转交）
    static Object[] pushExtras(Intent i) {
        // Builds alternating key/value pairs for Helper.startActivity. A missing "action" extra
        // becomes -1 and missing string extras become null.
        return new Object[]{"action", i.getIntExtra("action", -1), "mid", i.getStringExtra("mid"),
                "price", i.getStringExtra("price"), "actId", i.getStringExtra("actId")};
    }

    public void GetUserInfo(MUser mUser, Son son) {
        if (mUser != null && son.getError() == 0) {
            // userType 1 takes the same route as a start without a user id and keeps the push
            // extras. Any other type opens FrgSjHome without them.
            if (mUser.userType == 1) {
                if (F.isOpen) {
                    Helper.startActivity(getContext(), FrgSsmmLogin.class, IndexAct.class, pushExtras(getActivity().getIntent()));
                } else {
                    Helper.startActivity(getContext(), FrgHtcHome.class, IndexAct.class, pushExtras(getActivity().getIntent()));
                }
            } else {
                Helper.startActivity(getContext(), FrgSjHome.class, IndexAct.class);
            }
        }
    }
}
