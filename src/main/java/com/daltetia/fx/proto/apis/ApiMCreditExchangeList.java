/*
 * Builds the MCreditExchangeList request descriptor with page and limit, or with an empty
 * parameter table. Each form follows the same order: get sets method, context and parent and
 * builds the descriptor, load runs get and then passes the result to ApiManager.Load, and set runs
 * get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 *积分兑换列表
 */
public class ApiMCreditExchangeList extends ApiUpdate{
	/*
	 * page	 页数
limit	 页码长度
	 */
	public UpdateOne get(Context context,Object parent,String method,Double page,Double limit){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCreditExchangeList",
			new String[][]{
			{"page",Util.number2String(page) },{"limit",Util.number2String(limit) },
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,Double page,Double limit){
		UpdateOne updateOne=get(context,parent,method,page,limit);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCreditExchangeList set(Double page,Double limit){
		 get(null,null,null,page,limit);
		return this;
	}
	public UpdateOne get(Context context,Object parent,String method){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCreditExchangeList",
			new String[][]{
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method){
		UpdateOne updateOne=get(context,parent,method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCreditExchangeList set(){
		 get(null,null,null);
		return this;
	}

}
