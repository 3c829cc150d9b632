// Replacement for the framework's MPageListView (the original framework is not available): a list that
// sends its ApiUpdate's request page by page (page from 1, limit from the ApiUpdate) and shows what the
// DataFormat makes of each answer: page 1 replaces the adapter, later pages are appended to it. The next
// page is asked for when the end of the list shows and the DataFormat says hasNext(). Pulling down at the
// top reloads, unless setCanPull(false). Used without an ApiUpdate it is a plain ListView; no header or
// footer is added, so getAdapter() is the adapter given to setAdapter.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListAdapter;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;

public class MPageListView extends MListView {
    private ApiUpdate apiUpdate;
    private DataFormat dataFormat;
    private OnDataLoaded onDataLoaded;
    private boolean canPull = true;
    private int page = 1;
    private boolean hasNext;
    private boolean loading;
    // Counts the requests, so an answer to a request overtaken by a reload is dropped.
    private int request;
    private float pullStartY = -1;

    public MPageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (hasNext && !loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    load();
                }
            }
        });
    }

    public void setApiUpdate(ApiUpdate apiUpdate) {
        this.apiUpdate = apiUpdate;
    }

    public void setDataFormat(DataFormat dataFormat) {
        this.dataFormat = dataFormat;
    }

    public DataFormat getDataFormat() {
        return dataFormat;
    }

    public void setOnDataLoaded(OnDataLoaded onDataLoaded) {
        this.onDataLoaded = onDataLoaded;
    }

    public void setCanPull(boolean canPull) {
        this.canPull = canPull;
    }

    /** The shown adapter (the one of page 1, with the later pages appended). */
    public ListAdapter getListAdapter() {
        return getAdapter();
    }

    /** Starts again from page 1. */
    public void reload() {
        page = 1;
        hasNext = false;
        dataFormat.reload();
        if (onDataLoaded != null) {
            onDataLoaded.onReload();
        }
        load();
    }

    private void load() {
        final int thisRequest = ++request;
        final int thisPage = page;
        loading = true;
        UpdateOne update = apiUpdate.getUpdateOne();
        update.setPage(thisPage);
        ApiManager.Load(getContext(), update, new ApiManager.OnResult() {
            @Override
            public void onResult(Son son) {
                if (thisRequest != request) {
                    return;
                }
                loading = false;
                if (son.getError() != 0 || son.getBuild() == null) {
                    // Paging stops at a failed page until the next reload.
                    hasNext = false;
                    return;
                }
                MAdapter<?> adapter = dataFormat.getAdapter(getContext(), son, thisPage);
                hasNext = dataFormat.hasNext();
                page = thisPage + 1;
                if (thisPage == 1 || !(getAdapter() instanceof MAdapter)) {
                    setAdapter(adapter);
                } else if (adapter != null) {
                    MAdapter shown = (MAdapter) getAdapter();
                    shown.AddAll(adapter.getList());
                    shown.notifyDataSetChanged();
                }
                if (onDataLoaded != null) {
                    onDataLoaded.onDataLoaded(son);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canPull && apiUpdate != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (pullStartY < 0 && atTop()) {
                        pullStartY = ev.getY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (pullStartY >= 0 && atTop()
                            && ev.getY() - pullStartY > 80 * getResources().getDisplayMetrics().density) {
                        reload();
                    }
                    pullStartY = -1;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    pullStartY = -1;
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private boolean atTop() {
        return getChildCount() == 0
                || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getListPaddingTop());
    }
}
