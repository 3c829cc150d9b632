/*
 * Builds the MCityMatch request descriptor from a region name. get returns it, load also passes it
 * to ApiManager.Load, and set builds it and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *城市匹配
 */
public class ApiMCityMatch extends ApiUpdate{
	/*
	 * name	 地区名称
	 */
	public UpdateOne get(Context context,Object parent,String method,String name){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCityMatch",
			new String[][]{
			{"name",name},
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String name){
		UpdateOne updateOne=get(context,parent,method,name);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCityMatch set(String name){
		 get(null,null,null,name);
		return this;
	}

}
