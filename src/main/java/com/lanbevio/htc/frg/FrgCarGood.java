/*
 * Shows a paged list of car goods. create takes the screen title from the launching intent's
 * "title" extra, binds the list to the car-goods API with a DfStoreGood formatter, and loads it;
 * setActionBar puts that title in the header.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfStoreGood;

/**
 * 首页活动模块：汽车商品列表
 */
public class FrgCarGood extends BaseFrg {
    public MPageListView mMPageListView;
    private String title;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_car_good);
        title = getActivity().getIntent().getStringExtra("title");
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
        // 普通商品，详情页 category "1"
        mMPageListView.setApiUpdate(ApisFactory.getApiMCarGoodsList().set());
        mMPageListView.setDataFormat(new DfStoreGood("1"));
        // reload comes last so that it runs with the API and formatter just set.
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(title);
    }
}
