/*
 * Builds the MCarGoodsList request descriptor in two forms: with page and limit, or with an empty
 * parameter table. Each form has get to build it, load to build it and pass it to ApiManager.Load,
 * and set to build it with a null context and return this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 *购物车列表
 */
public class ApiMCarGoodsList extends ApiUpdate{
	/*
	 * page	 当前页
limit	 页码长度
	 */
	public UpdateOne get(Context context,Object parent,String method,Double page,Double limit){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCarGoodsList",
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

	public ApiMCarGoodsList set(Double page,Double limit){
		 get(null,null,null,page,limit);
		return this;
	}
	public UpdateOne get(Context context,Object parent,String method){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCarGoodsList",
			new String[][]{
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method){
		UpdateOne updateOne=get(context,parent,method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCarGoodsList set(){
		 get(null,null,null);
		return this;
	}

}
