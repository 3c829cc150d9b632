/*
 * Builds and optionally sends a request named "MUpdateUser". One overload set sends nickName,
 * headImg, sex and email, and the other sends no parameters at all. As in the other request
 * classes, get records the method, context and parent and then calls initUpdateOne, load sends the
 * result through ApiManager.Load, and set builds with null context and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateUser extends ApiUpdate {

	public UpdateOne get(Context context, Object parent, String method, String nickName, String headImg, String sex, String email) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Sends all four values in this fixed order, passing each one as given with no null check
		// here.
		UpdateOne updateOne = new UpdateOne("MUpdateUser", new String[][] { { "nickName", nickName }, { "headImg", headImg }, { "sex", sex }, { "email", email } });
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method, String nickName, String headImg, String sex, String email) {
		UpdateOne updateOne = get(context, parent, method, nickName, headImg, sex, email);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUpdateUser set(String nickName, String headImg, String sex, String email) {
		get(null, null, null, nickName, headImg, sex, email);
		return this;
	}

	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The empty pair array means the request carries only its name.
		UpdateOne updateOne = new UpdateOne("MUpdateUser", new String[][] {});
		return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne updateOne = get(context, parent, method);
		// Uses the context and parent stored by the get call just before.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}

	public ApiMUpdateUser set() {
		get(null, null, null);
		return this;
	}

}
