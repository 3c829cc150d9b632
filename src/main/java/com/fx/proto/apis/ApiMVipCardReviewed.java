/*
 * Builds an "MVipCardReviewed" request with one id parameter. get records method, context and
 * parent and wraps the parameter through initUpdateOne, and set calls get with nulls and returns
 * this.
 */
package com.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMVipCardReviewed extends ApiUpdate {
	public UpdateOne get(Context context, Object parent, String method, String id) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MVipCardReviewed", new String[][]{
			new String[]{"id", id}
		});
		return initUpdateOne(one);
	}
	public UpdateOne load(Context context, Object parent, String method, String id) {
		// Load reads context and parent through getContext and getParent, so get has to run first.
		UpdateOne one = get(context, parent, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	public ApiMVipCardReviewed set(String id) {
		get(
			null, null, null, id
		);
		return this;
	}
}
