/*
 * Builds the MCateringCreditOrderDetail request descriptor from one id. get returns it, load
 * passes it to ApiManager.Load, and set builds it with a null context, parent and method.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *积分订单详情
 */
public class ApiMCateringCreditOrderDetail extends ApiUpdate{
	/*
	 * id	 订单id
	 */
	public UpdateOne get(Context context,Object parent,String method,String mid){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCateringCreditOrderDetail",
			new String[][]{
			{"id",mid},
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String mid){
		UpdateOne updateOne=get(context,parent,method,mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	/**
	 * The UpdateOne from get is dropped here and only this is returned, so calls can be chained.
	 */
	public ApiMCateringCreditOrderDetail set(String mid){
		 get(null,null,null,mid);
		return this;
	}

}
