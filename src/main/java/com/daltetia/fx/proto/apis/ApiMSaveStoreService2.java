/*
 * Builds an "MSaveStoreService2" request carrying one content string pair. get sets method,
 * context and parent, load passes the UpdateOne to ApiManager.Load, and set calls get with nulls.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSaveStoreService2 extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			String content) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// content is placed as given, and the trailing comma in the initializer adds no second
		// element.
		UpdateOne updateOne = new UpdateOne("MSaveStoreService2",
				new String[][] { { "content", content }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String content) {
		UpdateOne updateOne = get(context, object, method, content);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMSaveStoreService2 set(String content) {
		get(null, null, null, content);
		return this;
	}

}
