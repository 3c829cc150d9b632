/*
 * Shows a paged list of appointment orders for one state. The state comes from the fragment
 * arguments and is passed as the query parameter; DfYuyueOrder turns each result into a row.
 * Message 10001 reloads the list from its first page.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfYuyueOrder;

/**
 * 我的预约订单的一页，按 FrgYuyueOrder 放入的 "state" 过滤；收到 10001（订单有变化）时刷新。
 */
public class FrgYuyueOrderSon extends BaseFrg {
    public MPageListView mMPageListView;
    private int state;

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                mMPageListView.reload();
                break;
            default:
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yuyue_order_son);
        // The arguments must be set before create runs; a missing "state" key reads as 0.
        state = getArguments().getInt("state");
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
        // The API's set takes a double, so the int state is widened; for example, 2 is sent as
        // 2.0.
        mMPageListView.setApiUpdate(ApisFactory.getApiMConventionServiceOrder().set((double) state));
        mMPageListView.setDataFormat(new DfYuyueOrder());
        mMPageListView.reload();
    }
}
