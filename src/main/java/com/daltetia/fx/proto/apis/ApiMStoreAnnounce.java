/*
 * Builds an "MStoreAnnounce" request with one storeId string pair. get sets method, context and
 * parent, load passes the UpdateOne to ApiManager.Load, and set calls get with nulls and returns
 * this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreAnnounce extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			String storeId) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// storeId is placed as given, and the trailing comma adds no extra element.
		UpdateOne updateOne = new UpdateOne("MStoreAnnounce",
				new String[][] { { "storeId", storeId }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String storeId) {
		UpdateOne updateOne = get(context, object, method, storeId);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMStoreAnnounce set(String storeId) {
		get(null, null, null, storeId);
		return this;
	}

}
