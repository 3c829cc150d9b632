/*
 * Prepares an "MGetUserCreditByLevel" UpdateOne with one numeric argument, targetLevel, carried as
 * a string. get stores method, context and parent and returns what initUpdateOne gives back. load
 * adds the ApiManager.Load call on top of get, and set builds the pair with a null context and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MGetUserCreditByLevel
// 按目标等级获取用户积分
/****************************/

public class ApiMGetUserCreditByLevel extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final Double targetLevel) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// The array holds exactly one pair, and Util.number2String turns the Double into the
		// String the array needs.
		final UpdateOne response = new UpdateOne("MGetUserCreditByLevel",
				new String[][] { { "targetLevel",
						Util.number2String(targetLevel) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final Double targetLevel) {
		final UpdateOne response = get(context, parent, method, targetLevel);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMGetUserCreditByLevel set(final Double targetLevel) {
		get(null, null, null, targetLevel);
		return this;
	}
}
