/*
 * Prepares the MGetBankCardList call in two forms: one with page and limit pairs, and one with no
 * parameters. Each get stores the method, context and parent and then builds an UpdateOne through
 * initUpdateOne. Each load runs the matching get before handing the result to ApiManager.Load.
 * Each set calls get with nulls and returns this.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetBankCardList extends ApiUpdate {
	public ApiMGetBankCardList() {
		super();
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final Double page, final Double limit) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// page and limit arrive as Double values and are turned into text by Util.number2String
		// before being paired with their names.
		UpdateOne one = new UpdateOne("MGetBankCardList", new String[][] {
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

	public ApiMGetBankCardList set(final Double page, final Double limit) {
		get(null, null, null, page, limit);
		return this;
	}

	public UpdateOne get(Context context, Object parent, final String mothed) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// The empty array attaches no page or limit pair, unlike the paged overload.
		UpdateOne one = new UpdateOne("MGetBankCardList", new String[][] {});
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed) {
		UpdateOne one = get(context, parent, mothed);
		// The context and parent used here are the ones get has just stored.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMGetBankCardList set() {
		get(null, null, null);
		return this;
	}
}
