/*
 * Receives the WeChat pay result. onCreate creates the API object and hands it the launching
 * intent, which calls back onResp. On success, the earlier-set F.wxPay picks which screens get a
 * message and with which code. Cancel and failure show a toast instead, and every pay response
 * closes the activity.
 */
package com.lanbevio.htc.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pay_result);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

		// Passing this as the handler routes the result to onReq or onResp.
		api.handleIntent(getIntent(), this);
	}

	/**
	 * Incoming requests are ignored; only responses matter here.
	 */
	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: pay-by-WeChat response
		if (resp.getType() == 5) {
			// errCode 0 is success and -2 is a user cancel; any other value counts as failure.
			switch (resp.errCode) {
			case 0: {
				// For example, if F.wxPay is 3, a recharge-success toast shows and FrgVipChongzhi
				// gets code 10001. A value outside 1–7 sends nothing, but the activity still
				// finishes.
				switch (F.wxPay) {
				case 1:
					Helper.toast("支付成功", this);
					// FrgConfirmOrder2 pays with the same value
					Frame.HANDLES.sentAll("FrgConfirmOrder,FrgConfirmOrder2", 10006, null);
					break;
				case 2:
					Frame.HANDLES.sentAll("FrgFuwuYuyue", 10001, null);
					break;
				case 3:
					Helper.toast("充值成功", this);
					Frame.HANDLES.sentAll("FrgVipChongzhi", 10001, "");
					break;
				case 4:

					Helper.toast("支付成功", this);
					Frame.HANDLES.sentAll("FrgXianjinPay", 10001, "");
					break;
				case 5:
					// Cases 2, 5, 6 and 7 show no toast, leaving any feedback to the receiving
					// screen.
					// FrgCanyinOrder1 pays with the same value
					Frame.HANDLES.sentAll("FrgCanyinOrder,FrgCanyinOrder1", 10003, "");
					break;
				case 6:
					Frame.HANDLES.sentAll("FrgPay", 10001, "");
					break;
				case 7:
					// FrgCarPay pays with the same value
					Frame.HANDLES.sentAll("FrgFuwuYuyue2,FrgCarPay", 10001, "");
					break;
				}
				// Finishing here returns to the paying screen, which reacts to the message just
				// sent.
				finish();
				break;
			}
			case -2:
				Toast.makeText(this, "取消支付", Toast.LENGTH_SHORT).show();
				finish();
				break;
			default:
				Toast.makeText(this, "支付失败，请重试", Toast.LENGTH_SHORT).show();
				finish();
				break;
			}

		}

	}
}
