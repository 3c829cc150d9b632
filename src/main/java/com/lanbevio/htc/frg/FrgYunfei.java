/*
 * Lists the delivery options carried in the shopping cart handed over as the "data" extra, using
 * AdaYunfei. Tapping an option sends the chosen MExpress to FrgJifenDuihuanOrder as message 10002
 * and closes the screen, so that order page receives the choice.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MShoppingCart;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaYunfei;

/**
 * 配送方式：选中的方式发回红包兑换订单页
 */
public class FrgYunfei extends BaseFrg {
    public ListView lv_yunfei;
    private MShoppingCart data;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yunfei);
        // The intent must carry this extra: loaddata reads data.express straight away.
        data = (MShoppingCart) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lv_yunfei = (ListView) findViewById(R.id.lv_yunfei);
    }

    public void loaddata() {
        lv_yunfei.setAdapter(new AdaYunfei(getContext(), data.express));
        lv_yunfei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read back from the adapter, so it is the MExpress at the tapped
                // position of data.express.
                MExpress express = (MExpress) parent.getAdapter().getItem(position);
                Frame.HANDLES.sentAll("FrgJifenDuihuanOrder", 10002, express);
                getActivity().finish();
            }
        });
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("配送方式");
    }
}
