/*
 * Builds the MBalanceCredit request descriptor from a single id. get returns it, load also loads
 * it through ApiManager.Load, and set builds it without a context and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *余额兑换积分
 */
public class ApiMBalanceCredit extends ApiUpdate{
	/*
	 * id	 积分id
	 */
	public UpdateOne get(Context context,Object parent,String method,String mid){
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The parameter is named mid but is placed under the key id.
		UpdateOne updateOne=new UpdateOne("MBalanceCredit",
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

	public ApiMBalanceCredit set(String mid){
		 get(null,null,null,mid);
		return this;
	}

}
