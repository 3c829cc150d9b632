/*
 * Builds and optionally sends a request named "McarLoanList". One overload set sends loanStatus,
 * page and limit, and the other sends loanStatus alone. Each get records the method, context and
 * parent, turns every Double into text with Util.number2String, and returns the result of
 * initUpdateOne. load sends that request through ApiManager.Load, and set builds it with a null
 * context and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMcarLoanList extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, Double loanStatus, Double page, Double limit) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// All three Doubles are converted the same way and sent in the order loanStatus, page,
		// limit.
		UpdateOne updateOne = new UpdateOne("McarLoanList", new String[][] { { "loanStatus", Util.number2String(loanStatus) }, { "page", Util.number2String(page) }, { "limit", Util.number2String(limit) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, Double loanStatus, Double page, Double limit) {
		UpdateOne updateOne = get(context, parent, method, loanStatus, page, limit);
		// Reads back the context and parent that get has just stored.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMcarLoanList set(Double loanStatus, Double page, Double limit) {
		get(null, null, null, loanStatus, page, limit);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method, Double loanStatus) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Builds the short form, which has no "page" or "limit" pair.
		UpdateOne updateOne = new UpdateOne("McarLoanList", new String[][] { { "loanStatus", Util.number2String(loanStatus) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, Double loanStatus) {
		UpdateOne updateOne = get(context, parent, method, loanStatus);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMcarLoanList set(Double loanStatus) {
		get(null, null, null, loanStatus);
		return this;
	}

}
