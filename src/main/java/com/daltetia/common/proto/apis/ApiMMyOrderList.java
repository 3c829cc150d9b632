/*
 * Prepares "MMyOrderList" UpdateOne objects, either with numeric state, page and limit values or
 * with no pairs at all. In both families, get stores method, context and parent and wraps the
 * pairs. load calls the matching get and sends its result through ApiManager.Load, and set calls
 * get with nulls and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MMyOrderList
// 我的订单列表
/****************************/

public class ApiMMyOrderList extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final Double state, final Double page,
			final Double limit) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Each of the three Doubles goes through Util.number2String, in the order state, page,
		// limit.
		final UpdateOne response = new UpdateOne("MMyOrderList",
				new String[][] { { "state", Util.number2String(state) },
						{ "page", Util.number2String(page) },
						{ "limit", Util.number2String(limit) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final Double state, final Double page,
			final Double limit) {
		final UpdateOne response = get(context, parent, method, state, page,
				limit);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMMyOrderList set(final Double state, final Double page,
			final Double limit) {
		get(null, null, null, state, page, limit);
		return this;
	}

	public UpdateOne get(final Context context, final Object parent,
			final String method) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// The empty array means none of the three keys is sent, not even with null values.
		final UpdateOne response = new UpdateOne("MMyOrderList",
				new String[][] {});
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method) {
		// get runs before the getters below, so they return this call's context and parent.
		final UpdateOne response = get(context, parent, method);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMMyOrderList set() {
		get(null, null, null);
		return this;
	}
}
