/*
 * Shows a payment screen titled 买单 with an amount field and a pay button, whose clicks
 * Helper.delayClickLitener wraps and routes to onClick.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;

public class FrgMaidan extends BaseFrg {
    public EditText et_jine;
    public Button btn_fukuan;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_maidan);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_jine = (EditText) findViewById(R.id.et_jine);
        btn_fukuan = (Button) findViewById(R.id.btn_fukuan);


        btn_fukuan.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_fukuan == v.getId()) {

        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("买单");
    }
}
