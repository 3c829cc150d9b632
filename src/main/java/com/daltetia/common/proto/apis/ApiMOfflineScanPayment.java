/*
 * Builds and sends "MOfflineScanPayment" requests in two shapes: a full one with five pairs and a
 * short one with only qrCode and total. get passes callback, context and parent to the inherited
 * setters before building the UpdateOne and running initUpdateOne. load calls get first, then
 * reads getContext and getParent back for ApiManager.Load. set calls get with nulls for those
 * three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMOfflineScanPayment extends ApiUpdate {
	public ApiMOfflineScanPayment() {
	}

	/**
	 * qrCode and total pass through unchanged as strings. payType, discountPay and type are
	 * Doubles converted with Util.number2String, which gives five pairs in this fixed order.
	 */
	public UpdateOne get(Context context, Object parent, String callback,
			String qrCode, String total, Double payType, Double discountPay,
			Double type) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MOfflineScanPayment",
				new String[][] { new String[] { "qrCode", qrCode },
						new String[] { "total", total },
						new String[] { "payType", Util.number2String(payType) },
						new String[] { "discountPay",
								Util.number2String(discountPay) },
						new String[] { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String qrCode, String total, Double payType, Double discountPay,
			Double type) {
		UpdateOne updateOne = get(context, parent, callback, qrCode, total,
				payType, discountPay, type);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMOfflineScanPayment set(String qrCode, String total,
			Double payType, Double discountPay, Double type) {
		get(null, null, null, qrCode, total, payType, discountPay, type);
		return this;
	}
	/**
	 * The short form sends only qrCode and total. The payType, discountPay and type keys are left
	 * out of the request entirely.
	 */
	public UpdateOne get(Context context, Object parent, String callback,
			String qrCode, String total) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MOfflineScanPayment",
				new String[][] { new String[] { "qrCode", qrCode },
						new String[] { "total", total } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String qrCode, String total){
		UpdateOne updateOne = get(context, parent, callback, qrCode, total);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Runs the two-field get with null context, parent and callback, and returns this for
	 * chaining.
	 */
	public ApiMOfflineScanPayment set(String qrCode, String total) {
		get(null, null, null, qrCode, total);
		return this;
	}
}
