/*
 * Builds "MSaveStoreSn" requests from title, sortOrder and parentId, with or without an id. Each
 * get overload stores method, context and parent and hands its pair array to initUpdateOne, load
 * sends the result with ApiManager.Load, and set calls get with null context, parent and method
 * and returns this. The two overload families differ only in whether an id pair is included.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMSaveStoreSn extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			String title, Double sortOrder, String parentId, String id) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// Four pairs are built in the order title, sortOrder, parentId, id, and sortOrder is
		// converted with Util.number2String because it is a Double.
		UpdateOne updateOne = new UpdateOne("MSaveStoreSn",
				new String[][] { { "title", title },
						{ "sortOrder", Util.number2String(sortOrder) },
						{ "parentId", parentId }, { "id", id } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String title, Double sortOrder, String parentId, String id) {
		UpdateOne updateOne = get(context, object, method, title, sortOrder,
				parentId, id);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	/**
	 * This set takes id, so it reaches the four-pair get rather than the three-pair one.
	 */
	public ApiMSaveStoreSn set(String title, Double sortOrder, String parentId,
			String id) {
		get(null, null, null, title, sortOrder, parentId, id);
		return this;
	}

	/**
	 * Without an id argument this overload builds the same request name with only three pairs.
	 */
	public UpdateOne get(Context context, Object object, String method,
			String title, Double sortOrder, String parentId) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// For example, title "A", sortOrder 2.0 and parentId "p" give {"title","A"}, {"sortOrder",
		// Util.number2String(2.0)} and {"parentId","p"}, with no id pair.
		UpdateOne updateOne = new UpdateOne("MSaveStoreSn",
				new String[][] { { "title", title },
						{ "sortOrder", Util.number2String(sortOrder) },
						{ "parentId", parentId }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String title, Double sortOrder, String parentId) {
		UpdateOne updateOne = get(context, object, method, title, sortOrder,
				parentId);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMSaveStoreSn set(String title, Double sortOrder, String parentId) {
		get(null, null, null, title, sortOrder, parentId);
		return this;
	}

}
