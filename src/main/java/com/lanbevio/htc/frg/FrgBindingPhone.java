/*
 * Binds a phone number to an account from a third-party login and then signs in through it, with
 * opendid and token taken from the intent. The flow is a chain of callbacks. The code button calls
 * GetMobileMsg, which may prefill the referral field and starts a 60-second countdown. The finish
 * button validates the form and calls BindPhone. A successful bind calls mOauthLogin, which stores
 * the session and asks for GetUserInfo. That last reply saves the user, notifies the cart screen,
 * closes the login screen and finishes the activity. isTj, set by the code reply, decides which
 * referral value is sent.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.apis.ApiMOauthLogin;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class FrgBindingPhone extends BaseFrg {
    public EditText et_phone, et_code, et_pwd, et_re_pwd, et_tjm;
    public TextView clktv_get_code;
    public Button btn_wancheng;
    /**
     * Countdown seconds for the code button; reset to 60 on every successful code request.
     */
    private int times = 60;
    private Handler handler;
    private Runnable runnable;

    private String opendid = "";
    private String token = "";
    /**
     * True sends an empty referral value and false sends the user's et_tjm text. It starts true,
     * so before any code reply the referral box is ignored.
     */
    private boolean isTj=true;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_binding_phone);
        LoadingShow = true;
        opendid = getActivity().getIntent().getStringExtra("opendid");
        token = getActivity().getIntent().getStringExtra("token");
        initView();
        loaddata();

    }


    private void initView() {
        findVMethod();

    }

    private void findVMethod() {

        et_phone = (EditText) findViewById(R.id.et_phone);
        et_code = (EditText) findViewById(R.id.et_code);
        clktv_get_code = (TextView) findViewById(R.id.clktv_get_code);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
        et_re_pwd = (EditText) findViewById(R.id.et_re_pwd);
        btn_wancheng = (Button) findViewById(R.id.btn_wancheng);
        et_tjm = (EditText) findViewById(R.id.et_tjm);
        clktv_get_code.setOnClickListener(Helper.delayClickLitener(this));
        btn_wancheng.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }


    @Override
    public void onClick(View v) {
        if (R.id.clktv_get_code == v.getId()) {
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入手机号", getContext());
                return;
            }
            getMobileMsg(et_phone.getText().toString());
        } else if (R.id.btn_wancheng == v.getId()) {
            // Checks run in order: code, then password, then that both password fields match. The
            // first failure shows a toast and stops the submit.
            if (TextUtils.isEmpty(et_code.getText().toString())) {
                Helper.toast("请输入验证码", getContext());
                return;
            }

            if (TextUtils.isEmpty(et_pwd.getText())) {
                Helper.toast("请输入密码", getContext());
                return;
            }
            if (!et_pwd.getText().toString().equals(et_re_pwd.getText().toString())) {
                Helper.toast("两次输入密码不一致", getContext());
                return;
            }
            try {
                // When the server prefilled the referral field, that locked value is not sent; an
                // empty string goes in its place.
                if (isTj){
                    // The phone number is sent with a "u" prefix and the password only as its MD5
                    // hash.
                    ApisFactory
                            .getApiMBindPhone()
                            .load(getContext(), this, "BindPhone",
                                    "u" + et_phone.getText().toString(), et_code.getText().toString(),
                                    Md5.md5(et_pwd.getText().toString()), "", opendid, token);
                }
                else{
                    ApisFactory
                            .getApiMBindPhone()
                            .load(getContext(), this, "BindPhone",
                                    "u" + et_phone.getText().toString(), et_code.getText().toString(),
                                    Md5.md5(et_pwd.getText().toString()), et_tjm.getText().toString(), opendid, token);
                }



            } catch (Exception e) {
                // Any exception from hashing or building the request is only printed, so the user
                // sees no message and nothing is sent.
                e.printStackTrace();
            }

        }
    }

    public void BindPhone(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            ApiMOauthLogin mOauthLogin = ApisFactory.getApiMOauthLogin();
            // Only a successful bind leads to this OAuth login, passing the fixed login type "3"
            // and the same opendid and token.
            mOauthLogin.load(getContext(), this, "mOauthLogin", "3", opendid, token, "android");

        }
    }

    public void mOauthLogin(MAccount data, Son s) {
        if (data != null && s.getError() == 0) {

            // Stores the session from the account reply before the user-info request so that
            // request runs as the new user.
            F.Login(data.id, data.verify, data.miAccount, data.miPassword);
            ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");

        }
    }

    public void GetUserInfo(MUser data, Son son) {
        if (son.getError() == 0) {
            if (data != null) {
                F.mUser = data;
                Frame.HANDLES.sentAll("FrgGouwuche", 10005,
                        null);
                Helper.toast("绑定成功", getContext());
                // Closes the login screen as well, so finishing this activity does not fall back
                // to it.
                Frame.HANDLES.close("FrgLogin");
                getActivity().finish();

            }
        }
    }

    private void getMobileMsg(String phone) {
        ApisFactory.getApiMGetMobileMsg().load(getContext(), this,
                "GetMobileMsg", phone, 6.0, 1.0);
    }

    public void GetMobileMsg(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            // An empty msg enables the referral box and sets isTj false so the typed text is sent.
            // Any other msg is shown locked in the box and isTj goes true, which sends an empty
            // value instead.
            if (TextUtils.isEmpty(data.msg)) {
                et_tjm.setEnabled(true);
                isTj=false;
            } else {
                et_tjm.setEnabled(false);
                et_tjm.setText(data.msg);
                isTj=true;
            }
            times = 60;
            doTimer();
            Helper.toast("已向此手机发送验证码，注意查收 ", getContext());
        }
    }

    /**
     * Each run either counts down one second or restores the button. Starting from 60, the first
     * run posts immediately and shows "59s", and later runs repeat every 1000 ms until "0s". On
     * the run after that times is 0, so the button becomes clickable and gets its label back,
     * about 60 seconds after the request. A new Handler is created on every call.
     */
    private void doTimer() {
        handler = new Handler();
        runnable = new Runnable() {

            @Override
            public void run() {

                if (times > 0) {
                    times--;
                    clktv_get_code.setText(times + "s");
                    clktv_get_code.setClickable(false);
                    handler.postDelayed(runnable, 1000);
                } else if (times == 0) {
                    clktv_get_code.setClickable(true);
                    clktv_get_code.setText("获取验证码");
                }
            }
        };
        handler.post(runnable);
    }

    @Override
    public void onDestroy() {
        // Removing the pending runnable keeps the timer from updating the button after the
        // fragment is destroyed.
        super.onDestroy();
        if (runnable != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("绑定手机");
    }

}
