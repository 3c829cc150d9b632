/*
 * Builds an "MAddComment2" request with one content parameter, wrapped in an UpdateOne.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddComment2 extends ApiUpdate {
	public  UpdateOne get(Context cnt,final Object parent,String method,String content){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		final UpdateOne one=new UpdateOne("MAddComment2",new String[][]{{"content",content}});
		return initUpdateOne(one);
	}
	
	public  UpdateOne load(Context cnt,final Object parent,String method,String content){
		UpdateOne one=get(cnt,parent,method,content);
		// Reads back the context and parent that get has just stored, so get must run first in
		// this method.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	/**
	 * Calls get with null context, parent and method, which overwrites any earlier ones, and
	 * returns this for chaining.
	 */
	public ApiMAddComment2 set(
		String content
	) {
		get(null,null,null,content);
		return this;
	}
}
