/*
 * Builds an "MShowJuheGoods" request from a numeric type. get sets method, context and parent,
 * load passes the UpdateOne to ApiManager.Load, and set calls get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMShowJuheGoods extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			Double type) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// type is a Double here, so Util.number2String turns it into the string pair value.
		UpdateOne updateOne = new UpdateOne("MShowJuheGoods",
				new String[][] { { "type", Util.number2String(type) }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			Double type) {
		UpdateOne updateOne = get(context, object, method, type);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMShowJuheGoods set(Double type) {
		get(null, null, null, type);
		return this;
	}

}
