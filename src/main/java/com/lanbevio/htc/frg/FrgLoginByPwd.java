/*
 * Logs in with an account and password, then fetches user info and closes both this screen and
 * FrgLogin. onClick checks the fields and sends the request. Login stores the account through
 * F.Login and requests user info, and GetUserInfo sends message 10005 to FrgGouwuche and
 * FrgHtcHome before closing.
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

public class FrgLoginByPwd extends BaseFrg {
    public EditText et_zhanghao;
    public EditText et_mima;
    public TextView clktv_forget;
    public Button btn_queding;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_login_by_pwd);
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
            // The forgot-password screen opens with "state" set to 1.
            Helper.startActivity(getContext(), FrgForget.class, TitleAct.class, "state", 1);
        } else if (R.id.btn_queding == v.getId()) {
            if (TextUtils.isEmpty(et_zhanghao.getText().toString())) {
                Helper.toast("请输入账号", getContext());
            } else if (TextUtils.isEmpty(et_mima.getText().toString())) {
                Helper.toast("请输入密码", getContext());
            } else {
                try {
                    // The account gets a "u" prefix, so "abc" is sent as "uabc". The password is
                    // sent as its MD5 hash, not as typed. The reply goes to Login.
                    ApisFactory.getApiMLogin().load(getContext(), this, "Login", "u" + et_zhanghao.getText().toString(), Md5.md5(et_mima.getText().toString()), "android", PushManager.getInstance().getClientid(getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void Login(MAccount mAccount, Son son) {
        if (mAccount != null && son.getError() == 0) {
            // The account fields are stored before the user-info request, whose reply goes to
            // GetUserInfo.
            F.Login(mAccount.id, mAccount.verify, mAccount.miAccount, mAccount.miPassword);
            ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");
        }
    }

    public void GetUserInfo(MUser mUser, Son son) {
        if (mUser != null && son.getError() == 0) {
            // Unlike FrgLogin, every user type takes the same path. Closing FrgLogin through
            // Frame.HANDLES before finishing removes the SMS login screen too.
            F.mUser = mUser;
            Frame.HANDLES.sentAll("FrgGouwuche", 10005, null);
            F.isRegist = true;
            Frame.HANDLES.sentAll("FrgHtcHome", 10005, null);
            Frame.HANDLES.close("FrgLogin");
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("账号密码登录");
    }
}
