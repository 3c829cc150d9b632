/*
 * Prepares an "MCatchFoodCoupons2" update with a type number and a content string, both as pairs,
 * instead of the separate payload object that MCatchFoodCoupons uses. load submits it.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCatchFoodCoupons2 extends ApiUpdate {
	public  UpdateOne get(Context cnt,final Object parent,String method,Double type,String content){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		// type is formatted by Util.number2String before it joins content in the pair array.
		final UpdateOne one=new UpdateOne("MCatchFoodCoupons2",new String[][]{{"type",Util.number2String(type)},{"content",content}});
		return initUpdateOne(one);
	}
	
	public  UpdateOne load(Context cnt,final Object parent,String method,Double type,String content){
		UpdateOne one=get(cnt,parent,method,type,content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	/**
	 * Clears context, parent and method by passing null to get, then returns this.
	 */
	public ApiMCatchFoodCoupons2 set(
		Double type,
		String content
	) {
		get(null,null,null,type,content);
		return this;
	}
}
