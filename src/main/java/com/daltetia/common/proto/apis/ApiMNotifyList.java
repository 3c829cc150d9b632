/*
 * Builds and sends "MNotifyList" requests as UpdateOne objects that carry name/value string pairs.
 * Each get overload first hands the callback, context and parent to the inherited setters, then
 * passes its new UpdateOne through initUpdateOne. Each load calls get and then passes the result
 * to ApiManager.Load, using getContext and getParent, so get must run before those getters are
 * read. Each set runs the matching get with null context, parent and callback, and returns this so
 * calls can be chained.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMNotifyList extends ApiUpdate {
	public ApiMNotifyList() {
	}

	/**
	 * The four Double arguments go through Util.number2String, so every value in the pair array is
	 * a String. The keys are sent in the order type, showType, page, limit.
	 */
	public UpdateOne get(Context context, Object parent, String callback,
			Double type, Double showType, Double page, Double limit) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MNotifyList",
				new String[][] { new String[] { "type",
						Util.number2String(type) },
						new String[] { "showType",
								Util.number2String(showType) },
						new String[] { "page", Util.number2String(page) },
						new String[] { "limit", Util.number2String(limit) } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			Double type, Double showType, Double page, Double limit) {
		UpdateOne updateOne = get(context, parent, callback, type, showType,
				page, limit);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMNotifyList set(Double type, Double showType, Double page,
			Double limit) {
		get(null, null, null, type, showType, page, limit);
		return this;
	}
	public UpdateOne get(Context context, Object parent, String callback
			) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// The pair array is empty, so this overload sends the request name with no parameters at
		// all, not with blank values.
		UpdateOne updateOne = new UpdateOne("MNotifyList",
				new String[][] {  });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback
			) {
		UpdateOne updateOne = get(context, parent, callback);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Calls the no-argument get with null context, parent and callback, and returns this.
	 */
	public ApiMNotifyList set() {
		get(null, null, null);
		return this;
	}
}
