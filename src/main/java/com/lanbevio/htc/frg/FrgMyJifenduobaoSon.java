/*
 * Shows one state-filtered, paged list of the user's red-packet draw records. create reads the
 * "state" argument before loaddata, which sends it as a double to the draw-record API.
 * DfMyJifenduobao turns each reply's list into AdaMyJifenduobao rows and keeps its size for
 * paging.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRobTreasureRecordList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaMyJifenduobao;

/**
 * One tab of FrgMyJifenduobao: my red-packet draws of the "state" argument (1 全部, 2 进行中,
 * 3 已揭晓, 4 中奖记录), sent as the list's type.
 */
public class FrgMyJifenduobaoSon extends BaseFrg {
    private int state;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_jifenduobao_son);
        // A missing "state" key reads as 0, which is none of the tab values 1 to 4.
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
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyRobTreasure().set((double) state));
        mMPageListView.setDataFormat(new DfMyJifenduobao());
        mMPageListView.reload();
    }

    /**
     * Pages MRobTreasureRecordList into AdaMyJifenduobao; a page of fewer than 10 ends the list.
     */
    public static class DfMyJifenduobao implements DataFormat {
        /**
         * Starts at 1, so hasNext is false before the first reply.
         */
        int size = 1;

        @Override
        public boolean hasNext() {
            // For example, 10 records gives true and 6 gives false; a last page of exactly 10
            // still reports more.
            return size >= 10;
        }

        @Override
        public MAdapter<?> getAdapter(Context context, Son son, int page) {
            MRobTreasureRecordList data = (MRobTreasureRecordList) son.getBuild();
            size = data.list.size();
            // The adapter gets the reply's list directly, one row per record.
            return new AdaMyJifenduobao(context, data.list);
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
