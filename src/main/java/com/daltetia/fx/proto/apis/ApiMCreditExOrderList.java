/*
 * Builds the MCreditExOrderList request descriptor from one numeric type. get returns it, load
 * passes it to ApiManager.Load, and set builds it with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 *积分订单列表
 */
public class ApiMCreditExOrderList extends ApiUpdate{
	/*
	 * type	 类型
	 */
	public UpdateOne get(Context context,Object parent,String method,Double type){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCreditExOrderList",
			new String[][]{
			{"type",Util.number2String(type) },
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,Double type){
		UpdateOne updateOne=get(context,parent,method,type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCreditExOrderList set(Double type){
		 get(null,null,null,type);
		return this;
	}

}
