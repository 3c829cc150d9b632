/*
 * Builds and sends "MToPay" requests either with id, type and realPay or with id alone. Each get
 * passes callback, context and parent to the inherited setters and returns the result of
 * initUpdateOne. Each load builds through get and then calls ApiManager.Load with the stored
 * context and parent. Each set uses null for those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPay extends ApiUpdate {
	public ApiMToPay() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String mid, Double type, String realPay) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// mid goes under the key "id". type is a Double converted with Util.number2String, and
		// realPay is a String sent unchanged.
		UpdateOne updateOne = new UpdateOne("MToPay",
				new String[][] { new String[] { "id", mid },
						new String[] { "type", Util.number2String(type) },
						new String[] { "realPay", realPay } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String mid, Double type, String realPay) {
		UpdateOne updateOne = get(context, parent, callback, mid, type, realPay);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMToPay set(String mid, Double type, String realPay) {
		get(null, null, null, mid, type, realPay);
		return this;
	}
	/**
	 * The one-argument form sends only the "id" pair and leaves the type and realPay keys out.
	 */
	public UpdateOne get(Context context, Object parent, String callback,
			String mid) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MToPay",
				new String[][] { new String[] { "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String mid){
		UpdateOne updateOne = get(context, parent, callback, mid);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMToPay set(String mid) {
		get(null, null, null, mid);
		return this;
	}
}
