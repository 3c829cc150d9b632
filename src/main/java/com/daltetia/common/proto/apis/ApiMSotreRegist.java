/*
 * Builds and sends "MSotreRegist" requests in two shapes: an eight-pair form that includes
 * fxChiefId and a seven-pair form without it. Each get calls the inherited setters for callback,
 * context and parent, then builds the UpdateOne and passes it to initUpdateOne. Each load calls
 * its get first, because it reads getContext and getParent back for ApiManager.Load. Each set
 * calls its get with null for those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSotreRegist extends ApiUpdate {
	public ApiMSotreRegist() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String account, String passwd, String fxChiefId, String storeName,
			String legalName, String phone, String intro, String licenseImg) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// All eight values are strings sent unchanged, in the order account, passwd, fxChiefId,
		// storeName, legalName, phone, intro, licenseImg.
		UpdateOne updateOne = new UpdateOne("MSotreRegist",
				new String[][] { new String[] { "account", account },
						new String[] { "passwd", passwd },
						new String[] { "fxChiefId", fxChiefId },
						new String[] { "storeName", storeName },
						new String[] { "legalName", legalName },
						new String[] { "phone", phone },
						new String[] { "intro", intro },
						new String[] { "licenseImg", licenseImg } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String account, String passwd, String fxChiefId, String storeName,
			String legalName, String phone, String intro, String licenseImg) {
		UpdateOne updateOne = get(context, parent, callback, account, passwd,
				fxChiefId, storeName, legalName, phone, intro, licenseImg);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Takes the eight strings in the same order as the long get and returns this.
	 */
	public ApiMSotreRegist set(String account, String passwd, String fxChiefId,
			String storeName, String legalName, String phone, String intro,
			String licenseImg) {
		get(null, null, null, account, passwd, fxChiefId, storeName, legalName,
				phone, intro, licenseImg);
		return this;
	}
	/**
	 * This form leaves out fxChiefId. Because storeName moves into the third string slot, an
	 * argument list written for the long form would send the wrong values if it were dropped into
	 * this one unchanged.
	 */
	public UpdateOne get(Context context, Object parent, String callback,
			String account, String passwd, String storeName, String legalName,
			String phone, String intro, String licenseImg) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MSotreRegist",
				new String[][] { new String[] { "account", account },
						new String[] { "passwd", passwd },
						new String[] { "storeName", storeName },
						new String[] { "legalName", legalName },
						new String[] { "phone", phone },
						new String[] { "intro", intro },
						new String[] { "licenseImg", licenseImg } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String account, String passwd, String storeName, String legalName,
			String phone, String intro, String licenseImg){
		UpdateOne updateOne = get(context, parent, callback, account, passwd,
				storeName, legalName, phone, intro, licenseImg);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Takes the seven strings in the short get's order and returns this for chaining.
	 */
	public ApiMSotreRegist set(String account, String passwd, String storeName,
			String legalName, String phone, String intro, String licenseImg) {
		get(null, null, null, account, passwd, storeName, legalName, phone,
				intro, licenseImg);
		return this;
	}
}
