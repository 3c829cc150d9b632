// Replacement for the framework's MListView (the original framework is not available): a plain ListView
// that carries the OnDataLoaded callback of the paging list (MPageListView).
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;

public class MListView extends ListView {

    public interface OnDataLoaded {
        /** A reload from page 1 starts. */
        void onReload();

        /** A page has been answered and is shown. */
        void onDataLoaded(Son son);
    }

    public MListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
