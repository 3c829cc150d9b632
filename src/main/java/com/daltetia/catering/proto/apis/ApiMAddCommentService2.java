/*
 * Prepares an "MAddCommentService2" update holding a single content pair; load also submits it.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddCommentService2 extends ApiUpdate {
	/**
	 * Stores method, context and parent on this instance before building the UpdateOne, because
	 * load later reads them back.
	 */
	public  UpdateOne get(Context cnt,final Object parent,String method,String content){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		final UpdateOne one=new UpdateOne("MAddCommentService2",new String[][]{{"content",content}});
		return initUpdateOne(one);
	}
	
	public  UpdateOne load(Context cnt,final Object parent,String method,String content){
		UpdateOne one=get(cnt,parent,method,content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	/**
	 * Builds the request with null context, parent and method, discards the UpdateOne and returns
	 * this.
	 */
	public ApiMAddCommentService2 set(
		String content
	) {
		get(null,null,null,content);
		return this;
	}
}
