package com.lanbevio.htc.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.mdx.framework.Frame;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Receives the WeChat login result and hands the authorization code to FrgLogin, which exchanges it
 * for the openid and token.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The WeChat response in the intent is read with this api.
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

		// An intent without a WeChat response has nothing to deliver.
		if (!api.handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 1: login (SendAuth) response; 0 is success, a cancelled or denied login sends nothing.
		if (resp.getType() == 1 && resp.errCode == 0) {
			// Sent under type 10000, which must match the type FrgLogin handles.
			Frame.HANDLES.sentAll("FrgLogin", 10000, ((SendAuth.Resp) resp).code);
		}
		// Closes after every response, whether or not anything was delivered.
		finish();
	}
}
