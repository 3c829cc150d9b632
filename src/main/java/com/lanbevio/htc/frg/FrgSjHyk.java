/*
 * Lists member-card recharge records in a paging list, loaded through the store card recharge API
 * and formatted by `DfSjHyk`. It also shows an amount text that message 10001 replaces.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfSjHyk;

public class FrgSjHyk extends BaseFrg {

    public MPageListView mMPageListView;
    public TextView tv_money;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_hyk);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                // The message object must be a `String`; any other type fails the cast.
                tv_money.setText((String) obj);
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_money = (TextView) findViewById(R.id.tv_money);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);

    }

    public void loaddata() {
        // The API and the data format are both set before `reload()`, which starts the load with
        // them.
        mMPageListView.setApiUpdate(ApisFactory.getApiMStoreCardRecharge().set());
        mMPageListView.setDataFormat(new DfSjHyk());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context fragment) {
        super.setActionBar(actionBar, fragment);
        mHeadlayout.setTitle("会员卡充值");
    }
}
