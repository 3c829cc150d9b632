/*
 * Sends a typed reason as a certification request, then refreshes the VIP card apply status.
 * onClick sends the request only when et_info is non-empty. A successful ApplyCertification reply
 * triggers the VipCardApplyStatus call. That reply is stored in F.mRet, message 10001 is broadcast
 * to handles named "FrgSjHuiyuankaState", and the activity closes.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

/**
 * 内容：商家申请认证 vip卡
 */
public class FrgSjShenqingrenzheng extends BaseFrg {

    public EditText et_info;
    public Button btn_queding;

    @Override
    protected void create(final Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_shenqingrenzheng);

        initView();
        loaddata();

    }


    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_info = (EditText) findViewById(R.id.et_info);
        btn_queding = (Button) findViewById(R.id.btn_queding);
        // Clicks reach onClick below through the listener Helper builds from this fragment.
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_queding == v.getId()) {
            if (TextUtils.isEmpty(et_info.getText().toString())) {
                Helper.toast("请输入申请理由", getContext());
            } else {
                // "ApplyCertification" names the callback method below that receives the reply.
                ApisFactory.getApiMApplyCertification().load(getContext(), this, "ApplyCertification", et_info.getText().toString());
            }

        }
    }

    public void ApplyCertification(MRet data, Son son) {
        if (data != null) {
            if (son.getError() == 0) {
                Helper.toast("申请已提交", getContext());
                // The status is fetched only after the application succeeds, so the next screen
                // sees the updated state.
                ApisFactory.getApiMVipCardApplyStatus().load(getContext(), this, "VipCardApplyStatus");
            }
        }
    }

    public void VipCardApplyStatus(MRet data, Son son) {
        if (data != null) {
            if (son.getError() == 0) {
                // The reply is stored in the shared F.mRet before the broadcast, so receivers of
                // message 10001 can read it.
                F.mRet = data;
                Frame.HANDLES.sentAll("FrgSjHuiyuankaState", 10001, null);
                getActivity().finish();
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("申请认证");

    }
}
