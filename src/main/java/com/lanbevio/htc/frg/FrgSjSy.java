/*
 * Shows a paged income list and a balance figure pushed in by message. loaddata() gives the
 * MPageListView the store-income request and DfSjSy formatting, then reloads it; the header's
 * right text opens FrgSjShouyi inside TitleAct.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfSjSy;

public class FrgSjSy extends BaseFrg {
    public TextView tv_money;
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_sy);
        initView();
        loaddata();
    }

    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                // Message 10001 must carry a String, which becomes tv_money's text as is; any
                // other payload type throws ClassCastException, and other codes only get the base
                // handling.
                String yue = (String) obj;
                tv_money.setText(yue);
                break;
            default:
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
        mMPageListView.setApiUpdate(ApisFactory.getApiMStoreIncome().set());
        mMPageListView.setDataFormat(new DfSjSy());
        // Request and format are set first so that reload() has both.
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("查看收益");
        mHeadlayout.setRText("统计");
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Helper.startActivity(getContext(), FrgSjShouyi.class, TitleAct.class);
            }
        });
    }


}
