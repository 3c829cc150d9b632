/*
 * Shows one store's full list of either services or goods, chosen by the "state" intent extra, and
 * can limit it to one category. create reads the store id, the state and the category from the
 * hosting activity's intent rather than from fragment arguments. loaddata then points the paging
 * list at the matching request and data format. setActionBar sets the title from the same state,
 * so the two switches must stay in step when a new state is added.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.galtelix.proto.MStoreType;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfStoreFuwu;
import com.lanbevio.htc.dataformat.DfStoreGood;

/**
 * 商家服务列表
 */
public class FrgStoreFuwuList extends BaseFrg {

    public MPageListView mMPageListView;
    private String mid;
    private int state;
    private MStoreType storeType;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_fuwu_list);
        mid = getActivity().getIntent().getStringExtra("mid");
        // Defaults to 1, the services list, when the extra is absent. Any value other than 1 or 2
        // leaves the list unloaded and the title unset.
        state = getActivity().getIntent().getIntExtra("state", 1);
        // The "data" extra holds the MStoreType to filter by; the store details' 预约 passes none: all.
        storeType = (MStoreType) getActivity().getIntent().getSerializableExtra("data");
        if (storeType == null) {
            storeType = new MStoreType();
            storeType.code = "";
        }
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
        switch (state) {
            case 1:
                // When no category was passed, the block above fills in an empty code, which
                // requests every category.
                mMPageListView.setApiUpdate(ApisFactory.getApiMHotServicesList().set(mid, (double) 0, storeType.code, (double) 2, "", null, null));
                mMPageListView.setDataFormat(new DfStoreFuwu());
                mMPageListView.reload();
                break;
            case 2:
                // Goods use a different request and DfStoreGood. The store id and category code
                // sit in different argument positions than in the services request.
                mMPageListView.setApiUpdate(ApisFactory.getApiMStoreGoodsList().set(null, null, mid, (double) 0, (double) 2, "", storeType.code));
                mMPageListView.setDataFormat(new DfStoreGood("1"));
                mMPageListView.reload();
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        switch (state) {
            case 1:
                mHeadlayout.setTitle("商家服务");
                break;
            case 2:
                mHeadlayout.setTitle("商家宝贝");
                break;
        }
    }
}
