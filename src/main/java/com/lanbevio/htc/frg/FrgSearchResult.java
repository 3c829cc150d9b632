/*
 * Shows search results for the key passed in the launching intent, with state choosing which list
 * API and row format feed the paging list. create reads key and state, binds the views, then
 * loaddata configures mMPageListView and reloads it. FrgSearchNew launches this screen with state
 * 1, 2 or 3. Any other value, including the default 0 when the extra is missing, leaves the list
 * unconfigured and empty.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfSearchFuwu;
import com.lanbevio.htc.dataformat.DfSearchGoods;
import com.lanbevio.htc.dataformat.DfSearchStore;

/**
 * 搜索结果页
 */
public class FrgSearchResult extends BaseFrg {


    public ImageView clkiv_finish;
    public TextView tv_keyword;
    public MPageListView mMPageListView;
    /**
     * Taken from the key extra; it is null when the intent lacks it, and is shown and sent as is.
     */
    private String key;
    public LinearLayout lin_search;
    private int state;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_search_result);
        key = getActivity().getIntent().getStringExtra("key");
        state = getActivity().getIntent().getIntExtra("state", 0);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
        tv_keyword = (TextView) findViewById(R.id.tv_keyword);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        lin_search = (LinearLayout) findViewById(R.id.lin_search);

        clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
        lin_search.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * Echoes the keyword in the header before the list loads.
     */
    public void loaddata() {
        tv_keyword.setText(key);

        //加载数据
        switch (state) {
            // In each branch, reload comes last, after both the request and the data format are
            // set.
            case 1:
                mMPageListView.setApiUpdate(ApisFactory.getApiMSearchStore()
                                .set(key)
                );
                mMPageListView.setDataFormat(
                        new DfSearchStore()
                );
                mMPageListView.reload();
                break;
            // The service query also sends the stored coordinates F.lat and F.lng alongside key.
            case 2:
                mMPageListView.setApiUpdate(ApisFactory.getApiMServiceList()
                                .set(
                                        F.lat,
                                        F.lng, null, 1d, 0d, key, "", null, null
                                )
                );
                mMPageListView.setDataFormat(
                        new DfSearchFuwu()
                );
                mMPageListView.reload();
                break;
            // The goods query sends key with fixed values in its other parameters.
            case 3:
                mMPageListView.setApiUpdate(ApisFactory.getApiMGoodsList()
                                .set("", 0d, 1d, key, ""));
                mMPageListView.setDataFormat(
                        new DfSearchGoods()
                );
                mMPageListView.reload();
                break;
            default:
                break;
        }

    }

    @Override
    public void onClick(View v) {


        // Both the close icon and the search bar finish this activity, so tapping the bar returns
        // to the screen that opened it for a new query.
        if (R.id.clkiv_finish == v.getId()) {
            getActivity().finish();
        } else if (R.id.lin_search == v.getId()) {
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        actionBar.setVisibility(View.GONE);
    }
}
