/*
 * Runs a password reset: the user requests an SMS code for a phone number, then submits that code
 * with a new password typed twice. The state read from the launching intent (1 by default) is sent
 * with both requests. A successful code request starts a countdown that blocks the get-code
 * button, and a successful reset closes the activity.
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

import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.R;

public class FrgForget extends BaseFrg {
    public EditText et_phone;
    public EditText et_code;
    public TextView clktv_get_code;
    public EditText et_pwd;
    public EditText et_re_pwd;
    public Button btn_wancheng;
    private int times = 60;
    private Handler handler;
    private Runnable runnable;
    private int state;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_forget);
        LoadingShow = true;
        state = getActivity().getIntent().getIntExtra("state", 1);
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
        clktv_get_code.setOnClickListener(Helper.delayClickLitener(this));
        btn_wancheng.setOnClickListener(Helper.delayClickLitener(this));
    }


    public void loaddata() {

    }

    @Override
    public void onClick(View view) {
        if (R.id.clktv_get_code == view.getId()) {
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入手机号", getContext());
                return;
            }
            getMobileMsg(et_phone.getText().toString());

        } else if (R.id.btn_wancheng == view.getId()) {
            // The checks run in order and stop at the first failure, each showing its own toast,
            // so the request below goes out only when all of them pass.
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
                // Only the MD5 hash of the password is sent. The "ForgetPassword" string matches
                // the handler method ForgetPassword below, so keep the two names the same.
                ApisFactory.getApiMForgetPassword().load(getContext(), this, "ForgetPassword", et_phone.getText().toString(), et_code.getText().toString(), Md5.md5(et_pwd.getText().toString()), "android", (double) state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void ForgetPassword(MAccount ret, Son son) {
        // On a null result or a nonzero error code nothing happens here, and the screen stays
        // open.
        if (ret != null && son.getError() == 0) {
            Helper.toast("修改密码成功，请重新登录", getContext());
            getActivity().finish();
        }
    }

    private void getMobileMsg(String phone) {
        // The "GetMobileMsg" string matches the handler method GetMobileMsg below, which receives
        // the reply; keep the two names the same.
        ApisFactory.getApiMGetMobileMsg().load(getContext(), this, "GetMobileMsg", phone, 2.0, (double) state);
    }

    public void GetMobileMsg(MRet ret, Son son) {
        if (ret != null && son.getError() == 0) {
            // Reset to 60 before starting, so each successful request counts down from the full
            // value.
            times = 60;
            doTimer();
            Helper.toast("已向此手机发送验证码，注意查收 ", getContext());
        }
    }


    private void doTimer() {
        handler = new Handler();
        runnable = new Runnable() {

            @Override
            public void run() {
                // Each run decrements and reposts itself one second later, so the label goes 59s,
                // 58s … 0s. The run after 0s makes the button clickable again and restores its
                // text, about 60 seconds after the first run, which is posted at once. While
                // counting, the button is not clickable, so a second countdown cannot be started
                // from it.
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
        super.onDestroy();
        // Removes a pending tick so it cannot touch the views after destroy. runnable is still
        // null only when no countdown ever started, and handler is then null too.
        if (runnable != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("忘记密码");
    }
}
