/*
 * Prepares "MMyAddressList" UpdateOne objects, either with numeric page and limit values or with
 * no pairs at all. Each get stores method, context and parent and wraps the pairs. Each load calls
 * its get and passes the result to ApiManager.Load, and each set calls get with nulls and returns
 * this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MMyAddressList
// 我的地址列表
/****************************/

public class ApiMMyAddressList extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final Double page, final Double limit) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// page and limit are Doubles, and each goes through Util.number2String before it enters
		// the array.
		final UpdateOne response = new UpdateOne("MMyAddressList",
				new String[][] { { "page", Util.number2String(page) },
						{ "limit", Util.number2String(limit) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final Double page, final Double limit) {
		final UpdateOne response = get(context, parent, method, page, limit);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMMyAddressList set(final Double page, final Double limit) {
		get(null, null, null, page, limit);
		return this;
	}

	public UpdateOne get(final Context context, final Object parent,
			final String method) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// The empty String[][] means no page or limit key is sent at all. UpdateOne still gets an
		// array, not null.
		final UpdateOne response = new UpdateOne("MMyAddressList",
				new String[][] {});
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method) {
		final UpdateOne response = get(context, parent, method);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	/**
	 * This only clears method, context and parent and rebuilds the empty UpdateOne.
	 */
	public ApiMMyAddressList set() {
		get(null, null, null);
		return this;
	}
}
