/*
 * Builds "MVipCardChange" requests in two forms: id plus page and limit, converted from Double
 * through Util.number2String, or id alone. Each form has three methods. get stores method, context
 * and parent and wraps the parameters via initUpdateOne. load calls get and submits the result to
 * ApiManager.Load. set calls get with null context, parent and method.
 */
package com.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMVipCardChange extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id, Double page, Double limit) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MVipCardChange", new String[][]{
			new String[]{"id", id}, 

			new String[]{"page", Util.number2String(page) }, //页码
			new String[]{"limit", Util.number2String(limit) } //每页记录数
		});
		return initUpdateOne(one);
	}
	public UpdateOne load(Context context, Object parent, String method, String id, Double page, Double limit) {
		// get must run before Load, which reads back the context and parent that get stored.
		UpdateOne one = get(context, parent, method, id, page, limit );
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	/**
	 * The UpdateOne built by get is ignored here; only this instance is returned, for chaining.
	 */
	public ApiMVipCardChange set(String id, Double page, Double limit) {
		get(
			null, null, null, id, page, limit
		);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MVipCardChange", new String[][]{
			new String[]{"id", id}
		});
		return initUpdateOne(one);
	}
	public UpdateOne load(Context context, Object parent, String method, String id) {
		UpdateOne one = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	public ApiMVipCardChange set(String id) {
		get(
			null, null, null, id
		);
		return this;
	}
}
