/*
 * Runs customer sign-up in two server calls. Tapping the code button checks the phone and asks for
 * an SMS code; a good answer starts a 60-second countdown on that button. Tapping register checks
 * the form and sends the account, hashed password, referral code, phone, SMS code and push client
 * id. Each load call names its callback (GetMobileMsg or Regist), and that method gets the answer.
 * On success, Regist passes the phone to FrgLogin and closes this screen.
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

import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

/**
 * Customer registration: phone checked by SMS code, password twice and a referral code. The
 * "code" extra is a scanned invite link ("...regist?chiefId=x"), whose chiefId fills the referral
 * code, or "" when opened from the login screen. On success the phone goes to FrgLogin.
 */
public class FrgYonghuRegister extends BaseFrg {

	public EditText et_phone;
	public TextView clktv_get_code;
	public EditText et_code;
	public EditText et_pwd;
	public EditText et_re_pwd;
	public EditText et_tjm;
	public Button btn_zhuce;
	private String code;
	private int times = 60;
	private Runnable runnable;
	private Handler handler;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_yonghu_register);
		LoadingShow = true;
		// Null or "" means no invite link; loaddata then leaves the referral field editable.
		code = getActivity().getIntent().getStringExtra("code");
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_phone = (EditText) findViewById(R.id.et_phone);
		clktv_get_code = (TextView) findViewById(R.id.clktv_get_code);
		et_code = (EditText) findViewById(R.id.et_code);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		et_re_pwd = (EditText) findViewById(R.id.et_re_pwd);
		et_tjm = (EditText) findViewById(R.id.et_tjm);
		btn_zhuce = (Button) findViewById(R.id.btn_zhuce);
		// Both buttons are routed through Helper.delayClickLitener to onClick, which tells them
		// apart by view id.
		clktv_get_code.setOnClickListener(Helper.delayClickLitener(this));
		btn_zhuce.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// 扫码邀请：推荐人 = chiefId，不可再改
		if (!TextUtils.isEmpty(code) && code.contains("=")) {
			// Takes the text between the first "=" and the next "&": "regist?chiefId=12&a=b"
			// splits into "regist?chiefId", "12&a", "b", and "12&a" gives "12".
			et_tjm.setText(code.split("=")[1].split("&")[0]);
			et_tjm.setEnabled(false);
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_get_code == v.getId()) {
			if (TextUtils.isEmpty(et_phone.getText().toString())) {
				Helper.toast("请输入手机号码", getContext());
			} else if (!F.isMobile(et_phone.getText().toString())) {
				Helper.toast("请输入正确的手机号码", getContext());
			} else {
				getMobileMsg(et_phone.getText().toString());
			}
		} else if (R.id.btn_zhuce == v.getId()) {
			// Checks stop at the first failure, which is the only message shown. The referral code
			// may stay empty. Only the password is hashed with Md5; the repeat field is compared
			// as plain text.
			if (TextUtils.isEmpty(et_phone.getText().toString())) {
				Helper.toast("请输入手机号码", getContext());
			} else if (TextUtils.isEmpty(et_code.getText().toString())) {
				Helper.toast("请输入验证码", getContext());
			} else if (TextUtils.isEmpty(et_pwd.getText().toString())) {
				Helper.toast("请输入密码", getContext());
			} else if (!et_pwd.getText().toString().equals(et_re_pwd.getText().toString())) {
				Helper.toast("两次输入的密码不一致", getContext());
			} else {
				// Customer accounts are "u" + phone, as the password login sends them.
				ApisFactory.getApiMRegist().load(getContext(), this, "Regist",
						"u" + et_phone.getText().toString(), Md5.md5(et_pwd.getText().toString()),
						et_tjm.getText().toString(), et_phone.getText().toString(),
						et_code.getText().toString(), "android",
						PushManager.getInstance().getClientid(getContext()));
			}
		}
	}

	//注册成功，手机号带回登录页
	public void Regist(MRet data, Son son) {
		// On an error answer nothing is done, so the form stays filled for another try.
		if (data != null && son.getError() == 0) {
			Helper.toast("注册成功", getContext());
			// 10001 hands the registered phone to FrgLogin. Closing FrgChooseRegister and
			// finishing this activity returns the user to the login screen.
			Frame.HANDLES.sentAll("FrgLogin", 10001, et_phone.getText().toString());
			Frame.HANDLES.close("FrgChooseRegister");
			getActivity().finish();
		}
	}

	//获取手机验证码
	private void getMobileMsg(String phone) {
		// type 1 = registration code, appType 1 = customer app (the merchant registration sends 2).
		ApisFactory.getApiMGetMobileMsg().load(getContext(), this, "GetMobileMsg", phone, 1.0, 1.0);
	}

	public void GetMobileMsg(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			// Resetting times here makes a second successful request restart the countdown from
			// 60.
			times = 60;
			doTimer();
			Helper.toast("已向此手机发送验证码，注意查收 ", getContext());
		}
	}

	//获取验证码计时器
	private void doTimer() {
		// The first post runs at once, going from 60 to "59s", then once a second. The run that
		// drops times from 1 to 0 shows "0s" and posts once more. That last run finds 0 and makes
		// the button clickable again with its text back.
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
		// Removes the pending tick so the countdown cannot touch the views after the fragment is
		// destroyed.
		if (runnable != null)
			handler.removeCallbacks(runnable);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("用户注册");
	}
}
