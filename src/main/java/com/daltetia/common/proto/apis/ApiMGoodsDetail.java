/*
 * Prepares "MGoodsDetail" UpdateOne objects for a goods item from its id and category, optionally
 * with an sns string. All values are strings, so no numeric conversion happens. In both overload
 * families, get records method, context and parent and wraps the pairs in an UpdateOne. load calls
 * the matching get and then passes the result to ApiManager.Load, and set calls get with nulls and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/****************************/
// MGoodsDetail
// 商品详情
/****************************/

public class ApiMGoodsDetail extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final String mid, final String category,
			final String sns) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// mid is sent under the key "id", and the three values go in as given.
		final UpdateOne response = new UpdateOne("MGoodsDetail",
				new String[][] { { "id", mid }, { "category", category },
						{ "sns", sns } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String mid, final String category,
			final String sns) {
		final UpdateOne response = get(context, parent, method, mid, category,
				sns);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMGoodsDetail set(final String mid, final String category,
			final String sns) {
		get(null, null, null, mid, category, sns);
		return this;
	}

	public UpdateOne get(final Context context, final Object parent,
			final String method, final String mid, final String category) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Leaving out sns yields two pairs, with no "sns" key at all rather than one holding null.
		final UpdateOne response = new UpdateOne("MGoodsDetail", new String[][] {
				{ "id", mid }, { "category", category } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String mid, final String category) {
		final UpdateOne response = get(context, parent, method, mid, category);
		// getContext and getParent return what the get call just above stored.
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMGoodsDetail set(final String mid, final String category) {
		get(null, null, null, mid, category);
		return this;
	}
}
