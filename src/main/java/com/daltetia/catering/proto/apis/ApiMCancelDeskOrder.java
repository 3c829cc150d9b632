/*
 * Prepares an "MCancelDeskOrder" update with deskId, a numeric userType and userid. get builds it,
 * and load builds it and submits it via ApiManager.Load. set builds it with null context and
 * returns this.
 */
package com.daltetia.catering.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCancelDeskOrder extends ApiUpdate {
	public  UpdateOne get(Context cnt,final Object parent,String method,String deskId,Double userType,String userid){
		setMethod(method);
		setContext(cnt);
		setParent(parent);
		// userType is the only Double here and passes through Util.number2String. deskId and
		// userid go in unchanged, including null.
		final UpdateOne one=new UpdateOne("MCancelDeskOrder",new String[][]{{"deskId",deskId},{"userType",Util.number2String(userType)},{"userid",userid}});
		return initUpdateOne(one);
	}
	
	public  UpdateOne load(Context cnt,final Object parent,String method,String deskId,Double userType,String userid){
		UpdateOne one=get(cnt,parent,method,deskId,userType,userid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{one});
		return one;
	}

	/**
	 * Overwrites any context, parent and method set by an earlier get or load with null.
	 */
	public ApiMCancelDeskOrder set(
		String deskId,
		Double userType,
		String userid
	) {
		get(null,null,null,deskId,userType,userid);
		return this;
	}
}
