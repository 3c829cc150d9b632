/*
 * Creates an "MCatchFoodCoupons" update with type as the only key/value pair, converted from
 * Double. It also hands an arbitrary object to the UpdateOne constructor, and load submits the
 * update.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCatchFoodCoupons extends ApiUpdate {
	public  UpdateOne get(Context cnt,final Object parent,String method,Double type,Object object){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		// The object argument goes into UpdateOne beside the pair array, not inside it.
		final UpdateOne one=new UpdateOne("MCatchFoodCoupons",new String[][]{{"type",Util.number2String(type)}},object);
		return initUpdateOne(one);
	}
	
	public  UpdateOne load(Context cnt,final Object parent,String method,Double type,Object object){
		UpdateOne one=get(cnt,parent,method,type,object);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	/**
	 * Builds the request with null context, parent and method, and returns this for chaining.
	 */
	public ApiMCatchFoodCoupons set(
		Double type,
		Object object
	) {
		get(null,null,null,type,object);
		return this;
	}
}
