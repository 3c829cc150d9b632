/*
 * Builds an "MShareGoods" request carrying one ids string. get sets method, context and parent,
 * load passes the UpdateOne to ApiManager.Load, and set calls get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMShareGoods extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			String ids) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// ids is sent as one string value, placed unchanged.
		UpdateOne updateOne = new UpdateOne("MShareGoods", new String[][] {
				{"ids",ids},
				});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String ids) {
		UpdateOne updateOne = get(context, object, method, ids);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMShareGoods set(String ids) {
		get(null, null, null, ids);
		return this;
	}

}
