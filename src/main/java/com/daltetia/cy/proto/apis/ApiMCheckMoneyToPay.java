/*
 * Prepares the MCheckMoneyToPay call with a single qrCode pair. load runs get, which stores the
 * method, context and parent, and then passes the built UpdateOne to ApiManager.Load with those
 * stored values.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCheckMoneyToPay extends ApiUpdate {
	public ApiMCheckMoneyToPay() {
		super();
	}

	public UpdateOne get(Context context, Object parent, final String mothed,
			final String qrCode) {
		setMethod(mothed);
		setContext(context);
		setParent(parent);
		UpdateOne one = new UpdateOne("MCheckMoneyToPay",
				new String[][] { { "qrCode", qrCode } });
		return initUpdateOne(one);
	}

	public UpdateOne load(Context context, Object parent, final String mothed,
			final String qrCode) {
		UpdateOne one = get(context, parent, mothed, qrCode);
		// The context and parent come from the fields set inside get, not straight from the
		// arguments.
		ApiManager.Load(getContext(), getParent(), one);
		return one;
	}

	public ApiMCheckMoneyToPay set(final String qrCode) {
		get(null, null, null, qrCode);
		return this;
	}
}
