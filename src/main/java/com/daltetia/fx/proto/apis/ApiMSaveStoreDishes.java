/*
 * Builds an "MSaveStoreDishes" request whose data is a product object rather than named string
 * pairs. get stores method, context and parent, load passes the built UpdateOne to
 * ApiManager.Load, and set returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSaveStoreDishes extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			Object product) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// The pair array is empty, and product is handed to UpdateOne as a third constructor
		// argument.
		UpdateOne updateOne = new UpdateOne("MSaveStoreDishes",
				new String[][] {  }, product);
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			Object product) {
		UpdateOne updateOne = get(context, object, method, product);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMSaveStoreDishes set(Object product) {
		get(null, null, null, product);
		return this;
	}

}
