/*
 * Promoter application form. loaddata shows the promoter introduction from F.mPromoterInfo. The
 * submit button checks that all five fields are filled and that the ID number passes
 * F.personIdValidation, then sends the request through getApiMPromoterApply. The result arrives in
 * PromoterApply, which shows a toast and finishes the screen on success.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class FrgShenqingTgs extends BaseFrg {

    public EditText et_name;
    public EditText et_id;
    public EditText et_phone;
    public EditText et_address;
    public Button btn_tijiao;
    public TextView tv_shuoming;
    public EditText et_info;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shenqing_tgs);
        // Set before loaddata and the first request so the flag is already in place when the form
        // is submitted.
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    /**
     * 实例化控件并设置点击事件
     */
    private void findVMethod() {
        et_name = (EditText) findViewById(R.id.et_name);
        et_id = (EditText) findViewById(R.id.et_id);
        et_phone = (EditText) findViewById(R.id.et_phone);
        et_address = (EditText) findViewById(R.id.et_address);
        btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
        tv_shuoming = (TextView) findViewById(R.id.tv_shuoming);
        et_info = (EditText) findViewById(R.id.et_info);

        btn_tijiao.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * 显示推广商说明
     */
    public void loaddata() {
        // F.mPromoterInfo must be set before this screen opens; if it is null this line throws.
        tv_shuoming.setText(F.mPromoterInfo.promoterIntro);
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_tijiao == v.getId()) {
            // The checks run in a fixed order (name, phone, address, ID, reason), and only the
            // first failure is shown. For example, with both name and phone empty, only the name
            // prompt appears. The ID format is checked only after every field is non-empty.
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                Helper.toast("请输入姓名", getContext());
            } else if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入联系方式", getContext());
            } else if (TextUtils.isEmpty(et_address.getText().toString())) {
                Helper.toast("请输入联系地址", getContext());
            } else if (TextUtils.isEmpty(et_id.getText().toString())) {
                Helper.toast("请输入身份证号", getContext());
            } else if (TextUtils.isEmpty(et_info.getText().toString())) {
                Helper.toast("请输入申请理由", getContext());
            } else if (!F
                    .personIdValidation(et_id.getText().toString())) {
                Helper.toast("请输入正确的身份证号", getContext());
            } else {
                // The arguments go in the order ID, name, phone, address, reason, which is not the
                // field order on screen. "PromoterApply" names the result method below.
                ApisFactory
                        .getApiMPromoterApply()
                        .load(getContext(), this, "PromoterApply",
                                et_id.getText().toString(),
                                et_name.getText().toString(),
                                et_phone.getText().toString(),
                                et_address.getText().toString(),
                                et_info.getText().toString());
            }
        }
    }

    /**
     * Success needs non-null data and error code 0. In any other case the screen stays open with
     * the entered values kept.
     */
    public void PromoterApply(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            Helper.toast("您的申请已提交，请耐心等待审核", getContext());
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("申请成为推广商");

    }

}
