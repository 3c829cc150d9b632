/*
 * Pays an order partly from the stored balance and the rest through Alipay or WeChat. create reads
 * from, the order id, price and storeid from the intent. loaddata shows the balance and the amount
 * left, and wires the two payment radios to type. The pay button sends ToPay for goods orders or
 * ToPayService otherwise. toPay then ends at once when the server's remaining price is 0, or
 * starts Alipay on a worker thread or a WeChat request. Both success paths meet in paySuccess,
 * which tells the order screens to refresh and may fetch gift coupons for storeid.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MPayMixOrder;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.simcpux.MD5;
import com.lanbevio.htc.util.PayResult;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 订单付款（现金）：from 1 商品订单，2 预约订单，3 推送/首页进入的预约订单
 */
public class FrgPay extends BaseFrg {
    public LinearLayout lin_yue;
    public TextView tv_yue, tv_haixu;
    public RadioButton rbtn_wx, rbtn_zfb, rbtn_yl;
    public LinearLayout bottom;
    public TextView tv_totle_price, clktv_duihuan;
    public LinearLayout lin_pay;
    /**
     * 1 selects the goods-order API; any other value selects the service-order API and its list of
     * screens to refresh.
     */
    private int from;
    private String id, price, storeid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_pay);
        LoadingShow = true;
        // When the "from" extra is absent it defaults to 1, a goods order.
        from = getActivity().getIntent().getIntExtra("from", 1);
        id = getActivity().getIntent().getStringExtra("id");
        // price and F.mUser.balance are parsed as doubles in loaddata, so a missing or non-numeric
        // value throws there.
        price = getActivity().getIntent().getStringExtra("price");
        storeid = getActivity().getIntent().getStringExtra("storeid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                // 微信支付成功
                paySuccess();
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lin_yue = (LinearLayout) findViewById(R.id.lin_yue);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        tv_haixu = (TextView) findViewById(R.id.tv_haixu);
        rbtn_wx = (RadioButton) findViewById(R.id.rbtn_wx);
        rbtn_zfb = (RadioButton) findViewById(R.id.rbtn_zfb);
        rbtn_yl = (RadioButton) findViewById(R.id.rbtn_yl);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);
        clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);
        lin_pay = (LinearLayout) findViewById(R.id.lin_pay);
        clktv_duihuan.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        tv_yue.setText("使用余额" + F.mUser.balance + "元");
        // Example: balance 50 and price 30 give 20 > 0, so 0 is shown and the payment choices are
        // hidden. Balance 30 and price 50 show 20 still to pay. Equal values fall into the else
        // branch and keep the choices visible.
        if (Double.parseDouble(F.mUser.balance) - Double.parseDouble(price) > 0) {
            tv_haixu.setText("还需支付0元");
            lin_pay.setVisibility(View.GONE);
        } else {
            tv_haixu.setText("还需支付" + F.go2Wei(Double.parseDouble(price) - Double.parseDouble(F.mUser.balance)) + "元");
            lin_pay.setVisibility(View.VISIBLE);
        }
        tv_totle_price.setText(price + "元");

        // msgApi and req are made here, before any click can lead to genPayReq, which fills and
        // sends req.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        rbtn_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the newly checked button writes type; unchecking is ignored.
                if (b) type = 3;
            }
        });
        rbtn_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) type = 1;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clktv_duihuan:
                // type and price go to the server, which answers with the amount left after the
                // balance. For service orders the extra 3d is the cash payment mode.
                if (from == 1) {
                    // 商品订单
                    ApisFactory.getApiMToPay().load(getContext(), this, "ToPay", id, (double) type, price);
                } else {
                    // 预约订单，3 现金
                    ApisFactory.getApiMToPayService().load(getContext(), this, "ToPayService", id, (double) type, price, 3d);
                }
                break;
        }
    }

    public void ToPay(MPayMixOrder data, Son son) {
        if (data != null && son.getError() == 0) {
            toPay(data);
        }
    }

    public void ToPayService(MPayMixOrder data, Son son) {
        if (data != null && son.getError() == 0) {
            toPay(data);
        }
    }

    // 余额已付清则完成，否则走第三方支付
    private void toPay(MPayMixOrder data) {
        // The server's ids are kept because the WeChat request uses them as its prepay id.
        orderid = data.ids;
        // A remaining price of 0 means the balance covered everything, so success runs with no
        // third party.
        if (Double.parseDouble(data.price) == 0) {
            paySuccess();
        } else {
            switch (type) {
                case 1:
                    pay(data.ids);
                    break;
                case 3:
                    // The shared F.wxPay value 6 is set before the request is sent, so it is
                    // already in place when the result comes back.
                    F.wxPay = 6;
                    genPayReq();
                    break;
            }
        }
    }

    // 支付成功：刷新订单列表，判断赠送优惠券
    private void paySuccess() {
        // Message 10001 tells the list and detail screens of the matching order kind to reload.
        if (from == 1) {
            Frame.HANDLES.sentAll("FrgStoreOrderSon,FrgStoreOrderDetail", 10001, null);
        } else {
            Frame.HANDLES.sentAll("FrgYuyueOrderSon,FrgYuyueOrderDetail", 10001, null);
        }
        // Without a storeid, success ends here. Otherwise the toast and finish wait for
        // PresentCoupons, so an error answer there leaves this screen open.
        if (TextUtils.isEmpty(storeid)) {
            Helper.toast("支付成功", getContext());
            getActivity().finish();
        } else {
            ApisFactory.getApiMPresentCoupons().load(getContext(), this, "PresentCoupons", F.UserId, storeid);
            LoadingShow = false;
        }
    }

    public void PresentCoupons(MCouponList data, Son s) {
        if (data != null && s.getError() == 0) {
            Helper.toast("支付成功", getContext());
            // The gift screen opens only for a non-empty list, with state 1 for goods orders and 2
            // for others. This screen closes in both cases.
            if (data.list.size() > 0) {
                Helper.startActivity(getContext(), FrgGiveCoupon.class, TitleAct.class, "state", from == 1 ? 1 : 2,
                        "storeid", storeid, "data", data);
            }
            getActivity().finish();
        }
    }

    private String orderid;

    IWXAPI msgApi;
    private PayReq req;

    public void pay(final String orderInfo) {   // 订单信息

        // payV2 blocks while the user pays, so it runs off the main thread. Its result map is
        // posted to mHandler, so paySuccess and finish run on the thread that created the handler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    //微信支付
    private void genPayReq() {
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_PARTNER_ID";
        // The server's order ids are used as the WeChat prepay id.
        req.prepayId = orderid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());
        // The keys are added in ascending order, and genAppSign joins them in list order, so this
        // order decides the signature.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
        req.sign = genAppSign(signParams);
        Log.e("signParams", signParams.toString());

        msgApi.registerApp("YOUR_WX_APP_ID");
        msgApi.sendReq(req);
    }

    private String genNonceStr() {
        Random random = new Random();
        // The nonce is the MD5 digest of a random number from 0 to 9999.
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    private long genTimeStamp() {
        // Seconds, not milliseconds, since the epoch.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * WeChat stays selected until the Alipay radio is checked.
     */
    private int type = 3;// 1支付宝，3微信

    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        // Example: appid=a and noncestr=n build "appid=a&noncestr=n&key=" and then the key. The
        // MD5 digest of that, in upper case, is the sign. Values are joined without escaping.
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WX_API_KEY");

        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }

    private static final int SDK_PAY_FLAG = 1;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the result map that payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess();
                    } else {
                        // Any status other than "9000", cancel included, shows a failure toast and
                        // closes the screen.
                        Helper.toast("支付失败", getContext());
                        getActivity().finish();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("支付");
    }
}
