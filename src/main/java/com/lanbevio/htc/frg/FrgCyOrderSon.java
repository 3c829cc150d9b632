/*
 * Shows one page of food orders filtered by the "state" argument its parent sets. A paged list
 * view is fed from the order list API, with rows formatted by DfCyOrder, and the list reloads when
 * message 10001 arrives.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfCyOrder;

public class FrgCyOrderSon extends BaseFrg {
    public MPageListView mMPageListView;
    private int state;

    @Override
    public void disposeMsg(int what, Object result) {
        super.disposeMsg(what, result);
        switch (what) {
            case 10001:
                mMPageListView.reload();
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cy_order_son);
        // Arguments must have been set before create runs; if the "state" key is missing, getInt
        // returns 0.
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
        // The state filter goes to the API as a double.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyOrderListFood().set((double) state));
        mMPageListView.setDataFormat(new DfCyOrder());
        mMPageListView.reload();
    }
}
