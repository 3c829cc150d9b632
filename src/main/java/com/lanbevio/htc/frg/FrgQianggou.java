/*
 * Shows flash-sale goods in one paged list, for one of two states chosen by a radio group. Each
 * switch builds a new request and a new DfQianggou for the new state, then reloads. The request
 * and the data format always receive the same state value.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfQianggou;

/**
 * 限时抢购：state 1 抢购中（可购买），2 即将开始
 */
public class FrgQianggou extends BaseFrg {
    public RadioGroup rg_qianggou;
    public RadioButton rbtn_qgz, rbtn_jjks;
    public MPageListView mMPageListView;
    /**
     * Starts at 1 to match the first load and the initially checked tab.
     */
    private int state = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_qianggou);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        rg_qianggou = (RadioGroup) findViewById(R.id.rg_qianggou);
        rbtn_qgz = (RadioButton) findViewById(R.id.rbtn_qgz);
        rbtn_jjks = (RadioButton) findViewById(R.id.rbtn_jjks);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        rg_qianggou.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rbtn_qgz gives state 2.
                if (checkedId == R.id.rbtn_qgz) {
                    state = 1;
                } else {
                    state = 2;
                }
                load();
            }
        });
        load();
    }

    private void load() {
        // The state is sent as the string "1" or "2".
        mMPageListView.setApiUpdate(ApisFactory.getApiMQuickGoodsList().set(String.valueOf(state)));
        // A fresh DfQianggou per switch, so the list's data format starts over for the new state.
        mMPageListView.setDataFormat(new DfQianggou(state));
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("限时抢购");
    }
}
