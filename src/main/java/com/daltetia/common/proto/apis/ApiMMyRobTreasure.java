/*
 * Prepares an "MMyRobTreasure" UpdateOne with one numeric type value. get stores method, context
 * and parent and then wraps the pair. load calls get and passes the result to ApiManager.Load, and
 * set calls get with null context, parent and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MMyRobTreasure
// 我的抢宝
/****************************/

public class ApiMMyRobTreasure extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final Double type) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Util.number2String turns the Double type into the String that the pair array requires.
		final UpdateOne response = new UpdateOne("MMyRobTreasure",
				new String[][] { { "type", Util.number2String(type) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final Double type) {
		final UpdateOne response = get(context, parent, method, type);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMMyRobTreasure set(final Double type) {
		get(null, null, null, type);
		return this;
	}
}
