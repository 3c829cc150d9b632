// Replacement for the framework's UpdateOne (the original framework is not available): one request, i.e.
// the server method name, its key/value pairs and an optional Wire message body, plus what ApiUpdate binds
// to it (the callback name and the paging).
package com.mdx.framework.server.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateOne {
    private final String name;
    private final String[][] params;
    private final Object body;
    private String method;
    private boolean hasPage;
    private long page = 1;
    private long limit = 10;

    public UpdateOne(String name) {
        this(name, new String[0][], null);
    }

    public UpdateOne(String name, String[][] params) {
        this(name, params, null);
    }

    public UpdateOne(String name, String[][] params, Object body) {
        this.name = name;
        this.params = params;
        this.body = body;
    }

    /** Makes this a paged request for the given page (from 1). */
    public void setPage(long page) {
        this.page = page;
        hasPage = true;
    }

    public long getPage() {
        return page;
    }

    String getName() {
        return name;
    }

    Object getBody() {
        return body;
    }

    String getMethod() {
        return method;
    }

    void setMethod(String method) {
        this.method = method;
    }

    void setPaging(boolean hasPage, long page, long limit) {
        this.hasPage = hasPage;
        this.page = page;
        this.limit = limit;
    }

    /** The pairs to send: null values left out; page and limit replace the callers' own when paged. */
    Map<String, String> getParams() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        for (String[] row : params) {
            if (row.length == 2 && row[0] != null && row[1] != null) {
                map.put(row[0], row[1]);
            }
        }
        if (hasPage) {
            map.put("page", String.valueOf(page));
            map.put("limit", String.valueOf(limit));
        }
        return map;
    }
}
