/*
 * Searches goods inside one store. The mid extra from the launching intent fixes the store, and
 * each keyboard search reconfigures the paging list with the typed keyword, then reloads it.
 * Nothing is requested until the first search action.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfStoreGood;

/**
 * 在店铺搜索商品页
 */
public class FrgSearchStoreGood extends BaseFrg {

    public MPageListView mMPageListView;
    public ImageView iv_back;
    public EditText et_search;
    public TextView clktv_search;
    /**
     * Store id read from the mid extra; it is null when the extra is missing and is passed
     * unchanged to every query.
     */
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_search_store_good);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        et_search = (EditText) findViewById(R.id.et_search);
        clktv_search = (TextView) findViewById(R.id.clktv_search);
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    public void loaddata() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                boolean flag = false;
                // There is no empty check here, so an empty field still runs a query with an empty
                // keyword.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //根据关键词获取商品
                    getGoods(et_search.getText().toString());
                    flag = true;
                }
                return flag;
            }
        });

    }

    //根据关键词获取商品
    private void getGoods(String key) {

        // The request and data format are set anew on each search, and then reload runs, so the
        // list is rebuilt for the new keyword.
        mMPageListView.setApiUpdate(ApisFactory.getApiMStoreGoodsList()
                .set(null, null, mid, 0d, 6d, key, ""));
        mMPageListView.setDataFormat(new DfStoreGood("1"));
        mMPageListView.reload();
    }

    /**
     * Hides the framework action bar; iv_back in the layout closes the screen instead.
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        actionBar.setVisibility(View.GONE);
    }
}
