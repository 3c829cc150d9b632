/*
 * Offers two registration paths and forwards the "code" string extra from the launching intent to
 * whichever screen is chosen, FrgYonghuRegister or FrgSjRegisterTwo, each opened inside TitleAct.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;

public class FrgChooseRegister extends BaseFrg {

    public LinearLayout clklin_yh, clklin_sj;
    private String code;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_choose_register);
        // Read once in create from the host activity's intent. It is null if the extra is absent,
        // and it is passed on unchanged.
        code = getActivity().getIntent().getStringExtra("code");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clklin_yh = (LinearLayout) findViewById(R.id.clklin_yh);
        clklin_sj = (LinearLayout) findViewById(R.id.clklin_sj);
        clklin_yh.setOnClickListener(Helper.delayClickLitener(this));
        clklin_sj.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // Both branches pass the value under the same key, "code", so either next screen reads it
        // under that name.
        if (R.id.clklin_yh == v.getId()) {
            Helper.startActivity(getContext(), FrgYonghuRegister.class, TitleAct.class, "code", code);
        } else if (R.id.clklin_sj == v.getId()) {
            Helper.startActivity(getContext(), FrgSjRegisterTwo.class, TitleAct.class, "code", code);
        }
    }

    @Override
    public void setActionBar(ActionBar bar, Context context) {
        super.setActionBar(bar, context);
        mHeadlayout.setTitle("注册");
    }
}
