/*
 * Prepares an "MMyRobTreasureDetail" UpdateOne with one string id. get stores method, context and
 * parent and then wraps the pair. load calls get and passes its result to ApiManager.Load, and set
 * builds the pair with a null context and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/****************************/
// MMyRobTreasureDetail
// 我的抢宝详情
/****************************/

public class ApiMMyRobTreasureDetail extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final String mid) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// mid is sent unchanged under the key "id".
		final UpdateOne response = new UpdateOne("MMyRobTreasureDetail",
				new String[][] { { "id", mid } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String mid) {
		final UpdateOne response = get(context, parent, method, mid);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMMyRobTreasureDetail set(final String mid) {
		get(null, null, null, mid);
		return this;
	}
}
