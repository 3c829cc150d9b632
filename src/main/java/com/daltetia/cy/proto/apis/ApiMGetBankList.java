/*
 * Prepares the MGetBankList call either with page and limit or with no parameters. Each get stores
 * the method, context and parent and builds an UpdateOne through initUpdateOne. The matching load
 * then passes it to ApiManager.Load, and each set calls get with nulls and returns this for
 * chaining.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetBankList extends ApiUpdate {
	public ApiMGetBankList() {
		super();
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final Double page, final Double limit) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// Both Double values become strings through Util.number2String, keyed as page and limit.
		UpdateOne one = new UpdateOne("MGetBankList", new String[][] {
				{ "page", Util.number2String(page) },
				{ "limit", Util.number2String(limit) } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final Double page, final Double limit) {
		UpdateOne one = get(context, parent, mothed, page, limit);
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMGetBankList set(final Double page, final Double limit) {
		get(null, null, null, page, limit);
		return this;
	}

	public UpdateOne get(Context context, Object parent, final String mothed) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// No pairs are added here, so the call carries no paging values.
		UpdateOne one = new UpdateOne("MGetBankList", new String[][] {});
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed) {
		UpdateOne one = get(context, parent, mothed);
		// This relies on get having just stored the context and parent.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMGetBankList set() {
		get(null, null, null);
		return this;
	}
}
