/*
 * Signs in a store account. Both clickable views send taps through Helper.delayClickLitener to
 * onClick, which checks that the account and password are filled in, then sends the login request
 * with the password hashed by Md5.md5. A successful response reaches Login, which passes the
 * account id and verify value to F.Login and then requests the user profile. GetUserInfo uses
 * userType to choose between notifying the cart screen and closing the login screens, or opening
 * the store home screen.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MUser;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

/**
 * 商家登陆
 */
public class FrgStoreLogin extends BaseFrg {

    public EditText et_zhanghao, et_mima;
    public TextView clktv_forget;
    public Button btn_queding;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_login);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {

        et_zhanghao = (EditText) findViewById(R.id.et_zhanghao);
        et_mima = (EditText) findViewById(R.id.et_mima);
        clktv_forget = (TextView) findViewById(R.id.clktv_forget);
        btn_queding = (Button) findViewById(R.id.btn_queding);

        clktv_forget.setOnClickListener(Helper.delayClickLitener(this));
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_forget == v.getId()) {
            // The forgot-password screen opens in a TitleAct with "state" set to 2.
            Helper.startActivity(getContext(), FrgForget.class, TitleAct.class, "state", 2);
        } else if (R.id.btn_queding == v.getId()) {
            // The account is checked first, so if both fields are empty only the account prompt
            // appears.
            if (TextUtils.isEmpty(et_zhanghao.getText().toString())) {
                Helper.toast("请输入账号", getContext());
            } else if (TextUtils.isEmpty(et_mima.getText().toString())) {
                Helper.toast("请输入密码", getContext());
            } else {
                try {
                    // Also sends the platform string "android" and the push client id from
                    // PushManager. Any exception is only printed, so a failure leaves the screen
                    // unchanged and shows no message.
                    ApisFactory.getApiMLogin().load(getContext(), this, "Login", et_zhanghao.getText().toString(), Md5.md5(et_mima.getText().toString()), "android", PushManager.getInstance().getClientid(getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void Login(MAccount data, Son son) {
        if (data != null && son.getError() == 0) {
            // Runs before the profile request is made, so F already has the new id and verify
            // value when that request starts.
            F.Login(data.id, data.verify, "", "");
            ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");
        }
    }

    public void GetUserInfo(MUser data, Son son) {
        if (data != null && son.getError() == 0) {
            // For userType 1, the cart screen gets message 10005, the screen registered as
            // FrgLogin is closed and this activity finishes. Any other type opens FrgSjHome in an
            // IndexAct and leaves this screen open.
            if (data.userType == 1) {
                Frame.HANDLES.sentAll("FrgGouwuche", 10005, null);
                Frame.HANDLES.close("FrgLogin");
                getActivity().finish();
            } else {
                Helper.startActivity(getContext(), FrgSjHome.class, IndexAct.class);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商家登陆");
    }
}
