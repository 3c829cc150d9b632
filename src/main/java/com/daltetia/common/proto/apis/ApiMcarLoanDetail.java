/*
 * Builds and optionally sends a request named "McarLoanDetail" keyed by one id. get records the
 * method, context and parent and then calls initUpdateOne, load sends the one-element array
 * through ApiManager.Load, and set builds it with a null context and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMcarLoanDetail extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The mid parameter is sent under the key "id".
		UpdateOne updateOne = new UpdateOne("McarLoanDetail", new String[][] { { "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne updateOne = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMcarLoanDetail set(String mid) {
		get(null, null, null, mid);
		return this;
	}

}
