/*
 * Shows the merchant member-card certification state from `F.mRet.code`. The same mapping runs
 * when the screen is created and again whenever message 10001 arrives. Code 1 shows the in-review
 * text and hides the button; codes 3 and 0 show the button with different labels. The button opens
 * `FrgSjShenqingrenzheng`. Any other code leaves the layout's default text and button.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;

public class FrgSjHuiyuankaState extends BaseFrg {

	public TextView tv_state;
	public Button btn_queding;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_huiyuanka_state);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
			case 10001:
				// This switch repeats the one in `loaddata`, so a change to one mapping has to be
				// made in both.
				switch (F.mRet.code.intValue()){
					case 1://审核中
						tv_state.setText("审核中");
						tv_state.setTextColor(getResources().getColor(R.color.Ea));
						btn_queding.setVisibility(View.GONE);
						break;
					case 3://审核不通过
						tv_state.setText("审核未通过");
						tv_state.setTextColor(getResources().getColor(R.color.Eb));
						btn_queding.setVisibility(View.VISIBLE);
						btn_queding.setText("重新申请");
						break;
					case 0://未认证
						tv_state.setText("会员卡预充值功能尚未认证");
						tv_state.setTextColor(getResources().getColor(R.color.E6));
						btn_queding.setVisibility(View.VISIBLE);
						btn_queding.setText("申请认证");
						break;
				}
				break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_state = (TextView) findViewById(R.id.tv_state);
		btn_queding = (Button) findViewById(R.id.btn_queding);

		btn_queding.setOnClickListener(Helper.delayClickLitener(this));

	}

	public void loaddata() {
		// `F.mRet` is filled by `FrgSjHome`'s `VipCardApplyStatus` callback; this screen expects
		// it to be set before it opens.
		switch (F.mRet.code.intValue()){
			case 1://审核中
				tv_state.setText("审核中");
				tv_state.setTextColor(getResources().getColor(R.color.Ea));
				btn_queding.setVisibility(View.GONE);
				break;
			case 3://审核不通过
				tv_state.setText("审核未通过");
				tv_state.setTextColor(getResources().getColor(R.color.Eb));
				btn_queding.setVisibility(View.VISIBLE);
				btn_queding.setText("重新申请");
				break;
			case 0://未认证
				tv_state.setText("会员卡预充值功能尚未认证");
				tv_state.setTextColor(getResources().getColor(R.color.E6));
				btn_queding.setVisibility(View.VISIBLE);
				btn_queding.setText("申请认证");
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// The same button serves both the re-apply and first-apply labels, and opens one screen.
		if (R.id.btn_queding == v.getId()) {
			Helper.startActivity(getContext(),FrgSjShenqingrenzheng.class,TitleAct.class);
		}

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context fragment) {
		super.setActionBar(actionBar, fragment);
		mHeadlayout.setTitle("商家会员卡");
	}
}
