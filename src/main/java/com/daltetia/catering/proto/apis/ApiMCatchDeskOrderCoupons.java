/*
 * Builds an "MCatchDeskOrderCoupons" update with deskId and content string pairs; load also
 * submits it through ApiManager.Load.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCatchDeskOrderCoupons extends ApiUpdate {
	public  UpdateOne get(Context cnt,final Object parent,String method,String deskId,String content){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		// Both values are passed as given, so null arguments become null pair values.
		final UpdateOne one=new UpdateOne("MCatchDeskOrderCoupons",new String[][]{{"deskId",deskId},{"content",content}});
		return initUpdateOne(one);
	}
	
	public  UpdateOne load(Context cnt,final Object parent,String method,String deskId,String content){
		// Relies on get having stored context and parent just before, because Load is given
		// getContext() and getParent().
		UpdateOne one=get(cnt,parent,method,deskId,content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	public ApiMCatchDeskOrderCoupons set(
		String deskId,
		String content
	) {
		get(null,null,null,deskId,content);
		return this;
	}
}
