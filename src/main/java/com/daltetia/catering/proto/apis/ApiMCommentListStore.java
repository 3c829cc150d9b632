/*
 * Builds an "MCommentListStore" request with page, limit and storeId, all passed as strings
 * without conversion. load also submits it through ApiManager.Load.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCommentListStore extends ApiUpdate {
	public  UpdateOne get(Context cnt,final Object parent,String method,String page,String limit,String storeId){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		// page and limit arrive as strings, so no number formatting happens here and callers must
		// supply them as text already.
		final UpdateOne one=new UpdateOne("MCommentListStore",new String[][]{{"page",page},{"limit",limit},{"storeId",storeId}});
		return initUpdateOne(one);
	}
	
	/**
	 * get must come first, because it sets the context and parent that Load is handed.
	 */
	public  UpdateOne load(Context cnt,final Object parent,String method,String page,String limit,String storeId){
		UpdateOne one=get(cnt,parent,method,page,limit,storeId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	public ApiMCommentListStore set(
		String page,
		String limit,
		String storeId
	) {
		get(null,null,null,page,limit,storeId);
		return this;
	}
}
