/*
 * Prepares the MRechargeMoney call with targetType, targetId, type and total. get stores the
 * method, context and parent, converts the Double values with Util.number2String, and builds the
 * UpdateOne through initUpdateOne. load runs get and passes the result to ApiManager.Load, and set
 * calls get with nulls and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeMoney extends ApiUpdate {
	public ApiMRechargeMoney() {
		super();
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final Double targetType, final String targetId, final Double type,
			final Double total) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// targetId is the only value passed as a string; targetType, type and total are Doubles
		// turned into text.
		UpdateOne one = new UpdateOne("MRechargeMoney", new String[][] {
				{ "targetType", Util.number2String(targetType) },
				{ "targetId", targetId },
				{ "type", Util.number2String(type) },
				{ "total", Util.number2String(total) } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final Double targetType, final String targetId, final Double type,
			final Double total) {
		UpdateOne one = get(context, parent, mothed, targetType, targetId,
				type, total);
		// getContext and getParent return what get has just stored.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMRechargeMoney set(final Double targetType,
			final String targetId, final Double type, final Double total) {
		get(null, null, null, targetType, targetId, type, total);
		return this;
	}
}
