/*
 * Builds the MConfirmRefund request descriptor from an orderId, a numeric orderType and a numeric
 * op, optionally followed by content. Both variants work the same way. get records method, context
 * and parent on the inherited state and builds the descriptor; load builds it through get and
 * hands it to ApiManager.Load; set builds it with a null context, parent and method and returns
 * this for chaining.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 *订单退款
 */
public class ApiMConfirmRefund extends ApiUpdate{
	/*
	 * orderId	 订单id
orderType	 订单类型
op	 操作
content	 联系电话
	 */
	public UpdateOne get(Context context,Object parent,String method,String orderId,Double orderType,Double op,String content){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MConfirmRefund",
			new String[][]{
			{"orderId",orderId},{"orderType",Util.number2String(orderType) },{"op",Util.number2String(op) },{"content",content},
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String orderId,Double orderType,Double op,String content){
		UpdateOne updateOne=get(context,parent,method,orderId,orderType,op,content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMConfirmRefund set(String orderId,Double orderType,Double op,String content){
		 get(null,null,null,orderId,orderType,op,content);
		return this;
	}
	/*
	 * orderId	 订单id
orderType	 订单类型
op	 操作
	 */
	public UpdateOne get(Context context,Object parent,String method,String orderId,Double orderType,Double op){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MConfirmRefund",
			new String[][]{
			{"orderId",orderId},{"orderType",Util.number2String(orderType) },{"op",Util.number2String(op) },
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String orderId,Double orderType,Double op){
		UpdateOne updateOne=get(context,parent,method,orderId,orderType,op);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMConfirmRefund set(String orderId,Double orderType,Double op){
		 get(null,null,null,orderId,orderType,op);
		return this;
	}

}
