/*
 * Shows a store's introduction text, taken from the "info" extra of the hosting activity's intent,
 * under a fixed title.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;

/**
 * 商家简介
 */
public class FrgStoreJianjie extends BaseFrg {

    public TextView tv_info;
    private String info;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_jianjie);
        // Read before initView and loaddata so the text is ready when loaddata sets it. A missing
        // extra gives null, which leaves the view empty.
        info = getActivity().getIntent().getStringExtra("info");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {

        tv_info = (TextView) findViewById(R.id.tv_info);

    }

    public void loaddata() {
        tv_info.setText(info);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商家简介");
    }
}
