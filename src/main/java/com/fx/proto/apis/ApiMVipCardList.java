/*
 * Builds "MVipCardList" requests either with page and limit, converted from Double via
 * Util.number2String, or with an empty parameter array. In both forms get stores method, context
 * and parent and wraps the parameters through initUpdateOne. load calls get and passes that one
 * request to ApiManager.Load. set runs get with null context, parent and method and returns this.
 */
package com.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMVipCardList extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, Double page, Double limit) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MVipCardList", new String[][]{
			new String[]{"page", Util.number2String(page) }, //页码
			new String[]{"limit", Util.number2String(limit) } //每页记录数
		});
		return initUpdateOne(one);
	}
	public UpdateOne load(Context context, Object parent, String method, Double page, Double limit) {
		UpdateOne one = get(context, parent, method, page, limit );
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	public ApiMVipCardList set(Double page, Double limit) {
		get(
			null, null, null, page, limit
		);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// An empty parameter array means no page or limit is sent at all.
		UpdateOne one = new UpdateOne("MVipCardList", new String[][]{});
		return initUpdateOne(one);
	}
	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne one = get(context, parent, method );
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	public ApiMVipCardList set() {
		get(
			null, null, null
		);
		return this;
	}
}
