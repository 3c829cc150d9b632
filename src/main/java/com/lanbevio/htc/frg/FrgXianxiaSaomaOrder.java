/*
 * Lists the offline scan payments the user has made, as a paged list. create binds the
 * MPageListView, and loaddata attaches the MOfflineScanPaymentRecords request and a
 * DfXianxiaSaomaOrder formatter before reloading. Each page is wrapped in AdaXianxiaSaomaOrder,
 * and its size decides whether paging goes on.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOfflinePaymentList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaXianxiaSaomaOrder;

/**
 * 线下扫码订单：我扫商家付款码付过的款。
 */
public class FrgXianxiaSaomaOrder extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_xianxia_saoma_order);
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
        // The request takes no parameters.
        mMPageListView.setApiUpdate(ApisFactory.getApiMOfflineScanPaymentRecords().set());
        mMPageListView.setDataFormat(new DfXianxiaSaomaOrder());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("线下扫码订单");
    }

    /**
     * Pages MOfflinePaymentList.list into AdaXianxiaSaomaOrder; a page of fewer than 10 ends the list.
     */
    public static class DfXianxiaSaomaOrder implements DataFormat {
        /**
         * Begins at 1, so hasNext is false before any page has been formatted.
         */
        int size = 1;

        @Override
        public boolean hasNext() {
            // A page of 10 keeps paging on; 9 or fewer stops it.
            return size >= 10;
        }

        @Override
        public MAdapter<?> getAdapter(Context context, Son son, int page) {
            MOfflinePaymentList data = (MOfflinePaymentList) son.getBuild();
            // Each page replaces the count, so only the latest page decides hasNext.
            size = data.list.size();
            return new AdaXianxiaSaomaOrder(context, data.list);
        }

        @Override
        public void reload() {
        }

        @Override
        public String[][] getPageNext() {
            return null;
        }
    }
}
