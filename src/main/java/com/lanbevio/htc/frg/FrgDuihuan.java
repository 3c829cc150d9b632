package com.lanbevio.htc.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.galtelix.proto.MStoreType;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfJifenduihuan;

/**
 * 红包兑换 -- one tab of FrgJifenduihuanFram: the exchange goods of the MStoreType passed as argument
 * "data" (code "0" is the 热门推荐 tab), two per row. Message 1 (city changed) reloads the list.
 */
public class FrgDuihuan extends BaseFrg {
    private MStoreType category;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_duihuan);
        // The "data" argument must be present, since loaddata reads category.code.
        category = (MStoreType) getArguments().getSerializable("data");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // 切换城市后刷新
            case 1:
                // Reuses the API and data format set in loaddata. The category code stays the
                // same; only the city differs.
                mMPageListView.reload();
                break;
            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // 该分类的兑换商品
        mMPageListView.setApiUpdate(ApisFactory.getApiMCreditGoodsList().set(category.code));
        mMPageListView.setDataFormat(new DfJifenduihuan());
        mMPageListView.reload();
    }
}
