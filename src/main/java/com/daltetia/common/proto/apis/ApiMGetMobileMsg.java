/*
 * Prepares an "MGetMobileMsg" UpdateOne from a phone number and two numeric codes, type and
 * appType. get records method, context and parent and wraps the three pairs. load calls get and
 * passes the single UpdateOne to ApiManager.Load, and set calls get with nulls and returns this
 * for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MGetMobileMsg
// 获取短信
/****************************/

public class ApiMGetMobileMsg extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final String phone, final Double type,
			final Double appType) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// Both Double arguments go through Util.number2String, so every pair value handed to
		// UpdateOne is a String, as the String[][] type requires.
		final UpdateOne response = new UpdateOne("MGetMobileMsg",
				new String[][] { { "phone", phone },
						{ "type", Util.number2String(type) },
						{ "appType", Util.number2String(appType) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final String phone, final Double type,
			final Double appType) {
		final UpdateOne response = get(context, parent, method, phone, type,
				appType);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMGetMobileMsg set(final String phone, final Double type,
			final Double appType) {
		get(null, null, null, phone, type, appType);
		return this;
	}
}
