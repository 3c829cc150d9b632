/*
 * Builds "MToPayServiceH5" requests in a full form (id, type, realPay, buyType, platform, openId,
 * openCode) and a short form (id, buyType, platform). Numeric arguments become strings through
 * Util.number2String, and string arguments pass through unchanged. Each get stores callback,
 * context and parent on this object before building the UpdateOne. Each load depends on that
 * order, because it reads those values back when submitting through ApiManager.Load.
 */
package com.daltetia.cy.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMToPayServiceH5 extends ApiUpdate {
	/**
	 * Arguments are forwarded to get by position. type, buyType and platform are all Double, so
	 * two of them swapped here would still compile and each value would be sent under the wrong
	 * key.
	 */
	public ApiMToPayServiceH5 set(String id, Double type,String realPay, Double buyType,Double platform, String openId,String openCode) {
		get(null, null, null, id, type,realPay, buyType,platform,openId,openCode);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String callback, String id, Double type,String realPay,Double buyType, Double platform, String openId,String openCode) {
		this.setMethod(callback);
		this.setContext(context);
		this.setParent(parent);
		UpdateOne us = new UpdateOne("MToPayServiceH5", new String[][] { 
				{ "id", id },
				{ "type", Util.number2String(type) },
				{"realPay",realPay},
				{ "buyType", Util.number2String(buyType) },
				{ "platform", Util.number2String(platform) },
				{"openId",openId},
				{"openCode",openCode}
				});

		return initUpdateOne(us);
	}

	public UpdateOne load(Context context, Object parent, String callback, String id, Double type, String realPay,Double buyType, Double platform, String openId,String openCode) {
		UpdateOne update = get(context, parent, callback, id, type,realPay,buyType,platform,openId,openCode);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { update });
		return update;
	}
	
	
	public ApiMToPayServiceH5 set(String id, Double buyType,Double platform) {
		get(null, null, null, id, buyType,platform);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String callback, String id, Double buyType,Double platform) {
		this.setMethod(callback);
		this.setContext(context);
		this.setParent(parent);
		// As in the full form, the trailing comma adds no element, so id and the two converted
		// numbers are the only keys sent.
		UpdateOne us = new UpdateOne("MToPayServiceH5", new String[][] { 
				{ "id", id }, 
				{ "buyType", Util.number2String(buyType) },
				{ "platform", Util.number2String(platform) },
				});

		return initUpdateOne(us);
	}

	public UpdateOne load(Context context, Object parent, String callback, String id,  Double buyType, Double platform) {
		UpdateOne update = get(context, parent, callback, id,buyType,platform);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { update });
		return update;
	}
}
