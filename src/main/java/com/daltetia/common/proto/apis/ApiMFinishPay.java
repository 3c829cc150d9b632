/*
 * Prepares an "MFinishPay" UpdateOne whose only pair is the totalId string, following the same
 * steps as the sibling classes. get stores state and wraps the pair, load dispatches it through
 * ApiManager.Load, and set prepares it without a context and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/****************************/
// MFinishPay
// 支付完成
/****************************/

public class ApiMFinishPay extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final String totalId) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		final UpdateOne response = new UpdateOne("MFinishPay",
				new String[][] { { "totalId", totalId } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String totalId) {
		// get has to run before the getters below, because it is what sets context and parent.
		final UpdateOne response = get(context, parent, method, totalId);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMFinishPay set(final String totalId) {
		get(null, null, null, totalId);
		return this;
	}
}
