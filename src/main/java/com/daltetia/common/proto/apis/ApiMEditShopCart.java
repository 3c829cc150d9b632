/*
 * Prepares an "MEditShopCart" UpdateOne holding a cart entry id and a quantity. get stores method,
 * context and parent and wraps the pairs, load sends the result through ApiManager.Load, and set
 * builds the pairs with a null context and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MEditShopCart
// 编辑购物车中的商品
/****************************/

public class ApiMEditShopCart extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final String mid, final Double num) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// mid goes out under "id", and num is converted with Util.number2String.
		final UpdateOne response = new UpdateOne("MEditShopCart",
				new String[][] { { "id", mid },
						{ "num", Util.number2String(num) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String mid, final Double num) {
		final UpdateOne response = get(context, parent, method, mid, num);
		// getContext and getParent return what get just stored, so this call's own arguments reach
		// ApiManager.Load.
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMEditShopCart set(final String mid, final Double num) {
		get(null, null, null, mid, num);
		return this;
	}
}
