/*
 * Prepares the MOfflineScanPaymentH5 call in two forms. The full form carries qrCode, total,
 * payType, discountPay, type, platform, openId and openCode. The short form carries only qrCode,
 * total and platform. Each get stores the method, context and parent and builds the UpdateOne
 * through initUpdateOne. Each load passes that UpdateOne to ApiManager.Load, and each set calls
 * get with nulls and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMOfflineScanPaymentH5 extends ApiUpdate {
	public ApiMOfflineScanPaymentH5() {
		super();
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final String qrCode, final String total, final Double payType,
			final Double discountPay, final Double type,
			final Double platform, final String openId, final String openCode) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// qrCode, total, openId and openCode pass through as given strings, while payType,
		// discountPay, type and platform are Doubles converted by Util.number2String.
		UpdateOne one = new UpdateOne("MOfflineScanPaymentH5", new String[][] {
				{ "qrCode", qrCode }, { "total", total },
				{ "payType", Util.number2String(payType) },
				{ "discountPay", Util.number2String(discountPay) },
				{ "type", Util.number2String(type) },
				{ "platform", Util.number2String(platform) },
				{ "openId", openId }, { "openCode", openCode } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final String qrCode, final String total, final Double payType,
			final Double discountPay, final Double type,
			final Double platform, final String openId, final String openCode) {
		// Arguments must be passed in get's order, since several neighbouring parameters share a
		// type and a swap would still compile.
		UpdateOne one = get(context, parent, mothed, qrCode, total, payType,
				discountPay, type, platform, openId, openCode);
		// The context and parent used here are the ones get has just stored.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMOfflineScanPaymentH5 set(final String qrCode,
			final String total, final Double payType,
			final Double discountPay, final Double type,
			final Double platform, final String openId, final String openCode) {
		get(null, null, null, qrCode, total, payType, discountPay, type,
				platform, openId, openCode);
		return this;
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final String qrCode, final String total, final Double platform) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// Only three pairs are built here, so payType, discountPay, type, openId and openCode are
		// absent rather than sent empty.
		UpdateOne one = new UpdateOne("MOfflineScanPaymentH5", new String[][] {
				{ "qrCode", qrCode }, { "total", total },
				{ "platform", Util.number2String(platform) } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final String qrCode, final String total, final Double platform) {
		UpdateOne one = get(context, parent, mothed, qrCode, total, platform);
		// This depends on the three-value get having stored the context and parent just before.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMOfflineScanPaymentH5 set(final String qrCode,
			final String total, final Double platform) {
		get(null, null, null, qrCode, total, platform);
		return this;
	}
}
