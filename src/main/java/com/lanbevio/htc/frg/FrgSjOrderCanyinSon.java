/*
 * Shows a merchant's sold catering orders for one state tab as a paged list. create reads the
 * "state" argument and binds the MPageListView. loaddata then gives the list the MSoldFood request
 * and a DfSjOrderCanyin formatter, and reloads it. Each page the server returns passes through
 * DfSjOrderCanyin.getAdapter, which records the page size for hasNext and wraps the orders in
 * SjOrderCanyin rows. disposeMsg only calls reload, so the request and formatter set in loaddata
 * stay in place.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrderList;
import com.daltetia.common.proto.MOrderMini;
import com.lanbevio.htc.R;
import com.lanbevio.htc.item.SjOrderCanyin;

/**
 * 商家-餐饮订单: one tab of FrgSjOrderCanyin, the sold catering orders of the "state" argument
 * (0, 1, 2 in tab order). Message 10001 (an order was served) reloads the list.
 */
public class FrgSjOrderCanyinSon extends BaseFrg {
    private int state;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_order_canyin_son);
        // Must be read before loaddata, which sends it as the first request parameter.
        state = getArguments().getInt("state");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // The base handling runs first, then 10001 refetches from the first page with the same
        // state.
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
        // The state goes as text, e.g. 2 becomes "2"; the other two parameters stay null.
        mMPageListView.setApiUpdate(ApisFactory.getApiMSoldFood().set("" + state, null, null));
        mMPageListView.setDataFormat(new DfSjOrderCanyin());
        mMPageListView.reload();
    }

    /**
     * Pages MOrderList into SjOrderCanyin rows; a page of fewer than 10 ends the list.
     */
    public static class DfSjOrderCanyin implements DataFormat {
        /**
         * Starts at 1, below 10, so hasNext is false until a first page has been formatted.
         */
        int size = 1;

        @Override
        public boolean hasNext() {
            // A page of exactly 10 keeps paging on; a page of 9 or 0 stops it.
            return size >= 10;
        }

        @Override
        public MAdapter<?> getAdapter(Context context, Son son, int page) {
            MOrderList data = (MOrderList) son.getBuild();
            // Each new page overwrites the count, so only the latest page decides hasNext.
            size = data.order.size();
            return new MAdapter<MOrderMini>(context, data.order) {
                @Override
                public View getview(int position, View convertView, ViewGroup parent) {
                    // A row view is built only when none is recycled; the SjOrderCanyin kept in
                    // the view's tag is then refilled with this row's order.
                    if (convertView == null) {
                        convertView = SjOrderCanyin.getView(getContext(), parent);
                    }
                    ((SjOrderCanyin) convertView.getTag()).set(get(position));
                    return convertView;
                }
            };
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
