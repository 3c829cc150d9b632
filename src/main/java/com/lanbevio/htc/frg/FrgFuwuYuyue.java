/*
 * Confirms and pays a service booking. loaddata fetches the single item's cart, CatchStoreCoupon
 * fills the store, goods and total views, and the confirm click commits a service order carrying
 * the optional message entered through rel_ly. A zero price goes straight to the coupon check;
 * otherwise a dialog at the bottom offers balance plus WeChat or Alipay. ToPayService then either
 * runs the Alipay SDK on a background thread or signs and sends a WeChat PayReq. Every success
 * path ends in panduanCoupon and PresentCoupons, which open the coupon or booking page and finish
 * this one.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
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
 * 服务预约确认订单（现金，category "1"）：留言，余额 + 微信/支付宝支付，支付后判断赠送优惠券。
 * 红包、会员卡购买见 FrgFuwuYuyue1。微信支付结果由 WXPayEntryActivity 以 10001 发回（F.wxPay 2）。
 */
public class FrgFuwuYuyue extends BaseFrg {
	public TextView clktv_duihuan, tv_title, tv_price;
	public MImageView iv_logo;
	public RelativeLayout rel_ly;
	public TextView tv_ly, tv_haixu, tv_totle_price, tv_store_name;
	/**
	 * storeid comes from CatchStoreCoupon and is what panduanCoupon and FrgGiveCoupon receive.
	 */
	private String category, mid, storeid;
	private int buyType;
	private int type = 3;// 1支付宝，3微信
	private int isPay = 1;// 1未支付，2已去支付
	/**
	 * Latest order ids from CommitServiceOrder or ToPayService; genPayReq sends it as the prepay
	 * id, so it must be set before genPayReq runs.
	 */
	private String orderid;
	private Dialog payDialog;
	IWXAPI msgApi;
	private PayReq req;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fuwu_yuyue);
		category = getActivity().getIntent().getStringExtra("category");
		mid = getActivity().getIntent().getStringExtra("mid");
		// buyType defaults to 3 when the intent has no value and is passed unchanged to every
		// order and pay call.
		buyType = getActivity().getIntent().getIntExtra("buyType", 3);
		LoadingShow = true;
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		switch (type) {
		// 微信支付成功
		case 10001:
			panduanCoupon();
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_price = (TextView) findViewById(R.id.tv_price);
		rel_ly = (RelativeLayout) findViewById(R.id.rel_ly);
		tv_ly = (TextView) findViewById(R.id.tv_ly);
		tv_haixu = (TextView) findViewById(R.id.tv_haixu);
		tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);
		clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);
		// Both clicks are routed through Helper.delayClickLitener to this fragment's onClick,
		// which dispatches on the view id.
		clktv_duihuan.setOnClickListener(Helper.delayClickLitener(this));
		rel_ly.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// The WeChat API object and the PayReq are created once here and reused by genPayReq.
		msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
		req = new PayReq();
		ApisFactory.getApiMCatchSingleGoodsOrServiceCoupon().load(getContext(), this, "CatchStoreCoupon", mid, Double.valueOf(2), 1.0, category, "", Double.valueOf(buyType));
	}

	public void CatchStoreCoupon(MShoppingCartList data, Son son) {
		if (data != null && son.getError() == 0) {
			// Only the first cart entry and its first goods item are shown; the total, formatted
			// by F.go2Wei, fills both the remaining-to-pay view and the total view.
			MShoppingCart shoppingCart = data.cart.get(0);
			tv_store_name.setText(shoppingCart.storeName);
			iv_logo.setObj(shoppingCart.goods.get(0).img);
			tv_title.setText(shoppingCart.goods.get(0).title);
			tv_price.setText(shoppingCart.goods.get(0).nowPrice);
			storeid = shoppingCart.storeId;
			tv_haixu.setText("¥" + F.go2Wei(Double.parseDouble(shoppingCart.total)));
			tv_totle_price.setText("¥" + F.go2Wei(Double.parseDouble(shoppingCart.total)));
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_duihuan == v.getId()) {
			// "1", "2" and "3" map to the same number and anything else maps to 5; the order
			// carries tv_ly's current text as its message.
			int cate;
			if (category.equals("1")) {
				cate = 1;
			} else if (category.equals("2")) {
				cate = 2;
			} else if (category.equals("3")) {
				cate = 3;
			} else {
				cate = 5;
			}
			ApisFactory.getApiMCommitServiceOrder().load(getContext(), this, "CommitServiceOrder", mid, "", Double.valueOf(0), "", "", "", "", tv_ly.getText().toString(), Double.valueOf(1), Double.valueOf(2), Double.valueOf(cate), Double.valueOf(buyType), 1.0);
		} else if (R.id.rel_ly == v.getId()) {
			final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
			mdialog.setContentView(R.layout.dialog_liuyanshuru);
			final EditText edt = (EditText) mdialog.findViewById(R.id.dialog_editshuru);
			Button btn_confrim = (Button) mdialog.findViewById(R.id.dialog_btnqueding);
			Button btn_cancle = (Button) mdialog.findViewById(R.id.dialog_btnquxiao);
			mdialog.show();
			btn_cancle.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mdialog.dismiss();
				}
			});
			btn_confrim.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A blank or whitespace-only message is rejected with a toast and the dialog
					// stays open; otherwise the trimmed text goes into tv_ly.
					if (edt.getText().toString().trim().equals("")) {
						Toast.makeText(getContext(), "留言不能为空", Toast.LENGTH_LONG).show();
					} else {
						tv_ly.setText(edt.getText().toString().trim());
						mdialog.dismiss();
					}
				}
			});
		}
	}

	public void CommitServiceOrder(MPayMixOrder data, Son son) {
		if (data != null && son.getError() == 0) {
			orderid = data.ids;
			// A zero price needs no payment, so coupons are checked at once; any other price opens
			// the pay dialog.
			if (Double.parseDouble(data.price) == 0) {
				panduanCoupon();
			} else {
				showDialog(data);
			}
		}
	}

	// 弹出支付对话框：余额 + 微信/支付宝
	public void showDialog(final MPayMixOrder data) {
		View textEntryView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pay, null);
		payDialog = new Dialog(getContext(), R.style.dialog);
		payDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		WindowManager windowManager = ((Activity) getContext()).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = payDialog.getWindow().getAttributes();
		lp.width = display.getWidth(); // 设置宽度
		lp.gravity = Gravity.BOTTOM;
		payDialog.getWindow().setAttributes(lp);
		payDialog.show();
		payDialog.setCanceledOnTouchOutside(true);
		TextView tv_yue = (TextView) payDialog.findViewById(R.id.tv_yue);
		TextView tv_totle_price = (TextView) payDialog.findViewById(R.id.tv_totle_price);
		TextView clktv_duihuan = (TextView) payDialog.findViewById(R.id.clktv_duihuan);
		TextView tv_haixu = (TextView) payDialog.findViewById(R.id.tv_haixu);
		RadioButton rbtn_wx = (RadioButton) payDialog.findViewById(R.id.rbtn_wx);
		RadioButton rbtn_zfb = (RadioButton) payDialog.findViewById(R.id.rbtn_zfb);
		LinearLayout lin_pay = (LinearLayout) payDialog.findViewById(R.id.lin_pay);
		tv_yue.setText("使用余额" + F.mUser.balance + "元");
		tv_totle_price.setText(data.price + "元");
		// Payment options are hidden only when the balance strictly exceeds the price. Balance 100
		// with price 80 hides them; balance 50 with price 80 shows them with 30 remaining; equal
		// amounts show them with 0 remaining.
		if (Double.parseDouble(F.mUser.balance) - Double.parseDouble(data.price) > 0) {
			tv_haixu.setText("还需支付0元");
			lin_pay.setVisibility(View.GONE);
		} else {
			tv_haixu.setText("还需支付" + F.go2Wei(Double.parseDouble(data.price) - Double.parseDouble(F.mUser.balance)) + "元");
			lin_pay.setVisibility(View.VISIBLE);
		}
		// type keeps its last checked value and starts at 3, so WeChat is used if neither button
		// is touched.
		rbtn_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					type = 3;// 微信支付
				}
			}
		});
		rbtn_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					type = 1;// 支付宝
				}
			}
		});
		payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// 取消支付返回
				if (isPay == 1) {
					getActivity().finish();
				}
			}
		});
		clktv_duihuan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The pay request sends the order ids, the chosen channel, the price and buyType;
				// the reply comes to ToPayService.
				ApisFactory.getApiMToPayService().load(getContext(), FrgFuwuYuyue.this, "ToPayService", data.ids, (double) type, data.price, Double.valueOf(buyType));
			}
		});
	}

	public void ToPayService(MPayMixOrder data, Son son) {
		if (data != null && son.getError() == 0) {
			orderid = data.ids;
			// isPay becomes 2 before dismiss, so the dismiss listener does not finish the
			// activity.
			isPay = 2;
			payDialog.dismiss();
			// A zero price in the reply skips third-party payment and goes to the coupon check.
			// Otherwise type 1 starts Alipay with the ids as order info, and type 3 stores
			// wxPayType in F.wxPay before building and sending the WeChat request.
			if (Double.parseDouble(data.price) == 0) {
				panduanCoupon();
			} else {
				switch (type) {
				case 1:// 支付宝支付
					pay(data.ids);
					break;
				case 3:// 微信支付
					F.wxPay = wxPayType();
					genPayReq();
					break;
				}
			}
		}
	}

	/** F.wxPay 的值，WXPayEntryActivity 据此把结果发回本页。 */
	protected int wxPayType() {
		return 2;
	}

	/**
	 * Requests coupons given to this user by storeid; the reply arrives in PresentCoupons.
	 */
	protected void panduanCoupon() {
		ApisFactory.getApiMPresentCoupons().load(getContext(), this, "PresentCoupons", F.UserId, storeid);
		LoadingShow = false;
	}

	public void PresentCoupons(MCouponList data, Son son) {
		// 判断优惠券 如果有赠送优惠券，跳转到领取优惠券页面，否则跳转到我的预约
		if (data != null && son.getError() == 0) {
			Helper.toast("支付成功", getContext());
			// With coupons, FrgGiveCoupon opens with state 2, this store and the list; otherwise
			// FrgYuyueOrder opens. This page finishes in both cases.
			if (data.list.size() > 0) {
				Helper.startActivity(getContext(), FrgGiveCoupon.class, TitleAct.class, "state", 2, "storeid", storeid, "data", data);
			} else {
				Helper.startActivity(getContext(), FrgYuyueOrder.class, TitleAct.class);
			}
			getActivity().finish();
		}
	}

	private static final int SDK_PAY_FLAG = 1;

	/**
	 * Created together with the fragment, so results posted from the pay thread are handled on
	 * that creating thread's looper, not on the pay thread.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					panduanCoupon();
				} else {
					// 判断resultStatus 为非9000则代表可能支付失败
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

	public void pay(final String orderInfo) {
		// payV2 blocks until the Alipay flow returns, so it runs on its own thread, and its result
		// map is handed to mHandler as SDK_PAY_FLAG.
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

	/**
	 * Fills the PayReq from fixed ids, the order id as prepay id, a fresh nonce and the current
	 * time in seconds, then signs it and sends it through msgApi.
	 */
	private void genPayReq() {
		req.appId = "YOUR_WX_APP_ID";
		req.partnerId = "YOUR_WX_PARTNER_ID";
		req.prepayId = orderid;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = genNonceStr();
		req.timeStamp = String.valueOf(genTimeStamp());

		// The parameters are added in ASCII key order, and genAppSign signs them in list order, so
		// any new parameter must go in its sorted place.
		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

		req.sign = genAppSign(signParams);
		msgApi.registerApp("YOUR_WX_APP_ID");
		msgApi.sendReq(req);
	}

	private String genNonceStr() {
		// The nonce is the MD5.getMessageDigest string of a random number from 0 to 9999 written
		// in decimal.
		Random random = new Random();
		return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
	}

	private long genTimeStamp() {
		// Seconds, truncated; 12,345 ms gives 12.
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Joins name=value& pairs in list order, appends key= and the API key, and returns the
	 * upper-cased MD5 string of the result, as in a=1&b=2&key=K.
	 */
	private String genAppSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append("YOUR_WX_API_KEY");

		return MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("确认订单");
	}

}
