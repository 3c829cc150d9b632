/*
 * Prepares the MDelBankCard call with one cardId pair. get stores the method, context and parent
 * and builds the UpdateOne, and load forwards that UpdateOne to ApiManager.Load using the stored
 * context and parent.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMDelBankCard extends ApiUpdate {
	public ApiMDelBankCard() {
		super();
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final String cardId) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MDelBankCard",
				new String[][] { { "cardId", cardId } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final String cardId) {
		UpdateOne one = get(context, parent, mothed, cardId);
		// This depends on get having stored the context and parent on this object just before.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMDelBankCard set(final String cardId) {
		get(null, null, null, cardId);
		return this;
	}
}
