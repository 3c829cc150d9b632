/*
 * Prepares an "MAddOrderFood2" update with a content string and a type number formatted by
 * Util.number2String. get builds it, load builds and submits it, and set builds it without
 * context.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddOrderFood2 extends ApiUpdate {
	public  UpdateOne get(Context cnt,final Object parent,String method,String content,Double type){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		// content goes in as given, while type is turned into a string first because every pair
		// value is a String.
		final UpdateOne one=new UpdateOne("MAddOrderFood2",new String[][]{{"content",content},{"type",Util.number2String(type)}});
		return initUpdateOne(one);
	}
	
	public  UpdateOne load(Context cnt,final Object parent,String method,String content,Double type){
		// get has to run before ApiManager.Load here, since getContext and getParent return what
		// get stored.
		UpdateOne one=get(cnt,parent,method,content,type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	public ApiMAddOrderFood2 set(
		String content,
		Double type
	) {
		get(null,null,null,content,type);
		return this;
	}
}
