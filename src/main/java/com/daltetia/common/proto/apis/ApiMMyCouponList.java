/*
 * Prepares "MMyCouponList" UpdateOne objects from a numeric coupon type, optionally with numeric
 * page and limit values. Every value is a Double and goes through Util.number2String. In both
 * overload families, get stores method, context and parent and then wraps the pairs. load calls
 * the matching get and passes the result to ApiManager.Load, and set calls get with null context,
 * parent and method, returning this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MMyCouponList
// 我的优惠券列表
/****************************/

public class ApiMMyCouponList extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final Double type, final Double page,
			final Double limit) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// The three pairs keep the order type, page, limit.
		final UpdateOne response = new UpdateOne("MMyCouponList",
				new String[][] { { "type", Util.number2String(type) },
						{ "page", Util.number2String(page) },
						{ "limit", Util.number2String(limit) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final Double type, final Double page,
			final Double limit) {
		final UpdateOne response = get(context, parent, method, type, page,
				limit);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMMyCouponList set(final Double type, final Double page,
			final Double limit) {
		get(null, null, null, type, page, limit);
		return this;
	}

	public UpdateOne get(final Context context, final Object parent,
			final String method, final Double type) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Only the type pair is sent here, with no page or limit key at all.
		final UpdateOne response = new UpdateOne("MMyCouponList",
				new String[][] { { "type", Util.number2String(type) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final Double type) {
		final UpdateOne response = get(context, parent, method, type);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	/**
	 * Context and parent on this object are null after this call.
	 */
	public ApiMMyCouponList set(final Double type) {
		get(null, null, null, type);
		return this;
	}
}
