/*
 * Prepares the "MGetLatestAppVersion" request with one "type" parameter, and either returns it
 * unsent or passes it to ApiManager to load.
 */
package com.belvotia.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetLatestAppVersion extends ApiUpdate {
  public ApiMGetLatestAppVersion() {
  }

  public UpdateOne get(Context context, Object parent, String method, Double type) {
    setMethod(method);
    setContext(context);
    setParent(parent);
    // The Double is turned into text, because each request parameter here is a name and string
    // pair.
    UpdateOne update = new UpdateOne("MGetLatestAppVersion", new String[][] {{"type", Util.number2String(type)}});
    return initUpdateOne(update);
  }

  public UpdateOne load(Context context, Object parent, String method, Double type) {
    UpdateOne update = get(context, parent, method, type);
    // Reads back the context and parent that get just stored on the base, so get must run before
    // this call.
    ApiManager.Load(getContext(), getParent(), new UpdateOne[] {update});
    return update;
  }

  public ApiMGetLatestAppVersion set(Double type) {
    get(null, null, null, type);
    return this;
  }
}
