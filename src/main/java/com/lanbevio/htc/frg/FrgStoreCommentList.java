/*
 * Lists every comment on one store. The store id comes from the activity's "mid" extra, is placed
 * in the MCommentListStore request, and the rows are shaped by DfCanyinComment before the first
 * reload.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.fx.proto.ApisFactory;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfCanyinComment;

/**
 * 商铺全部评价
 */
public class FrgStoreCommentList extends BaseFrg {
    public MPageListView mMPageListView;
    private String mid;//商铺id

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_comment_list);
        // Read before loaddata, since the request is built from it.
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The store id is the third request parameter; the first two stay null.
        mMPageListView.setApiUpdate(ApisFactory.getApiMCommentListStore().set(null, null, mid));
        mMPageListView.setDataFormat(new DfCanyinComment());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("全部评价");
    }
}
