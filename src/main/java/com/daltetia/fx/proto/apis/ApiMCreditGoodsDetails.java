/*
 * Builds the MCreditGoodsDetails request descriptor from an id, with or without an sns string. In
 * each variant get builds and returns it, load builds it and passes it to ApiManager.Load using
 * the context and parent read back through the getters, and set builds it with nulls and returns
 * this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 *产品详情
 */
public class ApiMCreditGoodsDetails extends ApiUpdate{
	/*
	 * id	 产品id
sns	 sns
	 */
	public UpdateOne get(Context context,Object parent,String method,String mid,String sns){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCreditGoodsDetails",
			new String[][]{
			{"id",mid},{"sns",sns},
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String mid,String sns){
		UpdateOne updateOne=get(context,parent,method,mid,sns);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCreditGoodsDetails set(String mid,String sns){
		 get(null,null,null,mid,sns);
		return this;
	}
	/*
	 * id	 产品id
	 */
	public UpdateOne get(Context context,Object parent,String method,String mid){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCreditGoodsDetails",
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

	public ApiMCreditGoodsDetails set(String mid){
		 get(null,null,null,mid);
		return this;
	}

}
