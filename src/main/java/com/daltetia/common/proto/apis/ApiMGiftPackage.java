/*
 * Prepares "MGiftPackage" UpdateOne objects, either with a single numeric num pair or with no
 * pairs at all. Both overload families follow the same steps. get stores method, context and
 * parent and wraps the pairs. load calls get and passes the result to ApiManager.Load, and set
 * calls get with null context, parent and method, then returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/****************************/
// MGiftPackage
// 礼包
/****************************/

public class ApiMGiftPackage extends ApiUpdate {
	public UpdateOne get(final Context context, final Object parent,
			final String method, final Double num) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// num becomes a string through Util.number2String, the only conversion in this class.
		final UpdateOne response = new UpdateOne("MGiftPackage",
				new String[][] { { "num", Util.number2String(num) } });
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method, final Double num) {
		final UpdateOne response = get(context, parent, method, num);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	public ApiMGiftPackage set(final Double num) {
		get(null, null, null, num);
		return this;
	}

	public UpdateOne get(final Context context, final Object parent,
			final String method) {
		this.setMethod(method);
		this.setContext(context);
		this.setParent(parent);
		// An empty String[][] is passed rather than null, so UpdateOne still receives an array,
		// just one with zero pairs.
		final UpdateOne response = new UpdateOne("MGiftPackage",
				new String[][] {});
		return this.initUpdateOne(response);
	}

	public UpdateOne load(final Context context, final Object parent,
			final String method) {
		final UpdateOne response = get(context, parent, method);
		ApiManager.Load(this.getContext(), this.getParent(),
				new UpdateOne[] { response });
		return response;
	}

	/**
	 * With no arguments, this only resets method, context and parent to null and rebuilds the
	 * empty UpdateOne.
	 */
	public ApiMGiftPackage set() {
		get(null, null, null);
		return this;
	}
}
