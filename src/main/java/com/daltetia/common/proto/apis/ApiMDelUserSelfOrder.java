/*
 * Prepares an UpdateOne named "MDelUserSelfOrder" that carries an order type and an order id as
 * key/value pairs. get stores method, context and parent on this object and wraps the pairs. load
 * runs get and then passes that UpdateOne to ApiManager.Load. set runs get with null context,
 * parent and method, and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MDelUserSelfOrder
// 删除用户自己的订单
/****************************/

public class ApiMDelUserSelfOrder extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final Double orderType, final String orderId) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		final UpdateOne response = new UpdateOne("MDelUserSelfOrder",
				new String[][] { { "orderType", Util.number2String(orderType) },
						{ "orderId", orderId } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final Double orderType, final String orderId) {
		final UpdateOne response = get(context, parent, method, orderType,
				orderId);
		// getContext and getParent give back what get stored just above, so get has to run first.
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMDelUserSelfOrder set(final Double orderType, final String orderId) {
		get(null, null, null, orderType, orderId);
		return this;
	}
}
