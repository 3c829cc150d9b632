/*
 * Builds the MCateGoodsList request descriptor either from an id with page and limit, or from the
 * id alone. Both forms follow one pattern: get stores method, context and parent and builds the
 * descriptor, load reuses get and passes the result to ApiManager.Load, and set builds it with
 * nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 *分类产品列表
 */
public class ApiMCateGoodsList extends ApiUpdate{
	/*
	 * id	 分类id
page	 当前页
limit	 页码长度
	 */
	public UpdateOne get(Context context,Object parent,String method,String mid,Double page,Double limit){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCateGoodsList",
			new String[][]{
			{"id",mid},{"page",Util.number2String(page) },{"limit",Util.number2String(limit) },
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String mid,Double page,Double limit){
		UpdateOne updateOne=get(context,parent,method,mid,page,limit);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCateGoodsList set(String mid,Double page,Double limit){
		 get(null,null,null,mid,page,limit);
		return this;
	}
	/*
	 * id	 分类id
	 */
	public UpdateOne get(Context context,Object parent,String method,String mid){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCateGoodsList",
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

	public ApiMCateGoodsList set(String mid){
		 get(null,null,null,mid);
		return this;
	}

}
