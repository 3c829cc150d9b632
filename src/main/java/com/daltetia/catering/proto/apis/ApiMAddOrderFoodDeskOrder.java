/*
 * Builds an "MAddOrderFoodDeskOrder" update that carries content and deskId as plain string pairs,
 * and can submit it through ApiManager.Load.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMAddOrderFoodDeskOrder extends ApiUpdate {
	/**
	 * Sets method, context and parent on this instance first; load depends on these being in place
	 * when it calls getContext and getParent.
	 */
	public  UpdateOne get(Context cnt,final Object parent,String method,String content,String deskId){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		final UpdateOne one=new UpdateOne("MAddOrderFoodDeskOrder",new String[][]{{"content",content},{"deskId",deskId}});
		return initUpdateOne(one);
	}
	
	public  UpdateOne load(Context cnt,final Object parent,String method,String content,String deskId){
		UpdateOne one=get(cnt,parent,method,content,deskId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	/**
	 * Chaining variant: builds the request with context, parent and method all null, and returns
	 * this rather than the UpdateOne.
	 */
	public ApiMAddOrderFoodDeskOrder set(
		String content,
		String deskId
	) {
		get(null,null,null,content,deskId);
		return this;
	}
}
