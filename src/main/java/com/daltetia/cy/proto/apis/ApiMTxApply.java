/*
 * Builds a single "MTxApply" request that carries bankCardId and txAmount, both passed as strings
 * with no numeric conversion. get records the callback, context and parent before wrapping the
 * parameters. load calls get and then submits the one update through ApiManager.Load with the
 * stored context and parent.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMTxApply extends ApiUpdate {
	public ApiMTxApply set(String bankCardId, String txAmount) {
		get(null, null, null,  bankCardId, txAmount);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String callback, String bankCardId, String txAmount) {
		this.setMethod(callback);
		this.setContext(context);
		this.setParent(parent);
		UpdateOne us = new UpdateOne("MTxApply", new String[][] { 
				{ "bankCardId", bankCardId }, 
				{ "txAmount", txAmount } 
				});
		return initUpdateOne(us);
	}

	public UpdateOne load(Context context, Object parent, String callback, String bankCardId, String txAmount) {
		UpdateOne update = get(context, parent, callback,  bankCardId, txAmount);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { update });
		return update;
	}
}
