// Replacement for the framework's DataFormat (the original framework is not available): what an
// MPageListView asks about each answer of its request.
package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

public interface DataFormat {
    /** An adapter holding only this page's rows (page from 1); called for successful answers only. */
    MAdapter<?> getAdapter(Context context, Son son, int page);

    /** Asked after getAdapter: whether another page may follow. */
    boolean hasNext();

    /** Called when the list reloads from page 1. */
    void reload();

    /** Not used by this replacement (the next page is always page + 1). */
    String[][] getPageNext();
}
