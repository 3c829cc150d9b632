/*
 * Builds the MCityList request descriptor with a numeric parentCode or with no parameters at all.
 * In both forms load calls get first, because get is what sets the context and parent that load
 * reads back for ApiManager.Load.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 *城市列表
 */
public class ApiMCityList extends ApiUpdate{
	/*
	 * parentCode	 父分类id
	 */
	public UpdateOne get(Context context,Object parent,String method,Double parentCode){
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne=new UpdateOne("MCityList",
			new String[][]{
			{"parentCode",Util.number2String(parentCode) },
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method,Double parentCode){
		UpdateOne updateOne=get(context,parent,method,parentCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCityList set(Double parentCode){
		 get(null,null,null,parentCode);
		return this;
	}
	public UpdateOne get(Context context,Object parent,String method){
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The parameter table is empty, so this form has no parentCode row at all.
		UpdateOne updateOne=new UpdateOne("MCityList",
			new String[][]{
			});
		return initUpdateOne(updateOne);
	}
	public UpdateOne load(Context context,Object parent,String method){
		UpdateOne updateOne=get(context,parent,method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{updateOne});
		return updateOne;
	}

	public ApiMCityList set(){
		 get(null,null,null);
		return this;
	}

}
