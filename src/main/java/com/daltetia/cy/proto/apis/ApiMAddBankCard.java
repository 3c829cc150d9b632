/*
 * Prepares the MAddBankCard call carrying a bank code, card number and real name. get stores the
 * method, context and parent on this object and wraps the three values as name/value pairs in an
 * UpdateOne passed through initUpdateOne. load runs get and then hands the result to
 * ApiManager.Load. set calls get with null method, context and parent and returns this for
 * chaining.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddBankCard extends ApiUpdate {
	public ApiMAddBankCard() {
		super();
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final String bankCode, final String cardNo, final String realName) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		// Each inner array is one name/value pair, and the names are the parameter keys of the
		// call.
		UpdateOne one = new UpdateOne("MAddBankCard", new String[][] {
				{ "bankCode", bankCode }, { "cardNo", cardNo },
				{ "realName", realName } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final String bankCode, final String cardNo, final String realName) {
		UpdateOne one = get(context, parent, mothed, bankCode, cardNo,
				realName);
		// getContext and getParent read back what get has just stored, so get must run before this
		// line.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMAddBankCard set(final String bankCode, final String cardNo,
			final String realName) {
		get(null, null, null, bankCode, cardNo, realName);
		return this;
	}
}
