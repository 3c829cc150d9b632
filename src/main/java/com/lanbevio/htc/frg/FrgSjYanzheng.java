/*
 * Takes a verification code typed by the merchant and submits it together with the order id from
 * the launching intent. onClick rejects an empty field with a toast; otherwise it loads the verify
 * API and names VerifyServiceOrder as the callback for the result. On state 1 it notifies the
 * order list and detail fragments with 10001 and closes the activity, while other states show the
 * server's info text.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.galtelix.proto.MServiceOrderVerifyInfo;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;

/**
 * 商家-输入验证码
 * 
 */
public class FrgSjYanzheng extends BaseFrg {

	public EditText ed_code;
	public TextView clktv_yanzheng;
	private String id;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_yanzheng);
		// Read once at creation; it is null when the intent has no "id" extra.
		id = getActivity().getIntent().getStringExtra("id");
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		ed_code = (EditText) findViewById(R.id.ed_code);
		clktv_yanzheng = (TextView) findViewById(R.id.clktv_yanzheng);
		clktv_yanzheng.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_yanzheng == v.getId()) {
			if (TextUtils.isEmpty(ed_code.getText().toString())) {
				Helper.toast("请输入验证码", getContext());
			} else {
				ApisFactory
						.getApiMVerifyServiceOrder()
						.load(getContext(), this, "VerifyServiceOrder", id,
								ed_code.getText().toString());
			}
		}
	}

	public void VerifyServiceOrder(MServiceOrderVerifyInfo data, Son son) {
		// A failed request (null data or a non-zero error) shows nothing here and leaves the
		// screen open for another try.
		if (data != null && son.getError() == 0) {
			if (data.state == 1) {
				Helper.toast("验证成功", getContext());
				// Both receivers get 10001 with no payload before finish, so they can refresh
				// while this screen closes.
				Frame.HANDLES.sentAll("FrgSjOrderFuwuSon", 10001, null);
				Frame.HANDLES.sentAll("FrgSjOrderFuwuDetail", 10001, null);
				getActivity().finish();
			} else {
				Helper.toast(data.info, getContext());
			}
		}
	}

	@Override
	public void setActionBar(ActionBar barHead, Context context) {
		super.setActionBar(barHead, context);
		mHeadlayout.setTitle("输入验证码");
	}
}
