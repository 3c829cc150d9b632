/*
 * Assembles an "MAddCommentStore" update with seven parameters: five strings passed through, plus
 * isHide and type converted from Double by Util.number2String. get stores method, context and
 * parent and builds the UpdateOne. load submits it through ApiManager.Load, and set prepares it
 * without context, parent or method.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddCommentStore extends ApiUpdate {
	public  UpdateOne get(Context cnt,final Object parent,String method,String storeId,String orderId,String stars,String imgs,String content,Double isHide,Double type){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		// Only isHide and type pass through number2String. The other five values go in as given,
		// so a null string stays null in its pair.
		final UpdateOne one=new UpdateOne("MAddCommentStore",new String[][]{{"storeId",storeId},{"orderId",orderId},{"stars",stars},{"imgs",imgs},{"content",content},{"isHide",Util.number2String(isHide)},{"type",Util.number2String(type)}});
		return initUpdateOne(one);
	}
	
	public  UpdateOne load(Context cnt,final Object parent,String method,String storeId,String orderId,String stars,String imgs,String content,Double isHide,Double type){
		UpdateOne one=get(cnt,parent,method,storeId,orderId,stars,imgs,content,isHide,type);
		// Uses the context and parent that get has just set on this object.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	public ApiMAddCommentStore set(
		String storeId,
		String orderId,
		String stars,
		String imgs,
		String content,
		Double isHide,
		Double type
	) {
		get(null,null,null,storeId,orderId,stars,imgs,content,isHide,type);
		return this;
	}
}
