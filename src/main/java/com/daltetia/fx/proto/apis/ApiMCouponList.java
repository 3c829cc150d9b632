/*
 * Builds the MCouponList request descriptor from a numeric source, either with page and limit or
 * on its own. In both variants get sets method, context and parent before building. load depends
 * on that, because it reads context and parent back through getContext and getParent for
 * ApiManager.Load, and set passes nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 *优惠券列表
 */
public class ApiMCouponList extends ApiUpdate{
	/*
	 * source	 来源
page	 当前页数
limit	 页码长度
	 */
	public UpdateOne get(Context context,Object parent,String method,Double source,Double page,Double limit){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCouponList",
			new String[][]{
			{"source",Util.number2String(source) },{"page",Util.number2String(page) },{"limit",Util.number2String(limit) },
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,Double source,Double page,Double limit){
		UpdateOne updateOne=get(context,parent,method,source,page,limit);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCouponList set(Double source,Double page,Double limit){
		 get(null,null,null,source,page,limit);
		return this;
	}
	/*
	 * source	 来源
	 */
	public UpdateOne get(Context context,Object parent,String method,Double source){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCouponList",
			new String[][]{
			{"source",Util.number2String(source) },
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,Double source){
		UpdateOne updateOne=get(context,parent,method,source);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCouponList set(Double source){
		 get(null,null,null,source);
		return this;
	}

}
