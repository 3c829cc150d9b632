/*
 * Builds requests named "MQuickGoodsList", with type, page and limit or with type alone, and can
 * also send them. Each get overload stores method, context and parent through the inherited
 * setters, packs its arguments into name-value string pairs and returns what initUpdateOne gives
 * back. load calls the matching get and then ApiManager.Load. set calls get with null context,
 * parent and method and returns this so calls can be chained.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMQuickGoodsList extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			String type, Double page, Double limit) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// page and limit are Doubles, so each goes through Util.number2String before it becomes a
		// pair value; type is placed as given.
		UpdateOne updateOne = new UpdateOne("MQuickGoodsList",
				new String[][] {{"type", type},{"page", Util.number2String(page)},{"limit", Util.number2String(limit)}  });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String type, Double page, Double limit) {
		UpdateOne updateOne = get(context, object, method, type, page, limit);
		// get has to run first, because its setters run before getContext and getParent are read
		// here.
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMQuickGoodsList set(String type, Double page, Double limit) {
		get(null, null, null, type, page, limit);
		return this;
	}
	
	public UpdateOne get(Context context, Object object, String method,
			String type) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// Only the type pair is built here, so the page and limit pairs are not part of this
		// request.
		UpdateOne updateOne = new UpdateOne("MQuickGoodsList",
				new String[][] {{"type", type},  });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String type) {
		UpdateOne updateOne = get(context, object, method, type );
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMQuickGoodsList set(String type) {
		get(null, null, null, type );
		return this;
	}

}
