/*
 * Shows a paged list of comments for one item, identified by the "mid" fragment argument. create
 * reads that argument first, and then loaddata wires the paging list to the comment-list API and
 * the DfComment formatter and starts the first load.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfComment;

public class FrgGoodComment extends BaseFrg {
    public MPageListView id_stickynavlayout_innerscrollview;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_good_comment);
        // The caller must set fragment arguments. A missing "mid" key yields null, which is passed
        // to the API unchanged.
        mid = getArguments().getString("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("unchecked")
    private void findVMethod() {
        id_stickynavlayout_innerscrollview = (MPageListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
    }

    public void loaddata() {
        // The API object is configured before the formatter is set and reload is called, so the
        // first fetch already uses this mid.
        id_stickynavlayout_innerscrollview.setApiUpdate(ApisFactory.getApiMCommentList().set(null, null, mid));
        id_stickynavlayout_innerscrollview.setDataFormat(new DfComment());
        id_stickynavlayout_innerscrollview.reload();
    }
}
