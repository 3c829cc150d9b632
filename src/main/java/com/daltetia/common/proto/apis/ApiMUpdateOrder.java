/*
 * Builds and optionally sends a request named "MUpdateOrder" made of string key/value pairs. Each
 * get overload stores the method, context and parent on the inherited state, wraps type, id and
 * possibly info in an UpdateOne, and returns the result of initUpdateOne. Each load runs the
 * matching get and passes a one-element array to ApiManager.Load. Each set runs get with null
 * context, parent and method and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUpdateOrder extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double type, String mid, String info) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The Double type is turned into text by Util.number2String, and mid is sent under the key
		// "id".
		UpdateOne updateOne = new UpdateOne("MUpdateOrder", new String[][] { { "type", Util.number2String(type) }, { "id", mid }, { "info", info } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, Double type, String mid, String info) {
		UpdateOne updateOne = get(context, parent, method, type, mid, info);
		// getContext and getParent return what get stored on the line above, so get must run
		// before this call.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUpdateOrder set(Double type, String mid, String info) {
		get(null, null, null, type, mid, info);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method, Double type, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Builds the same request without the "info" pair, so only type and id are sent.
		UpdateOne updateOne = new UpdateOne("MUpdateOrder", new String[][] { { "type", Util.number2String(type) }, { "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, Double type, String mid) {
		UpdateOne updateOne = get(context, parent, method, type, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUpdateOrder set(Double type, String mid) {
		get(null, null, null, type, mid);
		return this;
	}

}
