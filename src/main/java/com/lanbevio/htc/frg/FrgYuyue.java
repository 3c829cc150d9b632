/*
 * Runs a service-booking screen: it reads the service, category and purchase mode from the
 * launching intent, fills a form, checks phone and contact name, and submits an order whose reply
 * arrives in CommitServiceOrder, the name passed as the load call's string. A non-zero price opens
 * a bottom pay dialog chosen by buyType. Its pay button calls ToPayService, which either finishes
 * on a zero price or starts Alipay on a worker thread or a signed WeChat request. The fields type,
 * orderid, payDialog, req and msgApi are shared across these steps, so loaddata must have run
 * before genPayReq and CommitServiceOrder before ToPayService.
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
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.galtelix.proto.MServiceDetails;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MPayMixOrder;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.Utils.TextUtil;
import com.lanbevio.htc.simcpux.MD5;
import com.lanbevio.htc.util.PayResult;
import com.lanbevio.htc.view.TimeSelector;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FrgYuyue extends BaseFrg {

	/**
	 * Service shown and ordered, taken from the intent extra "data"; loaddata reads its img, name
	 * and price and the order uses its id, so a missing extra fails at loaddata.
	 */
	private MServiceDetails data;
	public RelativeLayout rel_people;
	public ImageView iv_people;
	public TextView tv_ly;
	private int level;
	private int isShowNum;
	public MImageView iv_logo;
	public TextView tv_title;
	public TextView tv_price;
	public TextView tv_dingjin;
	public ImageView clkiv_jian;
	public TextView tv_num;
	public ImageView clkiv_jia;
	public TextView clktv_time;
	public EditText et_people;
	public EditText et_name;
	public EditText et_phone;
	public CheckBox cb_yue;
	public TextView tv_haixu;
	public RadioButton rbtn_wx;
	public RadioButton rbtn_zfb;
	public RadioButton rbtn_yl;
	public RelativeLayout bottom;
	public TextView tv_shifu;
	public TextView clktv_xiadan;
	public LinearLayout clklin_ly;
	/**
	 * Intent extra mapped in onClick to order category 1, 2 or 3, anything else to 5; it must be
	 * non-null because equals is called on it.
	 */
	private String category;
	/**
	 * Purchase mode: 3 opens the balance-and-channel dialog, any other value the points or
	 * member-card dialog (1 and 2 get texts); it is also sent with both the commit and pay
	 * requests.
	 */
	private int buyType;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_yuyue);
		// Extras are read before initView and loaddata because loaddata dereferences data at once.
		data = (MServiceDetails) getActivity().getIntent().getSerializableExtra("data");
		category = getActivity().getIntent().getStringExtra("category");
		level = getActivity().getIntent().getIntExtra("level", 0);
		isShowNum = getActivity().getIntent().getIntExtra("isShowNum", 0);
		buyType =  getActivity().getIntent().getIntExtra("buyType", 0);
		LoadingShow = true;
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		super.disposeMsg(type, obj);
		switch (type) {
		
		// Type 10001 runs the same success path as a zero price or an Alipay result of 9000:
		// toast, open the order list, finish this activity.
		case 10001:
			Helper.toast("支付成功", getContext());
			Helper.startActivity(getContext(),FrgYuyueOrder.class,TitleAct.class);
			getActivity().finish();
			break;

		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_dingjin = (TextView) findViewById(R.id.tv_dingjin);
		clkiv_jian = (ImageView) findViewById(R.id.clkiv_jian);
		tv_num = (TextView) findViewById(R.id.tv_num);
		clkiv_jia = (ImageView) findViewById(R.id.clkiv_jia);
		clktv_time = (TextView) findViewById(R.id.clktv_time);
		et_people = (EditText) findViewById(R.id.et_people);
		et_name = (EditText) findViewById(R.id.et_name);
		et_phone = (EditText) findViewById(R.id.et_phone);
		cb_yue = (CheckBox) findViewById(R.id.cb_yue);
		tv_haixu = (TextView) findViewById(R.id.tv_haixu);
		rbtn_wx = (RadioButton) findViewById(R.id.rbtn_wx);
		rbtn_zfb = (RadioButton) findViewById(R.id.rbtn_zfb);
		rbtn_yl = (RadioButton) findViewById(R.id.rbtn_yl);

		bottom = (RelativeLayout) findViewById(R.id.bottom);

		tv_shifu = (TextView) findViewById(R.id.tv_shifu);
		clktv_xiadan = (TextView) findViewById(R.id.clktv_xiadan);

		rel_people = (RelativeLayout) findViewById(R.id.rel_people);
		iv_people = (ImageView) findViewById(R.id.iv_people);
		tv_ly = (TextView) findViewById(R.id.tv_ly);
		clklin_ly = (LinearLayout) findViewById(R.id.clklin_ly);

		// All five click targets route through the delay wrapper back to this fragment's onClick,
		// which tells them apart by view id.
		clkiv_jian.setOnClickListener(Helper.delayClickLitener(this));
		clkiv_jia.setOnClickListener(Helper.delayClickLitener(this));
		clktv_time.setOnClickListener(Helper.delayClickLitener(this));
		clktv_xiadan.setOnClickListener(Helper.delayClickLitener(this));
		clklin_ly.setOnClickListener(Helper.delayClickLitener(this));

	}

	public void loaddata() {
		// req and msgApi are created only here; genPayReq later fills and sends this same req.
		msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
		req = new PayReq();
		iv_logo.setObj(data.img);
		tv_title.setText(data.name);
		tv_price.setText(data.price);
		// The payable amount shows the raw price string with the yuan suffix; no quantity is
		// applied.
		tv_shifu.setText(data.price + "元");

	}

	@Override
	public void onClick(View v) {
		if (R.id.clkiv_jian == v.getId() || R.id.clkiv_jia == v.getId()) {

		} else if (R.id.clktv_time == v.getId()) {
			// Both bounds use this fixed-width, zero-padded pattern, so a plain string compareTo
			// in the handler orders times the same way as chronological order.
			SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			final String date = sDateFormat.format(new Date());
			TimeSelector mTimeSelector = new TimeSelector(getContext(), new TimeSelector.ResultHandler() {
				@Override
				public void handle(String time) {
					// Only a time at or after the moment the selector opened is accepted; an
					// earlier pick leaves the previous text in place.
					if (time.compareTo(date) < 0) {
						Helper.toast("时间须大于当前时间", getContext());
					} else {
						clktv_time.setText(time);
					}
				}
			}, date, "2100-12-30 24:00");
			mTimeSelector.show();
		} else if (R.id.clktv_xiadan == v.getId()) {
			// An empty people field becomes "0" so Double.parseDouble always has input;
			// non-numeric text would still throw NumberFormatException.
			String people = "";
			if (TextUtil.isEmpty(et_people.getText().toString())) {
				people = "0";
			} else {
				people = et_people.getText().toString();
			}
			// Phone is checked before name, so only the first missing field is reported and
			// nothing is sent.
			if (TextUtil.isEmpty(et_phone.getText().toString())) {
				Helper.toast("请输入电话", getContext());
			} else if (TextUtil.isEmpty(et_name.getText().toString())) {
				Helper.toast("请输入联系人", getContext());
			} else {
				// Example: category "2" gives cate 2, while "4" or "" gives 5.
				int cate = 5;
				if (category.equals("1")) {
					cate = 1;
				} else if (category.equals("2")) {
					cate = 2;
				} else if (category.equals("3")) {
					cate = 3;
				}else{
					cate = 5;
				}
				// The selected time is sent as the label's current text and the message as tv_ly's
				// text; the reply is delivered to CommitServiceOrder.
				ApisFactory.getApiMCommitServiceOrder().load(getContext(), this, "CommitServiceOrder", data.id,
						clktv_time.getText().toString(), Double.parseDouble(people), et_name.getText().toString(),
						et_phone.getText().toString(), "", "", tv_ly.getText().toString(),0.0, 2.0, (double) cate, (double)buyType,(double)1.0);
			}
		} else if (R.id.clklin_ly == v.getId()) {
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
					// Whitespace-only input is rejected; accepted text is stored trimmed and the
					// dialog closes only then.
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

	/**
	 * Reacts only to a non-null reply with error 0; otherwise it does nothing. orderid keeps the
	 * reply's ids for use as the WeChat prepay id, and a price parsing to zero (such as "0" or
	 * "0.00") counts as already paid.
	 */
	public void CommitServiceOrder(MPayMixOrder data, Son s) {
		if (data != null && s.getError() == 0) {
			orderid = data.ids;
			if (Double.parseDouble(data.price) == 0) {
				Helper.toast("支付成功", getContext());
				Helper.startActivity(getContext(),FrgYuyueOrder.class,TitleAct.class);
				getActivity().finish();
			}else{
				if(buyType==3){
					showDialog(data);
				} else {
					showJfOrVipDialog(data);
				}
				
			}
			

		}
	}
	 /**
	  * Bottom sheet for paying with red packets (buyType 1) or a member card (buyType 2); for
	  * other values the texts stay as laid out. Closing it finishes the activity, and its button
	  * requests ToPayService with channel 1.0 and the current buyType.
	  */
	 public void showJfOrVipDialog(final MPayMixOrder data){
 		View textEntryView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jf_or_vip_pay, null);
 		payDialog = new Dialog(getContext(), R.style.dialog);
 		payDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
 		WindowManager windowManager = ((Activity) getContext()).getWindowManager();
 		Display display = windowManager.getDefaultDisplay();
 		WindowManager.LayoutParams lp = payDialog.getWindow().getAttributes();
 		// The window attributes are copied, widened to the display width and pinned to the bottom,
 		// then written back with setAttributes, which is what applies them.
 		lp.width = display.getWidth(); // 设置宽度
 		lp.gravity = Gravity.BOTTOM;
 		payDialog.getWindow().setAttributes(lp);
 		payDialog.show();
 		payDialog.setCanceledOnTouchOutside(true);
 		TextView tv_yue = (TextView) payDialog.findViewById(R.id.tv_yue);
 		TextView tv_totle_price = (TextView) payDialog
 				.findViewById(R.id.tv_totle_price);
 		TextView clktv_duihuan = (TextView) payDialog
 				.findViewById(R.id.clktv_duihuan);
 		TextView tv_haixu = (TextView) payDialog.findViewById(R.id.tv_haixu);
 		switch (buyType){
 		case 1:
 			tv_yue.setText("使用红包" + data.userPlatformBalance );
 	 		tv_haixu.setText("还需支付0红包");
 	 		tv_totle_price.setText(F.go2Wei(Double.parseDouble(data.price))
 					+ "红包");
 			
 			break ;
 		case 2:
 			tv_yue.setText("使用会员卡" + data.userPlatformBalance + "元");
 	 		tv_haixu.setText("还需支付0元");
 	 		tv_totle_price.setText(F.go2Wei(Double.parseDouble(data.price))
 					+ "元");
 			break ;
 		}
 		payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

 			@Override
 			public void onDismiss(DialogInterface dialog) {
 				getActivity().finish();
 			}
 		});
 		clktv_duihuan.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				ApisFactory.getApiMToPayService().load(getContext(), FrgYuyue.this,
 						"ToPayService", data.ids, 1.0, data.price,(double)buyType);
 			}
 		});

 	}

	/**
	 * Balance-and-channel pay sheet used when buyType is 3; the radio buttons set the shared type
	 * field that ToPayService later switches on, and dismissing finishes the activity.
	 */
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
		TextView view = (TextView) payDialog.findViewById(R.id.tv_yue);
		TextView tv_totle_price = (TextView) payDialog
				.findViewById(R.id.tv_totle_price);
		TextView clktv_duihuan = (TextView) payDialog
				.findViewById(R.id.clktv_duihuan);
		TextView tv_haixu = (TextView) payDialog.findViewById(R.id.tv_haixu);
		RadioButton rbtn_wx = (RadioButton) payDialog.findViewById(R.id.rbtn_wx);
		RadioButton rbtn_zfb = (RadioButton) payDialog.findViewById(R.id.rbtn_zfb);
		RadioButton rbtn_yl = (RadioButton) payDialog.findViewById(R.id.rbtn_yl);
		LinearLayout layout = (LinearLayout) payDialog.findViewById(R.id.lin_yue);
		LinearLayout lin_pay = (LinearLayout) payDialog.findViewById(R.id.lin_pay);

		tv_totle_price.setText(data.price + "元");
		// Example: balance 50 and price 30 give 20 > 0, so nothing more is owed and the channel
		// list is hidden; balance 30 and price 50 show 20 still owed; an equal balance gives 0,
		// not > 0, so the else branch shows 0 owed with channels visible.
		if (Double.parseDouble(F.mUser.balance) - Double.parseDouble(data.price) > 0) {
			tv_haixu.setText("还需支付0元");
			lin_pay.setVisibility(View.GONE);

		} else {
			tv_haixu.setText("还需支付" + F.go2Wei(Double.parseDouble(data.price) - Double.parseDouble(F.mUser.balance)) + "元");
			lin_pay.setVisibility(View.VISIBLE);

		}

		// Each listener acts only when its button becomes checked, so type keeps its default of 3
		// until the user picks another channel.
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
		rbtn_yl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					type = 2;// 银联支付
				}

			}
		});

		payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				getActivity().finish();
			}
		});
		clktv_duihuan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the channel from type and purchase mode 3.0; the reply is handled in
				// ToPayService.
				ApisFactory.getApiMToPayService().load(getContext(), FrgYuyue.this,
						"ToPayService", data.ids, (double) type, data.price,3.0);
			}
		});
	}

	/**
	 * type here is the shared field from the radio listeners, not the value sent in the request;
	 * only 1 (Alipay, using this reply's ids as order info) and 3 (WeChat, using orderid saved
	 * from the commit reply) start a payment.
	 */
	public void ToPayService(MPayMixOrder data, Son s) {
		if (data != null && s.getError() == 0) {
			if (Double.parseDouble(data.price) == 0) {
				Helper.toast("支付成功", getContext());
				Helper.startActivity(getContext(),FrgYuyueOrder.class,TitleAct.class);
				getActivity().finish();
			} else {

				switch (type) {
				case 1:// 支付宝支付
					pay(data.ids);
					break;
				case 3:// 微信支付
					// F.wxPay is set to 2 before the WeChat request is sent.
					F.wxPay = 2;
					genPayReq();
					break;
				}

			}
		}
	}

	private static final int SDK_PAY_FLAG = 1;
	private PayReq req;
	IWXAPI msgApi;
	private String orderid;

	/**
	 * The Alipay worker thread posts its result here, so the toasts, dialog dismissal and activity
	 * finish run on this handler's thread instead of the worker.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				payResult.getResult();

				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					Helper.toast("支付成功", getContext());
					Helper.startActivity(getContext(),FrgYuyueOrder.class,TitleAct.class);
					// Both outcomes dismiss payDialog, whose dismiss listener also finishes the
					// activity, and then call finish directly.
					payDialog.dismiss();
					 getActivity().finish();
				} else {
					// 判断resultStatus 为非9000则代表可能支付失败
					Helper.toast("支付失败", getContext());
					payDialog.dismiss();
					getActivity().finish();

				}
				break;
			}
			default:
				break;
			}
		};
	};

	/**
	 * payV2 blocks until Alipay returns, so it runs on a new thread and hands its result map to
	 * mHandler under SDK_PAY_FLAG.
	 */
	public void pay(final String orderInfo) {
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
	 * Fills the WeChat request; the signing list gives the six fields in ascending name order, and
	 * genAppSign joins them in list order, so that order fixes the signature.
	 */
	private void genPayReq() {
		req.appId = "YOUR_WX_APP_ID";
		req.partnerId = "YOUR_WX_PARTNER_ID";
		req.prepayId = orderid;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = genNonceStr();
		req.timeStamp = String.valueOf(genTimeStamp());

		List<NameValuePair> signParams = new LinkedList<NameValuePair>();
		signParams.add(new BasicNameValuePair("appid", req.appId));
		signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
		signParams.add(new BasicNameValuePair("package", req.packageValue));
		signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
		signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
		signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));


		req.sign = genAppSign(signParams);

		Log.e("signParams",signParams.toString());
		msgApi.registerApp("YOUR_WX_APP_ID");
		msgApi.sendReq(req);

	}

	/**
	 * Nonce is the MD5 digest of the decimal text of a random int from 0 to 9999.
	 */
	private String genNonceStr() {
		Random random = new Random();
		return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
	}

	/**
	 * WeChat expects the timestamp in seconds, hence the division of milliseconds by 1000.
	 */
	private long genTimeStamp() {
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Joins params as name=value pairs each followed by &, appends key=<key>, then MD5s the bytes
	 * and upper-cases the result. Example: pairs a=1 and b=2 with key K sign the string
	 * a=1&b=2&key=K.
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

		String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}

	private Dialog payDialog;
	/**
	 * Payment channel shared by the radio listeners and ToPayService: 1 Alipay, 2 UnionPay, 3
	 * WeChat (default).
	 */
	private int type = 3;

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// Header title shows the booking label.
		mHeadlayout.setTitle("预约");
	}
}
