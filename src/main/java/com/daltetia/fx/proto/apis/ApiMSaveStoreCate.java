/*
 * Builds an "MSaveStoreCate" request from op, code, cateName and sort. get records method, context
 * and parent and builds the UpdateOne, load sends it through ApiManager.Load, and set builds it
 * with null context, parent and method and returns this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMSaveStoreCate extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			Double op, String code, String cateName, Double sort) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// op and sort are Doubles and go through Util.number2String, while code and cateName are
		// placed unchanged, in the order op, code, cateName, sort.
		UpdateOne updateOne = new UpdateOne("MSaveStoreCate",
				new String[][] { { "op", Util.number2String(op) },
						{ "code", code }, { "cateName", cateName },
						{ "sort", Util.number2String(sort) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			Double op, String code, String cateName, Double sort) {
		UpdateOne updateOne = get(context, object, method, op, code, cateName,
				sort);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMSaveStoreCate set(Double op, String code, String cateName,
			Double sort) {
		get(null, null, null, op, code, cateName, sort);
		return this;
	}

}
