/*
 * Shows the store's comment summary. loaddata binds the list view to the store comment API for the
 * store id in the arguments (first page, nine per page) and reloads it. Message 10001 carries the
 * total count, which sets the header text and, when there are comments, makes the header open the
 * full comment list on tap.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fx.proto.ApisFactory;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfCanyinComment;
import com.lanbevio.htc.view.MyListView1;

/**
 * 商铺评论
 */
public class FrgCanyinComment extends BaseFrg {
    private String mid;//商铺id
    public TextView clktv_comment_num;//全部评论数
    public MyListView1 mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_canyin_comment);
        //商铺id
        mid = getArguments().getString("mid");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object info) {
        super.disposeMsg(what, info);
        switch (what) {
            case 10001:
                // info must be the comment count as an Integer; the cast unboxes it.
                int commentNum = (int) info;
                // With zero comments the header shows only a no-reviews text and gets no click
                // listener.
                if (commentNum == 0) {
                    clktv_comment_num.setText("暂无评价");
                } else {
                    clktv_comment_num.setText("全部评价(" + commentNum + ")");
                    clktv_comment_num.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens FrgStoreCommentList inside TitleAct, passing the same store id
                            // under "mid".
                            Helper.startActivity(getContext(), FrgStoreCommentList.class, TitleAct.class,
                                    "mid", mid);
                        }
                    });
                }
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_comment_num = (TextView) findViewById(R.id.clktv_comment_num);
        mMPageListView = (MyListView1) findViewById(R.id.mMPageListView);
        // Keeps the embedded list from taking focus.
        mMPageListView.setFocusable(false);
    }

    public void loaddata() {
        mMPageListView.setApiUpdate(ApisFactory.getApiMCommentListStore().set(null, null, mid).setPage(1L).setPageSize(9L));
        mMPageListView.setDataFormat(new DfCanyinComment());
        mMPageListView.reload();
    }

}
