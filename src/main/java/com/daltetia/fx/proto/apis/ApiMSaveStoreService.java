/*
 * Builds an "MSaveStoreService" request whose payload is a product object, with no named pairs.
 * get stores method, context and parent, load sends through ApiManager.Load, and set returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSaveStoreService extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			Object product) {
		setMethod(method);
		setContext(context);
		setParent(object);

		UpdateOne updateOne = new UpdateOne("MSaveStoreService",
				new String[][] {  }, product);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			Object product) {
		UpdateOne updateOne = get(context, object, method, product);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	/**
	 * The UpdateOne built by get is discarded here; only the side effects of get remain on this
	 * instance.
	 */
	public ApiMSaveStoreService set(Object product) {
		get(null, null, null, product);
		return this;
	}

}
