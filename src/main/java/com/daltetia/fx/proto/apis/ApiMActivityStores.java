/*
 * Builds the MActivityStores request descriptor from an activityId and a categoryId, in that key
 * order. get returns the descriptor, load also passes it to ApiManager.Load, and set returns this
 * instead.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *活动店铺列表
 */
public class ApiMActivityStores extends ApiUpdate{
	/*
	 * activityId	 活动id
categoryId	 分类id
	 */
	public UpdateOne get(Context context,Object parent,String method,String activityId,String categoryId){
		setMethod(method);
		setContext(context);
		setParent(parent);
		// Both ids go into the table unchanged as strings, and a null id is placed in the array as
		// it is.
		UpdateOne updateOne=new UpdateOne("MActivityStores",
			new String[][]{
			{"activityId",activityId},{"categoryId",categoryId},
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String activityId,String categoryId){
		UpdateOne updateOne=get(context,parent,method,activityId,categoryId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMActivityStores set(String activityId,String categoryId){
		 get(null,null,null,activityId,categoryId);
		return this;
	}

}
