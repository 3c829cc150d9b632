/*
 * Builds an "MShowStoreProduct" request carrying id and type as string pairs. get records method,
 * context and parent, load sends the UpdateOne with ApiManager.Load, and set returns this for
 * chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMShowStoreProduct extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			String id, String type) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// Both values are Strings and are placed unchanged, in the order id, then type.
		UpdateOne updateOne = new UpdateOne("MShowStoreProduct",
				new String[][] { { "id", id }, { "type", type }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String id, String type) {
		UpdateOne updateOne = get(context, object, method, id, type);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMShowStoreProduct set(String id, String type) {
		get(null, null, null, id, type);
		return this;
	}

}
