/*
 * Collects one comment per purchased item of an order and submits them together. create reads the
 * item list and the order id from the hosting activity's intent, and loaddata pairs each item with
 * an empty MCartComment inside mMCartCommentList, which the list adapter receives. The anonymity
 * checkbox keeps isHide current, and the submit click copies it into the list before sending
 * MAddComment. A successful reply tells two order screens to refresh and closes the activity.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCartComment;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaGoodComment;
import com.lanbevio.htc.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class FrgAddGoodsComment extends BaseFrg {
    public LinearLayout bottom;
    public Button btn_tijiao;
    public CheckBox cb_niming;
    public MyListView mMPageListView;
    /**
     * Item list from the intent extra "data"; loaddata expects it to be non-null.
     */
    private List<MOrderGoods> datas = new ArrayList<MOrderGoods>();
    private MCartCommentList mMCartCommentList = new MCartCommentList();
    /**
     * 1 while the anonymity checkbox is unchecked and 0 once it is checked; starts at 1 to match
     * an unchecked box.
     */
    private int isHide = 1;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_add_goods_comment);
        LoadingShow = true;
        datas = (List<MOrderGoods>) getActivity().getIntent().getSerializableExtra("data");
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();

    }


    private void initView() {


        mMPageListView = (MyListView) findViewById(R.id.mMPageListView);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        cb_niming = (CheckBox) findViewById(R.id.cb_niming);

        btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
        cb_niming.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isHide =0;
                }else{
                    isHide=1;
                }
            }
        });
    }

    /**
     * Adds one empty comment per item so the comment list runs parallel to datas: three goods give
     * three comments at indexes 0 to 2. Each run appends, so calling it twice would leave twice as
     * many comments as items.
     */
    public void loaddata() {
        for (int i = 0; i < datas.size(); i++) {
            MCartComment mMCartComment = new MCartComment();
            mMCartCommentList.comment.add(mMCartComment);
        }
        mMCartCommentList.id = mid;
        // This copy only sets the starting value; onClick copies isHide again so the submitted
        // value follows the checkbox state at submit time.
        mMCartCommentList.isHide = isHide;
        mMPageListView.setAdapter(new AdaGoodComment(getContext(), datas, mMCartCommentList));
    }


    @Override
    public void onClick(View v) {
        if (R.id.btn_tijiao == v.getId()) {
            mMCartCommentList.isHide = isHide;
            // The "MAddComment" name passed here matches the callback method below.
            ApisFactory.getApiMAddComment().load(getContext(), this,
                    "MAddComment", mMCartCommentList);
        }
    }

    /**
     * Reacts only when the error code is 0 and a result is present; otherwise the screen stays
     * open and shows nothing.
     */
    public void MAddComment(MRet data, Son son) {
        if (son.getError() == 0) {
            if (data != null) {
                // Both order screens get message 10001 before the activity finishes.
                Frame.HANDLES.sentAll("FrgStoreOrderSon", 10001, null);
                Frame.HANDLES.sentAll("FrgStoreOrderDetail", 10001, null);
                Helper.toast("评论成功", getContext());
                getActivity().finish();
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("评价");
    }


}
