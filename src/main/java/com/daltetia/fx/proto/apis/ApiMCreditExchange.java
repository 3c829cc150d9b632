/*
 * Builds the MCreditExchange request descriptor either from ten values or from just an id and a
 * numeric type. In each variant get records method, context and parent and then builds the
 * descriptor. load builds it the same way and passes it to ApiManager.Load with the recorded
 * context and parent, while set builds it with those three as null and returns this.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 *积分兑换
 */
public class ApiMCreditExchange extends ApiUpdate{
	/*
	 * id	 产品id
type	 类型
addrId	 地址id
reserveTime	 领取时间
personNum	 人数
linkman	 联系人
contactPhone	 联系电话
sns	 sns
expressId	 物流id
info	 备注
	 */
	public UpdateOne get(Context context,Object parent,String method,String mid,Double type,String addrId,String reserveTime,Double personNum,String linkman,String contactPhone,String sns,String expressId,String info){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCreditExchange",
			new String[][]{
			{"id",mid},{"type",Util.number2String(type) },{"addrId",addrId},{"reserveTime",reserveTime},{"personNum",Util.number2String(personNum) },{"linkman",linkman},{"contactPhone",contactPhone},{"sns",sns},{"expressId",expressId},{"info",info},
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String mid,Double type,String addrId,String reserveTime,Double personNum,String linkman,String contactPhone,String sns,String expressId,String info){
		UpdateOne updateOne=get(context,parent,method,mid,type,addrId,reserveTime,personNum,linkman,contactPhone,sns,expressId,info);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCreditExchange set(String mid,Double type,String addrId,String reserveTime,Double personNum,String linkman,String contactPhone,String sns,String expressId,String info){
		 get(null,null,null,mid,type,addrId,reserveTime,personNum,linkman,contactPhone,sns,expressId,info);
		return this;
	}
	/*
	 * id	 产品id
type	 类型
	 */
	public UpdateOne get(Context context,Object parent,String method,String mid,Double type){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCreditExchange",
			new String[][]{
			{"id",mid},{"type",Util.number2String(type) },
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,String mid,Double type){
		UpdateOne updateOne=get(context,parent,method,mid,type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCreditExchange set(String mid,Double type){
		 get(null,null,null,mid,type);
		return this;
	}

}
