/*
 * Pays an offline merchant in red-packet credit. The merchant code comes from the intent, the user
 * types an amount, and the confirm button checks it against the user's credit before the payment
 * is sent. On success the FrgXianxizhifuChoose screen and this activity both close; loaddata does
 * nothing.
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
import com.daltetia.common.proto.MPayOfflineOrder;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

/**
 * 红包支付
 */
public class FrgJifenPay extends BaseFrg {
    public EditText et_jine;
    public Button btn_queding;//确定按钮
    /**
     * Merchant code from the intent extra "code", forwarded unchanged to the payment call.
     */
    private String code;//商家号

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifen_pay);
        LoadingShow = true;
        code = getActivity().getIntent().getStringExtra("code");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_jine = (EditText) findViewById(R.id.et_jine);//红包数量
        btn_queding = (Button) findViewById(R.id.btn_queding);//确定
        // Taps reach onClick below through the wrapper from Helper.delayClickLitener.
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_queding == v.getId()) {
            if (TextUtils.isEmpty(et_jine.getText().toString())) {
                Helper.toast("请输入红包数", getContext());
            } else {
                // The entry is compared as a number with the user's credit string; a non-numeric
                // entry such as "." is answered with a prompt, and credit must parse too.
                double jine;
                try {
                    jine = Double.parseDouble(et_jine.getText().toString());
                } catch (NumberFormatException e) {
                    Helper.toast("请输入红包数", getContext());
                    return;
                }
                // Example: with a credit of "50", an entry of 60 is refused with a toast, while 50
                // is sent, because equal amounts pass. F.mUser must be set when this line runs.
                if (jine>Double.parseDouble(F.mUser.credit)) {
                    Helper.toast("红包不足", getContext());
                }else{
                    // The amount is sent as the typed string, not the parsed double. 2 and 0 are
                    // fixed numeric arguments and the last argument is null. The reply goes to
                    // OfflineScanPayment.
                    ApisFactory.getApiMOfflineScanPayment().load(getContext(),this,"OfflineScanPayment",code,et_jine.getText().toString(), (double) 2, (double)0,null);
                }
            }
        }
    }

    public void OfflineScanPayment(MPayOfflineOrder data, Son son) {
        if (null!=data&&son.getError()==0){
            Helper.toast("支付成功",getContext());
            // The earlier payment-choice screen is closed by its registered name, and then this
            // activity finishes, so going back skips both.
            Frame.HANDLES.close("FrgXianxizhifuChoose");
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("红包支付");
    }

}
