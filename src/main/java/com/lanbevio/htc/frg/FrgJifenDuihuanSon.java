/*
 * Shows one filtered, paged list of red-packet exchange orders. create reads the "state" argument
 * before loaddata, because loaddata sends it as a double to the order-list API.
 * DfJifenDuihuanDingdan turns each reply into an adapter and also broadcasts the reply to the
 * parent screen.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaJifenDuihuanDingdan;

/**
 * One tab of FrgJifenDuihuanDindgant: the red-packet exchange orders of the "state" argument
 * (0 全部, 1 兑换中, 2 已完成), sent as the list's type.
 */
public class FrgJifenDuihuanSon extends BaseFrg {
    private int state;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifen_duihuan_son);
        // A missing "state" key reads as 0, the 全部 tab.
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
        mMPageListView.setApiUpdate(ApisFactory.getApiMCreditExOrderList().set((double) state));
        mMPageListView.setDataFormat(new DfJifenDuihuanDingdan());
        mMPageListView.reload();
    }

    /**
     * Pages MCreditGoodsList into AdaJifenDuihuanDingdan; each reply also goes to
     * FrgJifenDuihuanDindgant (10001), which shows its exchangingNum on the 兑换中 tab.
     */
    public static class DfJifenDuihuanDingdan implements DataFormat {
        /**
         * Starts at 1, so hasNext is false until the first page arrives; afterwards it holds the
         * size of the last page.
         */
        int size = 1;

        @Override
        public boolean hasNext() {
            // A page of exactly 10 still counts as more to come, for example 10 rows gives true
            // and 9 gives false.
            return size >= 10;
        }

        @Override
        public MAdapter<?> getAdapter(Context context, Son son, int page) {
            MCreditGoodsList data = (MCreditGoodsList) son.getBuild();
            size = data.list.size();
            // Sent on every page, later pages included, so the parent's count follows the latest
            // reply.
            Frame.HANDLES.sentAll("FrgJifenDuihuanDindgant", 10001, data);
            return new AdaJifenDuihuanDingdan(context, data.list);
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
