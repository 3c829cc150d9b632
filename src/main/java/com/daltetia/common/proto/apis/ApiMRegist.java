/*
 * Builds and sends "MRegist" requests in two shapes, a seven-pair form and a five-pair form. Each
 * get calls the inherited setters for callback, context and parent before it builds the UpdateOne,
 * and load depends on that, because it reads getContext and getParent back for ApiManager.Load.
 * Each set calls its get with null for those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMRegist extends ApiUpdate {
	public ApiMRegist() {
	}

	public UpdateOne get(Context context, Object parent, String callback,
			String account, String password, String chiefId, String phone,
			String code, String device, String cid) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		// The values are sent as given, in the order account, password, chiefId, phone, code,
		// device, cid. No value is converted.
		UpdateOne updateOne = new UpdateOne("MRegist",
				new String[][] { new String[] { "account", account },
						new String[] { "password", password },
						new String[] { "chiefId", chiefId },
						new String[] { "phone", phone },
						new String[] { "code", code },
						new String[] { "device", device },
						new String[] { "cid", cid } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String account, String password, String chiefId, String phone,
			String code, String device, String cid) {
		UpdateOne updateOne = get(context, parent, callback, account, password,
				chiefId, phone, code, device, cid);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMRegist set(String account, String password, String chiefId,
			String phone, String code, String device, String cid) {
		get(null, null, null, account, password, chiefId, phone, code, device,
				cid);
		return this;
	}
	/**
	 * The five-argument form drops chiefId and cid. Its parameters shift position, so phone
	 * follows password directly. A caller moving between the two overloads must reorder its
	 * arguments, or phone would be sent as chiefId.
	 */
	public UpdateOne get(Context context, Object parent, String callback,
			String account, String password, String phone, String code,
			String device) {
		setMethod(callback);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MRegist",
				new String[][] { new String[] { "account", account },
						new String[] { "password", password },
						new String[] { "phone", phone },
						new String[] { "code", code },
						new String[] { "device", device } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String callback,
			String account, String password, String phone, String code,
			String device){
		UpdateOne updateOne = get(context, parent, callback, account, password,
				phone, code, device);
		ApiManager.Load(this.getContext(), this.getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	/**
	 * Takes the same five strings in the same order as the short get and returns this.
	 */
	public ApiMRegist set(String account, String password, String phone,
			String code, String device) {
		get(null, null, null, account, password, phone, code, device);
		return this;
	}
}
