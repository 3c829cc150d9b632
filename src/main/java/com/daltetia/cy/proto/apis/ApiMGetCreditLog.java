/*
 * Prepares the MGetCreditLog call in two forms: type with page and limit, or type alone. Each get
 * stores the method, context and parent, converts the Double arguments to text with
 * Util.number2String, and builds the UpdateOne through initUpdateOne. Each load runs its matching
 * get and then passes the result to ApiManager.Load. Each set calls get with null method, context
 * and parent and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetCreditLog extends ApiUpdate {
	public ApiMGetCreditLog() {
		super();
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final Double type, final Double page, final Double limit) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// The pairs go in the order type, page, limit, each value converted from Double to a
		// string.
		UpdateOne one = new UpdateOne("MGetCreditLog", new String[][] {
				{ "type", Util.number2String(type) },
				{ "page", Util.number2String(page) },
				{ "limit", Util.number2String(limit) } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final Double type, final Double page, final Double limit) {
		UpdateOne one = get(context, parent, mothed, type, page, limit);
		// getContext and getParent return what get has just stored.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMGetCreditLog set(final Double type, final Double page,
			final Double limit) {
		get(null, null, null, type, page, limit);
		return this;
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final Double type) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// Only the type pair is sent, so this form carries no page or limit.
		UpdateOne one = new UpdateOne("MGetCreditLog", new String[][] { {
				"type", Util.number2String(type) } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final Double type) {
		UpdateOne one = get(context, parent, mothed, type);
		// This uses the context and parent stored by the single-argument get above.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMGetCreditLog set(final Double type) {
		get(null, null, null, type);
		return this;
	}
}
