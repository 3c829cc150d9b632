/*
 * Lets the user pick cash or red-packet payment for a scanned merchant code. create strips the
 * code's prefix, and onClick sends the user to FrgXianjinPay or FrgJifenPay with the bare merchant
 * code. The screen stays open until one of those pages closes it by name.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

/**
 * 线下支付方式选择：扫到商家付款码（"pay:" + 商家号）后选现金支付（FrgXianjinPay）或红包支付（FrgJifenPay）。
 * 两个支付页支付成功后用 Frame.HANDLES.close("FrgXianxizhifuChoose") 关闭本页。
 */
public class FrgXianxizhifuChoose extends BaseFrg {
    public RelativeLayout clkrel_xianjin;//现金支付
    public RelativeLayout clkrel_hongbao;//红包支付
    private String code;//商家号

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_xianxizhifu_choose);
        code = getActivity().getIntent().getStringExtra("code");
        // 去掉付款码的 "pay:" 前缀
        code = code.substring("pay:".length());
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clkrel_xianjin = (RelativeLayout) findViewById(R.id.clkrel_xianjin);
        clkrel_hongbao = (RelativeLayout) findViewById(R.id.clkrel_hongbao);
        clkrel_xianjin.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_hongbao.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * Left empty: this screen needs no data of its own.
     */
    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // The login check comes first, so while no user id is set any tap only prompts a login.
        if (TextUtils.isEmpty(F.UserId)) {
            F.showToast2Login(getContext());
        } else if (R.id.clkrel_xianjin == v.getId()) {
            // Passed as the "code" extra, which the payment page reads in its own create.
            Helper.startActivity(getContext(), FrgXianjinPay.class, TitleAct.class, "code", code);
        } else if (R.id.clkrel_hongbao == v.getId()) {
            Helper.startActivity(getContext(), FrgJifenPay.class, TitleAct.class, "code", code);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("选择支付方式");
    }
}
