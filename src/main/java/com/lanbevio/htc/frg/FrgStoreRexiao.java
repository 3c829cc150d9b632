/*
 * Shows a store's hot-selling items for the store id in the "mid" argument, loading them through
 * the store-hot API into a list view that formats rows with DfStoreFuwuAndGood.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfStoreFuwuAndGood;

/**
 * 店铺详情 热销
 */
public class FrgStoreRexiao extends BaseFrg {
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_rexiao);
        mid = getArguments().getString("mid");
        initView();
        loaddata();
    }

    public MPageListView id_stickynavlayout_innerscrollview;

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        id_stickynavlayout_innerscrollview = (MPageListView) findViewById(R.id.id_stickynavlayout_innerscrollview);
    }

    public void loaddata() {
        id_stickynavlayout_innerscrollview.setApiUpdate(ApisFactory
                .getApiMServiceStoreHot().set(mid));
        id_stickynavlayout_innerscrollview.setDataFormat(new DfStoreFuwuAndGood());
        id_stickynavlayout_innerscrollview.reload();
        // Pulling is turned off after the load starts, so the list is filled only once, when the
        // fragment is created.
        id_stickynavlayout_innerscrollview.setCanPull(false);
    }

}
