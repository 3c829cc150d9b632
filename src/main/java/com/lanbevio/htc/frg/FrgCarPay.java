/*
 * Pays a loan amount, first from the user's balance and then, for any remainder, through Alipay or
 * WeChat Pay. create reads the id and price extras, loaddata shows how the balance splits the
 * price and wires the two radio buttons that set type, and the pay button asks the server for a
 * mixed order that is answered in ToPay. ToPay finishes at once when the returned price is zero;
 * otherwise it hands the order ids to pay (Alipay on a worker thread, answered through mHandler)
 * or to genPayReq (a signed WeChat request). Each success path here shows a toast, broadcasts
 * 10001 to FrgChedaiDetail and FrgChedaiSon, and closes the activity.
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
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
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

public class FrgCarPay extends BaseFrg {
    public LinearLayout lin_yue;
    public TextView tv_yue, tv_haixu;
    public RadioButton rbtn_wx, rbtn_zfb, rbtn_yl;
    public LinearLayout bottom;
    public TextView tv_totle_price, clktv_duihuan;
    public LinearLayout lin_pay;
    /**
     * Both come from the launching intent as strings; price is parsed with Double.parseDouble
     * wherever it is compared, so a non-numeric extra throws at that point.
     */
    private String id, price;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_pay);
        LoadingShow = true;
        id = getActivity().getIntent().getStringExtra("id");
        price = getActivity().getIntent().getStringExtra("price");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Message 10001 is treated as a completed payment and repeats the same toast,
            // broadcast and finish used by ToPay and mHandler.
            case 10001:
                Helper.toast("支付成功", getContext());
                Frame.HANDLES.sentAll("FrgChedaiDetail,FrgChedaiSon", 10001, null);
                getActivity().finish();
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
        // The balance counts as covering the price only when it is strictly greater. For example,
        // balance 100 and price 30 hide the payment choices, while balance 50 and price 50 fall to
        // the else branch, pass the difference 0 to F.go2Wei and keep lin_pay visible.
        if (Double.parseDouble(F.mUser.balance) - Double.parseDouble(price) > 0) {
            tv_haixu.setText("还需支付0元");
            lin_pay.setVisibility(View.GONE);
        } else {
            tv_haixu.setText("还需支付" + F.go2Wei((Double.parseDouble(price) - Double.parseDouble(F.mUser.balance))) + "元");
            lin_pay.setVisibility(View.VISIBLE);
        }
        tv_totle_price.setText(price + "元");

        // msgApi and req are created here and reused by genPayReq, so a WeChat payment depends on
        // loaddata having run first.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        // Only the WeChat and Alipay buttons change type (to 3 and 1). The field starts at 3, so
        // WeChat is used until Alipay is checked.
        rbtn_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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
                // type is sent as a Double, and the reply is routed by method name to ToPay.
                ApisFactory.getApiMcarLoanToPay().load(getContext(), this, "ToPay", id, Double.valueOf(type));
                break;
        }
    }

    public void ToPay(MPayMixOrder data, Son son) {
        if (data != null && son.getError() == 0) {
            // genPayReq reads orderid as the prepay id, so it has to be stored before the switch
            // below.
            orderid = data.ids;
            // When the server returns a price of 0, nothing is charged externally and the success
            // path runs directly. A type other than 1 or 3 matches no case and does nothing.
            if (Double.parseDouble(data.price) == 0) {
                Helper.toast("支付成功", getContext());
                Frame.HANDLES.sentAll("FrgChedaiDetail,FrgChedaiSon", 10001, null);
                getActivity().finish();
            } else {
                switch (type) {
                    case 1:
                        pay(data.ids);
                        break;
                    case 3:
                        // F.wxPay is set before the WeChat request is sent; ToPayService sets 6 on
                        // the same path instead of 7.
                        F.wxPay = 7;
                        genPayReq();
                        break;
                }
            }
        }
    }

    public void ToPayService(MPayMixOrder data, Son son) {
        if (data != null && son.getError() == 0) {
            orderid = data.ids;
            if (Double.parseDouble(data.price) == 0) {
                Helper.toast("支付成功", getContext());
                Frame.HANDLES.sentAll("FrgChedaiDetail,FrgChedaiSon", 10001, null);
                getActivity().finish();
            } else {
                switch (type) {
                    case 1:
                        pay(data.ids);
                        break;
                    case 3:
                        F.wxPay = 6;
                        genPayReq();
                        break;
                }
            }
        }
    }

    private String orderid;

    IWXAPI msgApi;
    private PayReq req;

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
     * handed back through mHandler, which, built with the no-argument Handler constructor,
     * delivers on the thread that created this fragment.
     */
    public void pay(final String orderInfo) {   // 订单信息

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
        //微信支付的appId
        req.appId = "YOUR_WX_APP_ID";
        //微信支付商户号
        req.partnerId = "YOUR_WX_PARTNER_ID";
        //预支付码
        req.prepayId = orderid;
        // Fixed package value, which is also one of the signed parameters below.
        req.packageValue = "Sign=WXPay";
        //随机编码
        req.nonceStr = genNonceStr();
        //时间戳
        req.timeStamp = String.valueOf(genTimeStamp());
        //这里就是一个得到签名的过程，可以打印出来看又直接的参数对不对
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        // Parameters are added in ascending name order and genAppSign joins them in list order, so
        // moving any of these lines changes the signed text and therefore the signature.
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
        req.sign = genAppSign(signParams);
        Log.e("signParams", signParams.toString());

        //发送请求，调起微信前去支付
        msgApi.registerApp("YOUR_WX_APP_ID");
        // registerApp is called again before every sendReq, using the same app id that was put
        // into the request.
        msgApi.sendReq(req);

    }

    /**
     * The nonce is the MD5 digest of a random integer from 0 to 9999, formatted as
     * MD5.getMessageDigest returns it.
     */
    private String genNonceStr() {
        Random random = new Random();
        //以MD5的方式生成
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * Integer division drops the milliseconds; for example, 12,345 ms gives 12.
     */
    private long genTimeStamp() {
        //以秒为单位的时间戳
        return System.currentTimeMillis() / 1000;
    }

    private int type = 3;

    /**
     * Joins each pair as name=value followed by '&', appends key= and the API key constant, and
     * returns the uppercase MD5. For params a=1 and b=2, the hashed text is a=1&b=2&key= followed
     * by the key.
     */
    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        //这里是你在商户平台上设置的APiKey
        sb.append("key=");
        sb.append("YOUR_WX_API_KEY");

        //这里就得到了签名，把这个signat参数加入到上面的请求参数中就ok了
        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * resultStatus is compared as a string, and both outcomes finish the activity. Only the
     * success branch broadcasts 10001, so the detail and list screens reload only after a paid
     * order.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Helper.toast("支付成功", getContext());
                        Frame.HANDLES.sentAll("FrgChedaiDetail,FrgChedaiSon", 10001, null);
                        getActivity().finish();
                    } else {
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
