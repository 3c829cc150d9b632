/*
 * Builds an "MStoreCateInfo" request holding one code string pair. get records method, context and
 * parent, load sends the UpdateOne with ApiManager.Load, and set returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreCateInfo extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			String code) {
		setMethod(method);
		setContext(context);
		setParent(object);

		UpdateOne updateOne = new UpdateOne("MStoreCateInfo",
				new String[][] { { "code", code }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			String code) {
		// Calling get first makes its setters run before getContext and getParent are read on the
		// next line.
		UpdateOne updateOne = get(context, object, method, code);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMStoreCateInfo set(String code) {
		get(null, null, null, code);
		return this;
	}

}
