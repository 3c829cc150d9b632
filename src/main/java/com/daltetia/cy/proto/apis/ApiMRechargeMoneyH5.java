/*
 * Prepares the MRechargeMoneyH5 call in two forms. The full form carries targetType, targetId,
 * type, total, platform, openId and openCode. The short form drops targetId, openId and openCode.
 * Each get stores the method, context and parent, converts the Double values with
 * Util.number2String, and builds the UpdateOne through initUpdateOne. Each load hands the
 * UpdateOne to ApiManager.Load, and each set calls get with nulls and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeMoneyH5 extends ApiUpdate {
	public ApiMRechargeMoneyH5() {
		super();
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final Double targetType, final String targetId, final Double type,
			final String total, final Double platform, final String openId,
			final String openCode) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// Unlike the non-H5 recharge call, total here is a string used as given, so it is not
		// passed through number2String.
		UpdateOne one = new UpdateOne("MRechargeMoneyH5", new String[][] {
				{ "targetType", Util.number2String(targetType) },
				{ "targetId", targetId },
				{ "type", Util.number2String(type) }, { "total", total },
				{ "platform", Util.number2String(platform) },
				{ "openId", openId }, { "openCode", openCode } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final Double targetType, final String targetId, final Double type,
			final String total, final Double platform, final String openId,
			final String openCode) {
		// The argument order must match get, because targetType and type are both Double and a
		// swap would still compile.
		UpdateOne one = get(context, parent, mothed, targetType, targetId,
				type, total, platform, openId, openCode);
		// The context and parent come from the fields set inside get.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMRechargeMoneyH5 set(final Double targetType,
			final String targetId, final Double type, final String total,
			final Double platform, final String openId, final String openCode) {
		get(null, null, null, targetType, targetId, type, total, platform,
				openId, openCode);
		return this;
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final Double targetType, final Double type, final String total,
			final Double platform) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// Four pairs are sent: targetType, type, total and platform; targetId, openId and openCode
		// are left out entirely.
		UpdateOne one = new UpdateOne("MRechargeMoneyH5", new String[][] {
				{ "targetType", Util.number2String(targetType) },
				{ "type", Util.number2String(type) }, { "total", total },
				{ "platform", Util.number2String(platform) } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final Double targetType, final Double type, final String total,
			final Double platform) {
		UpdateOne one = get(context, parent, mothed, targetType, type, total,
				platform);
		// This relies on the short get having stored the context and parent just before.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMRechargeMoneyH5 set(final Double targetType, final Double type,
			final String total, final Double platform) {
		get(null, null, null, targetType, type, total, platform);
		return this;
	}
}
