/*
 * Builds "MServiceCollectList" requests, either paged with page and limit or with no parameters at
 * all. Each get overload stores method, context and parent and initializes an UpdateOne, load
 * dispatches it with ApiManager.Load, and set runs get with null context, parent and method and
 * returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMServiceCollectList extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method,
			Double page, Double limit) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// page and limit are Doubles and pass through Util.number2String; for page 1.0 and limit
		// 10.0 the pairs are {"page", Util.number2String(1.0)} and {"limit",
		// Util.number2String(10.0)}.
		UpdateOne updateOne = new UpdateOne("MServiceCollectList",
				new String[][] {
						{ "page", Util.number2String(page) },
						{ "limit", Util.number2String(limit) }, });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method,
			Double page, Double limit) {
		UpdateOne updateOne = get(context, object, method, page, limit);
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMServiceCollectList set(Double page, Double limit) {
		get(null, null, null, page, limit);
		return this;
	}

	/**
	 * This overload sends the same request name with nothing but method, context and parent set.
	 */
	public UpdateOne get(Context context, Object object, String method  ) {
		setMethod(method);
		setContext(context);
		setParent(object);

		// A zero-length pair array means no page or limit pair goes out with this request.
		UpdateOne updateOne = new UpdateOne("MServiceCollectList",
				new String[][] { });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method  ) {
		UpdateOne updateOne = get(context, object, method  );
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}

	public ApiMServiceCollectList set( ) {
		get(null, null, null  );
		return this;
	}

}
