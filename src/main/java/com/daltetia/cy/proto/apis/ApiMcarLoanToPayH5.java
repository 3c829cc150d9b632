/*
 * Builds "McarLoanToPayH5" requests, either with id, type, platform, openId and openCode or with
 * only id and platform. Numeric arguments go through Util.number2String and strings are passed as
 * given. get writes the callback, context and parent onto this object and then wraps the
 * parameters through initUpdateOne. load runs get first and submits the result through
 * ApiManager.Load, using the values get stored.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMcarLoanToPayH5 extends ApiUpdate {
	/**
	 * type and platform are both Double and sit next to each other, so swapping them compiles
	 * without error and sends each value under the other key.
	 */
	public ApiMcarLoanToPayH5 set(String id, Double type, Double platform, String openId,String openCode) {
		get(null, null, null, id, type, platform,openId,openCode);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String callback, String id, Double type, Double platform, String openId,String openCode) {
		this.setMethod(callback);
		this.setContext(context);
		this.setParent(parent);
		UpdateOne us = new UpdateOne("McarLoanToPayH5", new String[][] { 
				{ "id", id }, 
				{ "type", Util.number2String(type) },
				{ "platform", Util.number2String(platform) },
				{"openId",openId},
				{"openCode",openCode}
				});

		return initUpdateOne(us);
	}

	public UpdateOne load(Context context, Object parent, String callback, String id, Double type, Double platform, String openId,String openCode) {
		UpdateOne update = get(context, parent, callback, id, type,platform,openId,openCode);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { update });
		return update;
	}
	
	public ApiMcarLoanToPayH5 set(String id, Double platform) {
		get(null, null, null, id, platform);
		return this;
	}

	/**
	 * The short form builds the same request name with only two rows; the trailing comma adds no
	 * extra row.
	 */
	public UpdateOne get(Context context, Object parent, String callback, String id,Double platform) {
		this.setMethod(callback);
		this.setContext(context);
		this.setParent(parent);
		UpdateOne us = new UpdateOne("McarLoanToPayH5", new String[][] { 
				{ "id", id },
				{ "platform", Util.number2String(platform) },
				});

		return initUpdateOne(us);
	}

	public UpdateOne load(Context context, Object parent, String callback, String id,  Double platform) {
		UpdateOne update = get(context, parent, callback, id,platform);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { update });
		return update;
	}
}
