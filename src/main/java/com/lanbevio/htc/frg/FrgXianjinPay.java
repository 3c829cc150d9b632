/*
 * Pays a merchant, identified by the scanned code, an amount that the user types, through Alipay
 * or WeChat. The confirm button checks the amount and sends MOfflineScanPayment.
 * OfflineScanPayment then either finishes when thirdCost is empty or zero, or starts the chosen
 * payment. Alipay runs on a worker thread and reports through mHandler, while WeChat reports
 * through disposeMsg message 10001. Each success ends in payOk, which closes the payment-choice
 * screen and this one.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MPayOfflineOrder;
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
 * 现金支付（线下扫码）：输入金额，微信/支付宝付给商家 "code"。服务器先扣余额，thirdCost 为要第三方支付的部分。
 * 微信支付结果由 WXPayEntryActivity 以 10001 发回（F.wxPay 4，"支付成功" 由它提示）。
 */
public class FrgXianjinPay extends BaseFrg {
    public EditText et_jine;//金额
    public RadioButton rbtn_wx, rbtn_zfb;
    public Button btn_queding;//确定按钮
    private String code;//商家号
    /**
     * Changed only when a radio becomes checked, so it holds 1 or 3.
     */
    private int type = 3;// 1支付宝，3微信
    /**
     * The payment answer's id, reused as the WeChat prepay id in genPayReq.
     */
    private String orderid;
    IWXAPI msgApi;
    private PayReq req;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_xianjin_pay);
        LoadingShow = true;
        // Already stripped of its "pay:" prefix by the choice screen.
        code = getActivity().getIntent().getStringExtra("code");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // 微信支付成功
            case 10001:
                payOk();
                break;
            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_jine = (EditText) findViewById(R.id.et_jine);
        rbtn_wx = (RadioButton) findViewById(R.id.rbtn_wx);
        rbtn_zfb = (RadioButton) findViewById(R.id.rbtn_zfb);
        btn_queding = (Button) findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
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
    public void onClick(View v) {
        if (R.id.btn_queding == v.getId()) {
            // Parse failures leave money at 0, so "abc" gets 请输入正确的金额; the empty case is checked
            // first and gets its own toast.
            double money = 0;
            try {
                money = Double.parseDouble(et_jine.getText().toString());
            } catch (NumberFormatException e) {
            }
            if (TextUtils.isEmpty(et_jine.getText().toString())) {
                Helper.toast("请输入金额", getContext());
            } else if (money <= 0) {
                Helper.toast("请输入正确的金额", getContext());
            } else {
                // payType 1 现金（红包支付为 2，见 FrgJifenPay），discountPay 0，type 支付方式
                ApisFactory.getApiMOfflineScanPayment().load(getContext(), this, "OfflineScanPayment", code, et_jine.getText().toString(), (double) 1, (double) 0, (double) type);
            }
        }
    }

    public void OfflineScanPayment(MPayOfflineOrder data, Son son) {
        if (null != data && son.getError() == 0) {
            // data.id is both the Alipay order string and the WeChat prepay id.
            orderid = data.id;
            // An empty thirdCost or one like "0.00" means no outside payment is needed and it
            // finishes here; e.g. thirdCost "12.5" goes on to Alipay or WeChat.
            if (TextUtils.isEmpty(data.thirdCost) || Double.parseDouble(data.thirdCost) == 0) {
                Helper.toast("支付成功", getContext());
                payOk();
            } else {
                switch (type) {
                    case 1:
                        pay(data.id);
                        break;
                    case 3:
                        // Set before sending so that WXPayEntryActivity can route the result back
                        // here as 10001.
                        F.wxPay = 4;
                        genPayReq();
                        break;
                }
            }
        }
    }

    // 支付成功：关闭支付方式选择页
    private void payOk() {
        // Closes the choice screen by its name, then finishes this activity, so neither stays open
        // after a payment.
        Frame.HANDLES.close("FrgXianxizhifuChoose");
        getActivity().finish();
    }

    public void pay(final String orderInfo) {   // 订单信息
        // payV2 blocks until the user leaves Alipay, so it runs on its own thread and posts the
        // result map to mHandler.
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
        //预支付码
        req.prepayId = orderid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());
        // Added in ascending key order, which WeChat's app-pay signature expects.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
        req.sign = genAppSign(signParams);
        //发送请求，调起微信前去支付
        msgApi.registerApp("YOUR_WX_APP_ID");
        msgApi.sendReq(req);
    }

    private String genNonceStr() {
        Random random = new Random();
        // MD5 of a random number from 0 to 9999.
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    private long genTimeStamp() {
        //以秒为单位的时间戳
        return System.currentTimeMillis() / 1000;
    }

    private String genAppSign(List<NameValuePair> params) {
        // Joins name=value pairs with '&' in list order and appends key= and the API key, e.g.
        // "appid=A&...&timestamp=T&key=K", then returns the upper-cased MD5.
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
        return MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built without a looper argument, so its messages run on the thread that created the
     * fragment, not the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        Helper.toast("支付成功", getContext());
                        payOk();
                    } else {
                        // Every status but 9000 ends here, and the form stays open for another
                        // try.
                        Helper.toast("支付失败", getContext());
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
        mHeadlayout.setTitle("现金支付");
    }
}
