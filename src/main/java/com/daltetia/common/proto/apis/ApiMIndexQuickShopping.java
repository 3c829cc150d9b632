/*
 * Prepares an "MIndexQuickShopping" UpdateOne holding one areaCode string. get stores method,
 * context and parent and then wraps the pair. load runs get and hands the UpdateOne to
 * ApiManager.Load in a one-element array, and set runs get with a null context and method and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/****************************/
// MIndexQuickShopping
// 首页闪电购
/****************************/

public class ApiMIndexQuickShopping extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final String areaCode) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// areaCode is the only pair and passes through unchanged.
		final UpdateOne response = new UpdateOne("MIndexQuickShopping",
				new String[][] { { "areaCode", areaCode } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String areaCode) {
		final UpdateOne response = get(context, parent, method, areaCode);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMIndexQuickShopping set(final String areaCode) {
		get(null, null, null, areaCode);
		return this;
	}
}
