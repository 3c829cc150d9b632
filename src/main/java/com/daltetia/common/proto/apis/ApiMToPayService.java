/*
 * Builds and sends "MToPayService" requests either with four pairs or with only id and buyType.
 * Each get calls the inherited setters before building, and each load relies on that order,
 * because it reads getContext and getParent back for ApiManager.Load. Each set calls its get with
 * null context, parent and callback and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPayService extends ApiUpdate {
	public ApiMToPayService() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String mid, Double type, String realPay, Double buyType) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// mid goes under the key "id". type and buyType are Doubles converted with
		// Util.number2String, and realPay is a String sent unchanged.
		UpdateOne updateOne = new UpdateOne("MToPayService", new String[][] {
				new String[] { "id", mid },
				new String[] { "type", Util.number2String(type) },
				new String[] { "realPay", realPay },
				new String[] { "buyType", Util.number2String(buyType) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String mid, Double type, String realPay, Double buyType) {
		UpdateOne updateOne = get(context, parent, callback, mid, type,
				realPay, buyType);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMToPayService set(String mid, Double type, String realPay,
			Double buyType) {
		get(null, null, null, mid, type, realPay, buyType);
		return this;
	}
	/**
	 * Here the single Double argument is sent as buyType, not type. For example, set("7", 2.0)
	 * sends id and buyType and leaves out the type and realPay keys.
	 */
	public UpdateOne get(Context context, Object parent, String callback,
			String mid, Double buyType) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MToPayService",
				new String[][] { new String[] { "id", mid },
						new String[] { "buyType", Util.number2String(buyType) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String mid, Double buyType){
		UpdateOne updateOne = get(context, parent, callback, mid, buyType);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMToPayService set(String mid, Double buyType) {
		get(null, null, null, mid, buyType);
		return this;
	}
}
