/*
 * Builds "MStoreIncome" request descriptors, either with page and limit parameters or with none,
 * on an ApiUpdate that also holds a callback name, context and parent. Each get stores those three
 * values on this object, then wraps its parameters in an UpdateOne and passes it through
 * initUpdateOne. Each load calls get first and then submits that single update through
 * ApiManager.Load, using the context and parent that get just stored.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreIncome extends ApiUpdate {
	public ApiMStoreIncome set(Double page, Double limit) {
		get(null, null, null, page, limit);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String callback,
			Double page, Double limit) {
		this.setMethod(callback);
		this.setContext(context);
		this.setParent(parent);
		UpdateOne us = new UpdateOne("MStoreIncome", new String[][] {
				{ "page", Util.number2String(page) },
				{ "limit", Util.number2String(limit) } });

		return initUpdateOne(us);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			Double page, Double limit) {
		UpdateOne update = get(context, parent, callback, page, limit);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { update });
		return update;
	}

	public ApiMStoreIncome set() {
		get(null, null, null);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String callback) {
		this.setMethod(callback);
		this.setContext(context);
		this.setParent(parent);
		UpdateOne us = new UpdateOne("MStoreIncome", new String[][] {});

		return initUpdateOne(us);
	}

	public UpdateOne load(Context context, Object parent, String callback) {
		UpdateOne update = get(context, parent, callback);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { update });
		return update;
	}
}
