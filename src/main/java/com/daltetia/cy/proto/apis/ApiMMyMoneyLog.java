/*
 * Prepares the MMyMoneyLog call either with page and limit pairs or with no parameters. Each get
 * stores the method, context and parent and builds an UpdateOne through initUpdateOne. Each load
 * passes its result to ApiManager.Load, and each set calls get with nulls and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyMoneyLog extends ApiUpdate {
	public ApiMMyMoneyLog() {
		super();
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final Double page, final Double limit) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// page and limit are converted from Double by Util.number2String before pairing.
		UpdateOne one = new UpdateOne("MMyMoneyLog", new String[][] {
				{ "page", Util.number2String(page) },
				{ "limit", Util.number2String(limit) } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final Double page, final Double limit) {
		UpdateOne one = get(context, parent, mothed, page, limit);
		// The context and parent here are the ones get has just stored on this object.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMMyMoneyLog set(final Double page, final Double limit) {
		get(null, null, null, page, limit);
		return this;
	}

	public UpdateOne get(Context context, Object parent, final String mothed) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// The empty array means no page or limit is attached.
		UpdateOne one = new UpdateOne("MMyMoneyLog", new String[][] {});
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed) {
		UpdateOne one = get(context, parent, mothed);
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMMyMoneyLog set() {
		get(null, null, null);
		return this;
	}
}
