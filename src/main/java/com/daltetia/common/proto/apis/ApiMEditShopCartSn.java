/*
 * Prepares an "MEditShopCartSn" UpdateOne from two strings, a cart entry id and an fid, so no
 * numeric conversion is needed. get records method, context and parent and then wraps the pairs.
 * load passes get's result to ApiManager.Load as a one-element array, and set reuses get with
 * nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/****************************/
// MEditShopCartSn
// 编辑购物车中的商品
/****************************/

public class ApiMEditShopCartSn extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final String mid, final String fid) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// mid is sent under the key "id", while fid keeps its own name.
		final UpdateOne response = new UpdateOne("MEditShopCartSn",
				new String[][] { { "id", mid }, { "fid", fid } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String mid, final String fid) {
		final UpdateOne response = get(context, parent, method, mid, fid);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMEditShopCartSn set(final String mid, final String fid) {
		get(null, null, null, mid, fid);
		return this;
	}
}
