/*
 * Builds the MConfirmOrder request descriptor from an orderId and a numeric op, with or without a
 * content string. Each variant has the same three calls. get stores method, context and parent and
 * then builds the descriptor; load calls get and passes the result, with the stored context and
 * parent, to ApiManager.Load; set calls get with nulls and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 *积分订单确认
 */
public class ApiMConfirmOrder extends ApiUpdate{
	/*
	 * orderId	 订单id
op	 操作
content	 联系电话内容
	 */
	public UpdateOne get(Context context,Object parent,String method,String orderId,Double op,String content){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MConfirmOrder",
			new String[][]{
			{"orderId",orderId},{"op",Util.number2String(op) },{"content",content},
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String orderId,Double op,String content){
		UpdateOne updateOne=get(context,parent,method,orderId,op,content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMConfirmOrder set(String orderId,Double op,String content){
		 get(null,null,null,orderId,op,content);
		return this;
	}
	/*
	 * orderId	 订单id
op	 操作
	 */
	public UpdateOne get(Context context,Object parent,String method,String orderId,Double op){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MConfirmOrder",
			new String[][]{
			{"orderId",orderId},{"op",Util.number2String(op) },
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String orderId,Double op){
		UpdateOne updateOne=get(context,parent,method,orderId,op);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMConfirmOrder set(String orderId,Double op){
		 get(null,null,null,orderId,op);
		return this;
	}

}
