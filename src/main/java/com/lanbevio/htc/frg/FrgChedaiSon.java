/*
 * Shows one filtered list of car loans. create reads the "state" argument and binds the list to
 * the car-loan API, passing that state as a double, with DfChedai as formatter. DfChedai turns
 * each response into an AdaChedai adapter, and message 10001 reruns the same query.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.McarLoanSimpleList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaChedai;

/**
 * 车险分期的一页，按 FrgChedai 放入的 "state"（0 待还款，1 还款中，2 已还清）过滤；还款成功后 FrgCarPay 发 10001 刷新。
 */
public class FrgChedaiSon extends BaseFrg {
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
        setContentView(R.layout.frg_chedai_son);
        // getInt returns 0 when the "state" key is absent, so a missing argument lists state 0.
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
        mMPageListView.setApiUpdate(ApisFactory.getApiMcarLoanList().set((double) state));
        mMPageListView.setDataFormat(new DfChedai());
        mMPageListView.reload();
    }

    /**
     * Pages McarLoanSimpleList.list into AdaChedai; a page of fewer than 10 ends the list.
     */
    public static class DfChedai implements DataFormat {
        /**
         * Size of the last page received; starting at 1 makes hasNext false until a page of 10 or
         * more has arrived.
         */
        int size = 1;

        @Override
        public boolean hasNext() {
            return size >= 10;
        }

        @Override
        public MAdapter<?> getAdapter(Context context, Son son, int page) {
            McarLoanSimpleList data = (McarLoanSimpleList) son.getBuild();
            // Records this page's count for the next hasNext call; 10 items gives true and 7 gives
            // false.
            size = data.list.size();
            return new AdaChedai(context, data.list);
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
