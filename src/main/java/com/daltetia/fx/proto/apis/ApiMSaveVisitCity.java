/*
 * Builds an "MSaveVisitCity" request with a single code string pair. get sets method, context and
 * parent, load sends the UpdateOne through ApiManager.Load, and set calls get with nulls.
 */
package com.daltetia.fx.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSaveVisitCity extends ApiUpdate {

	public UpdateOne get(Context context, Object object, String method, String code  ) {
		setMethod(method);
		setContext(context);
		setParent(object);
		
		// The trailing comma adds no element, so code is the only pair in the request.
		UpdateOne updateOne = new UpdateOne("MSaveVisitCity", new String[][]{
        {"code",code},
         });
        return initUpdateOne(updateOne);
	}

	public UpdateOne load(Context context, Object object, String method, String code  ) {
		UpdateOne updateOne = get(context, object, method, code  );
		ApiManager.Load(getContext(), getParent(), updateOne);
		return updateOne;
	}
	public ApiMSaveVisitCity set(String code  ) {
		get(null, null, null, code  );
		return this;
	}

}
