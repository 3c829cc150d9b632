/*
 * Builds the MCreditGoodsList request descriptor from a cateCode, with or without a numeric type.
 * In both variants get stores method, context and parent and then builds the descriptor. load
 * reads context and parent back through getContext and getParent when it passes the descriptor to
 * ApiManager.Load, and set builds it with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 *商品列表
 */
public class ApiMCreditGoodsList extends ApiUpdate{
	/*
	 * cateCode	 分类码
type	 引用类型
	 */
	public UpdateOne get(Context context,Object parent,String method,String cateCode,Double type){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCreditGoodsList",
			new String[][]{
			{"cateCode",cateCode},{"type",Util.number2String(type) },
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String cateCode,Double type){
		UpdateOne updateOne=get(context,parent,method,cateCode,type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCreditGoodsList set(String cateCode,Double type){
		 get(null,null,null,cateCode,type);
		return this;
	}
	/*
	 * cateCode	 分类码
	 */
	public UpdateOne get(Context context,Object parent,String method,String cateCode){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCreditGoodsList",
			new String[][]{
			{"cateCode",cateCode},
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String cateCode){
		UpdateOne updateOne=get(context,parent,method,cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCreditGoodsList set(String cateCode){
		 get(null,null,null,cateCode);
		return this;
	}

}
