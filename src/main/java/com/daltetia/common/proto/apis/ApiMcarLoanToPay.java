/*
 * Builds and optionally sends a request named "McarLoanToPay". One overload set sends id and type,
 * and the other sends id alone. get records the method, context and parent and then calls
 * initUpdateOne, load passes the single request to ApiManager.Load, and set builds it with a null
 * context and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMcarLoanToPay extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String mid, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// mid is sent as "id", and the Double type is turned into text by Util.number2String.
		UpdateOne updateOne = new UpdateOne("McarLoanToPay", new String[][] { { "id", mid }, { "type", Util.number2String(type) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid, Double type) {
		UpdateOne updateOne = get(context, parent, method, mid, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMcarLoanToPay set(String mid, Double type) {
		get(null, null, null, mid, type);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Builds the id-only form, which has no "type" pair.
		UpdateOne updateOne = new UpdateOne("McarLoanToPay", new String[][] { { "id", mid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String mid) {
		UpdateOne updateOne = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMcarLoanToPay set(String mid) {
		get(null, null, null, mid);
		return this;
	}

}
