/*
 * Handles the first step of merchant registration: it checks a phone number, has an SMS code sent
 * to it, verifies the code and then opens FrgSjRegisterTwo. onClick validates input and sends
 * requests, whose results arrive in GetMobileMsg and CheckMobileMsg. After a send, a
 * Handler-driven countdown locks the get-code button for about sixty seconds. The "code" extra
 * from the launching Intent is not used here but is passed on to the next step.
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

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class FrgSjRegisterOne extends BaseFrg {

    public EditText et_phone;
    public TextView clktv_get_code;
    public EditText et_code;
    public Button btn_next;
    /**
     * Seconds left on the countdown; reset to 60 on each successful send.
     */
    private int times = 60;
    private Runnable runnable;
    private Handler handler;

    private String code;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_register_one);
        LoadingShow = true;
        code = getActivity().getIntent().getStringExtra("code");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_phone = (EditText) findViewById(R.id.et_phone);
        clktv_get_code = (TextView) findViewById(R.id.clktv_get_code);
        et_code = (EditText) findViewById(R.id.et_code);
        btn_next = (Button) findViewById(R.id.btn_next);
        // Both buttons lead to this fragment's onClick below.
        clktv_get_code.setOnClickListener(Helper.delayClickLitener(this));
        btn_next.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // The get-code branch also checks the number format with F.isMobile. The next-step branch
        // checks only that both fields are filled, and sends the code as a double.
        if (R.id.clktv_get_code == v.getId()) {
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入手机号码", getContext());
            } else if (!F.isMobile(et_phone.getText().toString())) {
                Helper.toast("请输入正确的手机号码", getContext());
            } else {
                getMobileMsg(et_phone.getText().toString());
            }
        } else if (R.id.btn_next == v.getId()) {
            if (TextUtils.isEmpty(et_phone.getText().toString())) {
                Helper.toast("请输入手机号码", getContext());
            } else if (TextUtils.isEmpty(et_code.getText().toString())) {
                Helper.toast("请输入验证码", getContext());
            } else {
                ApisFactory.getApiMCheckMobileMsg().load(getContext(), this, "CheckMobileMsg", et_phone.getText().toString(), Double.parseDouble(et_code.getText().toString()));
            }

        }
    }

    //验证通过，下一步
    public void CheckMobileMsg(final MRet data, Son son) {
        if (data == null)
            return;
        // The phone is read from the field again here, so an edit made after sending the check is
        // what the next step receives.
        if (son.getError() == 0) {
            Helper.startActivity(getContext(), FrgSjRegisterTwo.class, TitleAct.class, "phone", et_phone.getText().toString(), "code", code);
        }
    }

    //获取手机验证码
    private void getMobileMsg(String phone) {
        ApisFactory.getApiMGetMobileMsg().load(getContext(), this, "GetMobileMsg", phone, 1.0, 2.0);
    }

    public void GetMobileMsg(final MRet data, Son son) {
        if (data == null)
            return;
        // The countdown starts only once the server accepts the send, not when the button is
        // tapped.
        if (son.getError() == 0) {
            times = 60;
            doTimer();
            Helper.toast("已向此手机发送验证码，注意查收 ", getContext());
        }
    }

    //获取验证码计时器
    private void doTimer() {
        // On the thread that creates this handler, the first run is immediate and drops 60 to 59,
        // showing "59s". Each later run waits 1000 ms, so "0s" appears after about 59 s. The next
        // run, at about 60 s, makes the button clickable again and restores its label.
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
        super.onDestroy();
        // Pending ticks are removed so the runnable does not touch views after the fragment is
        // destroyed; handler is non-null whenever runnable is, since doTimer sets both.
        if (runnable != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商家注册");
    }
}
