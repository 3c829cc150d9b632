/*
 * Builds the MActivityCategories request descriptor from one activityId. get returns the
 * descriptor, load also passes it to ApiManager.Load, and set builds it without a context and
 * returns this so calls can be chained.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *活动主题列表
 */
public class ApiMActivityCategories extends ApiUpdate{
	/*
	 * activityId	 活动id
	 */
	public UpdateOne get(Context context,Object parent,String method,String activityId){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MActivityCategories",
			new String[][]{
			{"activityId",activityId},
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String activityId){
		UpdateOne updateOne=get(context,parent,method,activityId);
		// Context and parent are read back through the getters, so load depends on get having set
		// them just before.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMActivityCategories set(String activityId){
		 get(null,null,null,activityId);
		return this;
	}

}
