/*
 * Tops up either the user's balance or a store member card through Alipay or WeChat. The confirm
 * button checks the typed amount and sends MRechargeMoney. Its answer arrives in RechargeMoney,
 * which either finishes at once when nothing is left to pay or starts the chosen payment. Alipay
 * runs on a worker thread and reports through mHandler; WeChat is launched by genPayReq and
 * reports later through disposeMsg. Every success path ends in chongzhiOk, which notifies the
 * balance or card screens and closes this one.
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

/**
 * 充值: "state" 1 tops up the balance, 2 (also when absent) the member card "mid" of a store. The
 * amount goes to MRechargeMoney with the pay method (1 支付宝, 3 微信); for a card the server takes
 * the balance first, and an answer with nothing left to pay is done. WeChat's result comes back as
 * message 10001 (F.wxPay 3, WXPayEntryActivity).
 */
public class FrgVipChongzhi extends BaseFrg {
	public EditText et_money;
	public LinearLayout lin_yue;
	public TextView tv_yue;
	public RadioButton rbtn_wx, rbtn_zfb;
	public Button btn_queding;
	private String mid;
	private int state;
	/**
	 * Changed only when a radio becomes checked, so it is always 1 or 3.
	 */
	private int type = 3;// 1支付宝，3微信
	/**
	 * Kept from the recharge answer and used as the WeChat prepay id in genPayReq.
	 */
	private String orderid;
	IWXAPI msgApi;
	private PayReq req;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_vip_chongzhi);
		LoadingShow = true;
		mid = getActivity().getIntent().getStringExtra("mid");
		state = getActivity().getIntent().getIntExtra("state", 2);
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		// 10001: WeChat paid ("充值成功" is shown by WXPayEntryActivity)
		case 10001:
			chongzhiOk();
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_money = (EditText) findViewById(R.id.et_money);
		lin_yue = (LinearLayout) findViewById(R.id.lin_yue);
		tv_yue = (TextView) findViewById(R.id.tv_yue);
		rbtn_wx = (RadioButton) findViewById(R.id.rbtn_wx);
		rbtn_zfb = (RadioButton) findViewById(R.id.rbtn_zfb);
		btn_queding = (Button) findViewById(R.id.btn_queding);
		btn_queding.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// 余额只能给会员卡充值
		if (state == 1) {
			lin_yue.setVisibility(View.GONE);
		} else {
			lin_yue.setVisibility(View.VISIBLE);
			tv_yue.setText("使用余额" + F.mUser.balance + "元");
		}
		// Created without an app id; genPayReq registers the app just before each send.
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
			// Unparsable text such as "abc" leaves money at 0 and gets the wrong-amount toast; an
			// empty field also fails to parse, but the first check catches it.
			double money = 0;
			try {
				money = Double.parseDouble(et_money.getText().toString());
			} catch (NumberFormatException e) {
			}
			if (TextUtils.isEmpty(et_money.getText().toString())) {
				Helper.toast("请输入充值金额", getContext());
			} else if (money <= 0) {
				Helper.toast("请输入正确的充值金额", getContext());
			} else {
				// State and pay type travel as Doubles, e.g. a WeChat card top-up sends 2.0 and
				// 3.0; the string names the callback method below, so renaming one breaks the
				// reply.
				ApisFactory.getApiMRechargeMoney().load(getContext(), this, "RechargeMoney",
						Double.valueOf(state), mid, Double.valueOf(type), money);
			}
		}
	}

	public void RechargeMoney(MPayMixOrder data, Son son) {
		if (data != null && son.getError() == 0) {
			orderid = data.ids;
			// A price of "0" or "0.00" parses to 0 and finishes at once; any other amount goes to
			// the pay method selected when the answer arrives.
			if (Double.parseDouble(data.price) == 0) {
				Helper.toast("充值成功", getContext());
				chongzhiOk();
			} else {
				switch (type) {
				case 1:
					pay(data.ids);
					break;
				case 3:
					// Set before the request goes out so the WeChat result screen can tell that
					// this top-up is the one being paid.
					F.wxPay = 3;
					genPayReq();
					break;
				}
			}
		}
	}

	//充值成功：刷新余额或会员卡页面
	private void chongzhiOk() {
		// State 1 sends 10002 to the balance screen; otherwise one 10001 goes to both names in the
		// comma-separated list. It is reached from a zero-price answer, an Alipay 9000 or a WeChat
		// 10001.
		if (state == 1) {
			Frame.HANDLES.sentAll("FrgMyYue", 10002, null);
		} else {
			Frame.HANDLES.sentAll("FrgHuiyuanka,FrgMyVip", 10001, null);
		}
		getActivity().finish();
	}

	public void pay(final String orderInfo) {   // 订单信息
		// payV2 blocks until the user leaves Alipay, so it runs on its own thread and hands its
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
		//微信支付的appId
		req.appId = "YOUR_WX_APP_ID";
		//微信支付商户号
		req.partnerId = "YOUR_WX_PARTNER_ID";
		//预支付码
		req.prepayId = orderid;
		req.packageValue = "Sign=WXPay";
		//随机编码
		req.nonceStr = genNonceStr();
		//时间戳
		req.timeStamp = String.valueOf(genTimeStamp());
		// Keys are added in ascending order, as WeChat's app-pay signature expects parameters
		// sorted by name.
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
		// A random number from 0 to 9999, hashed with MD5.
		return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
	}

	private long genTimeStamp() {
		//以秒为单位的时间戳
		return System.currentTimeMillis() / 1000;
	}

	private String genAppSign(List<NameValuePair> params) {
		// Joins name=value pairs with '&' in list order and appends key= and the API key, e.g.
		// "appid=A&noncestr=N&...&timestamp=T&key=K", then upper-cases the MD5 of that string.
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
	 * Built with no looper argument, so messages run on the thread that created the fragment, not
	 * on the payment thread.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
					Helper.toast("充值成功", getContext());
					chongzhiOk();
				} else {
					// Any status other than 9000 lands here, and the screen stays open so the user
					// can try again.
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
		mHeadlayout.setTitle(state == 1 ? "余额充值" : "会员卡充值");
	}
}
