// Replacement for the framework's ApiUpdate (the original framework is not available): the base of the
// ApiM* request classes. It keeps the callback name, context and parent of the last get, and the paging
// settings, and binds them to each UpdateOne in initUpdateOne; the paging list takes that UpdateOne back
// through getUpdateOne.
package com.mdx.framework.server.api;

import android.content.Context;

public class ApiUpdate {
    private String method;
    private Context context;
    private Object parent;
    private boolean hasPage;
    private long page = 1;
    private long pageSize = 10;
    private UpdateOne updateOne;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public Object getParent() {
        return parent;
    }

    public UpdateOne initUpdateOne(UpdateOne update) {
        update.setMethod(method);
        update.setPaging(hasPage, page, pageSize);
        updateOne = update;
        return update;
    }

    /** The last UpdateOne built by initUpdateOne. */
    public UpdateOne getUpdateOne() {
        return updateOne;
    }

    /** Sends page/limit (page 1, limit 10 unless set) with the requests. */
    public void setHasPage(boolean hasPage) {
        this.hasPage = hasPage;
        bindPaging();
    }

    public ApiUpdate setPage(long page) {
        this.page = page;
        hasPage = true;
        bindPaging();
        return this;
    }

    public ApiUpdate setPageSize(long pageSize) {
        this.pageSize = pageSize;
        hasPage = true;
        bindPaging();
        return this;
    }

    // The setters are also called after set(...) has built the UpdateOne, e.g. set().setPageSize(n).
    private void bindPaging() {
        if (updateOne != null) {
            updateOne.setPaging(hasPage, page, pageSize);
        }
    }
}
