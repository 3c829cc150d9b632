/*
 * Shows a merchant's sold service orders for one state tab as a paged list. create reads the
 * "state" argument and binds the MPageListView, and loaddata attaches the MSoldServices request
 * and a DfSjOrderFuwu formatter before reloading. Every returned page is handed to AdaSjOrderFuwu,
 * and the page's size decides whether more pages are asked for.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.galtelix.proto.MServiceInfoList;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaSjOrderFuwu;

/**
 * 商家-服务订单: one tab of FrgSjOrderFuwu, the sold service orders of the "state" argument
 * (0 全部, 2, 3). Message 10001 (an order was verified or a refund handled) reloads the list.
 */
public class FrgSjOrderFuwuSon extends BaseFrg {
    private int state;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_order_fuwu_son);
        // Read before loaddata because the request is built from it.
        state = getArguments().getInt("state");
        initView();
        loaddata();
    }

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

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The state is sent as text, e.g. 3 becomes "3", with the other two parameters null.
        mMPageListView.setApiUpdate(ApisFactory.getApiMSoldServices().set("" + state, null, null));
        mMPageListView.setDataFormat(new DfSjOrderFuwu());
        mMPageListView.reload();
    }

    /**
     * Pages MServiceInfoList into AdaSjOrderFuwu; a page of fewer than 10 ends the list.
     */
    public static class DfSjOrderFuwu implements DataFormat {
        /**
         * Begins at 1 so hasNext is false before any page has been formatted.
         */
        int size = 1;

        @Override
        public boolean hasNext() {
            // A page of 10 keeps paging on; 9 or fewer ends it.
            return size >= 10;
        }

        @Override
        public MAdapter<?> getAdapter(Context context, Son son, int page) {
            MServiceInfoList data = (MServiceInfoList) son.getBuild();
            // Overwritten by every page, so the latest page alone decides hasNext.
            size = data.list.size();
            return new AdaSjOrderFuwu(context, data.list);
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
