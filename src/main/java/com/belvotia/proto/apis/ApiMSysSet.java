/*
 * Prepares the "MSysSet" request in two forms, one with a single "type" string parameter and one
 * with none. Each form can be returned unsent or handed to ApiManager by load. Every get variant
 * first stores method, context and parent on the ApiUpdate base, and each load reads those back
 * before loading.
 */
package com.belvotia.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSysSet extends ApiUpdate {
  public ApiMSysSet() {
  }

  public UpdateOne get(Context context, Object parent, String method, String type) {
    setMethod(method);
    setContext(context);
    setParent(parent);
    // The type string goes into the pair exactly as given, with no conversion.
    UpdateOne update = new UpdateOne("MSysSet", new String[][] {{"type", type}});
    return initUpdateOne(update);
  }

  public UpdateOne load(Context context, Object parent, String method, String type) {
    UpdateOne update = get(context, parent, method, type);
    ApiManager.Load(getContext(), getParent(), new UpdateOne[] {update});
    return update;
  }

  public ApiMSysSet set(String type) {
    get(null, null, null, type);
    return this;
  }

  public UpdateOne get(Context context, Object parent, String method) {
    setMethod(method);
    setContext(context);
    setParent(parent);
    // The empty parameter array gives the same request name with no "type" pair at all, which is
    // not the same as sending an empty value.
    UpdateOne update = new UpdateOne("MSysSet", new String[][] {});
    return initUpdateOne(update);
  }

  public UpdateOne load(Context context, Object parent, String method) {
    UpdateOne update = get(context, parent, method);
    ApiManager.Load(getContext(), getParent(), new UpdateOne[] {update});
    return update;
  }

  public ApiMSysSet set() {
    get(null, null, null);
    return this;
  }
}
