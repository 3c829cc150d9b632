/*
 * Builds an "MSaveActivityGoods" request that carries id and type as two string pairs. get stores
 * method, context and parent and returns the initialized UpdateOne, load also passes it to
 * ApiManager.Load, and set calls get with nulls for those three and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSaveActivityGoods extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			String id, String type) {
		setMethod(method);
		setContext(context);
		setParent(object);

		UpdateOne updateOne = new UpdateOne("MSaveActivityGoods",
				new String[][] {{"id", id},{"type", type}  });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String id, String type) {
		UpdateOne updateOne = get(context, object, method, id, type);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMSaveActivityGoods set(String id, String type) {
		get(null, null, null, id, type);
		return this;
	}

}
