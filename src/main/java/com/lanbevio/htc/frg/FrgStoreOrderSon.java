/*
 * Lists the user's store orders for one state, taken from the fragment arguments, in an
 * MPageListView that fetches them through the order-list API and formats rows with DfStoreOrder.
 * It reloads on message 10001, which FrgStoreOrderDetail broadcasts after an order changes.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfStoreOrder;

public class FrgStoreOrderSon extends BaseFrg {
    private int state;
    public MPageListView mMPageListView;

    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);

        switch (what) {
            // Sent by the order detail screen after an order is cancelled, updated, paid or
            // deleted, so the list refetches.
            case 10001:
                mMPageListView.reload();
                break;
            default:
                break;
        }
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_order_son);
        // A missing "state" key reads as 0.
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
        // The state goes to the API as a Double and to DfStoreOrder as an int, with the API's
        // other two parameters left null.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyOrderList().set(Double.valueOf(state),
                null, null));
        mMPageListView.setDataFormat(new DfStoreOrder(state));
        mMPageListView.reload();
    }
}
