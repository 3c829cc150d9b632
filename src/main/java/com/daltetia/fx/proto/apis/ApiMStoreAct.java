/*
 * Builds an "MStoreAct" request holding a single id pair. get stores method, context and parent,
 * load sends it through ApiManager.Load, and set returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreAct extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			String id) {
		setMethod(method);
		setContext(context);
		setParent(object);

		UpdateOne updateOne = new UpdateOne("MStoreAct",
				new String[][] { { "id", id }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String id) {
		UpdateOne updateOne = get(context, object, method, id);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	/**
	 * The UpdateOne returned by get is dropped; set gives back this instance instead.
	 */
	public ApiMStoreAct set(String id) {
		get(null, null, null, id);
		return this;
	}

}
