/*
 * Builds "MToPayH5" requests in two shapes: a full one with id, type, realPay, platform, openId
 * and openCode, and a short one with only id and platform. Double arguments go through
 * Util.number2String, while String arguments are placed as given. Each load runs the matching get
 * first, because ApiManager.Load reads back the context and parent that get stored on this object.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPayH5 extends ApiUpdate {
	public ApiMToPayH5 set(String id, Double type, String realPay,Double platform, String openId,String openCode) {
		get(null, null, null, id, type, realPay,platform,openId,openCode);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String callback, String id, Double type,String realPay,Double platform, String openId,String openCode) {
		this.setMethod(callback);
		this.setContext(context);
		this.setParent(parent);
		UpdateOne us = new UpdateOne("MToPayH5", new String[][] { 
				{ "id", id }, 
				{ "type", Util.number2String(type) },
				{"realPay",realPay},
				{ "platform", Util.number2String(platform) },
				{"openId",openId},
				{"openCode",openCode}
				});

		return initUpdateOne(us);
	}

	public UpdateOne load(Context context, Object parent, String callback, String id, Double type,String realPay,Double platform, String openId,String openCode) {
		UpdateOne update = get(context, parent, callback, id, type,realPay,platform,openId,openCode);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { update });
		return update;
	}
	
	/**
	 * Uses the same request name as the full form with fewer parameters. The null context, parent
	 * and callback reset those values on this object.
	 */
	public ApiMToPayH5 set(String id, Double platform) {
		get(null, null, null,id,platform);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String callback, String id, Double platform) {
		this.setMethod(callback);
		this.setContext(context);
		this.setParent(parent);
		// The trailing comma after the platform row is legal Java and adds no third row, so this
		// request carries exactly two parameters.
		UpdateOne us = new UpdateOne("MToPayH5", new String[][] { 
				{ "id", id },
				{ "platform", Util.number2String(platform) },
				});

		return initUpdateOne(us);
	}

	public UpdateOne load(Context context, Object parent, String callback, String id,Double platform) {
		UpdateOne update = get(context, parent, callback, id,platform);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { update });
		return update;
	}
}
