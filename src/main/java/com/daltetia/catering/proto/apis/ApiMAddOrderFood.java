/*
 * Creates an "MAddOrderFood" update whose only string parameter is type, converted from Double. An
 * arbitrary object is passed alongside it to the UpdateOne constructor, and load also submits the
 * update through ApiManager.Load.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMAddOrderFood extends ApiUpdate {
	public  UpdateOne get(Context cnt,final Object parent,String method,Double type,Object object){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		// Unlike the string-only requests, the payload object goes in as a separate constructor
		// argument, not as a key/value pair.
		final UpdateOne one=new UpdateOne("MAddOrderFood",new String[][]{{"type",Util.number2String(type)}},object);
		return initUpdateOne(one);
	}
	
	public  UpdateOne load(Context cnt,final Object parent,String method,Double type,Object object){
		UpdateOne one=get(cnt,parent,method,type,object);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	/**
	 * Passes null context, parent and method to get, which clears any set earlier, and returns
	 * this.
	 */
	public ApiMAddOrderFood set(
		Double type,
		Object object
	) {
		get(null,null,null,type,object);
		return this;
	}
}
