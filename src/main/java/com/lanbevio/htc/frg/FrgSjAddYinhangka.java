/*
 * Lets a user add a bank card. The bank and card kind are picked on other screens that report back
 * through disposeMsg, and then the add button validates the form and calls the AddBankCard API.
 * The picked MBank must arrive as message 10001 before the card kind screen can open, because its
 * type is passed along. On success, the screens registered as FrgSjYinhangka and
 * FrgSjTixianYinhangka get message 10002 and this activity closes.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.cy.proto.MBank;
import com.lanbevio.htc.R;

public class FrgSjAddYinhangka extends BaseFrg {
	public TextView clktv_yinhang;
	public TextView textView2;
	public TextView tv_kazong;
	public TextView textView;
	public EditText et_kahao;
	public EditText et_name;
	public Button btn_add;
	/**
	 * Set only by message 10001; null until a bank has been picked.
	 */
	private MBank bank;
	/**
	 * Card kind from message 10002: the values 1, 2 and 3 each map to one of the labels shown in
	 * tv_kazong.
	 */
	private int state;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_add_yinhangka);
		LoadingShow = true;
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		// Message 10001 carries the picked MBank; its name fills the bank label, which is the
		// field the add button checks.
		case 10001:
			bank = new MBank();
			bank = (MBank) msg;
			clktv_yinhang.setText(bank.name);
			switch (Integer.parseInt(bank.type)) {
			case 1:

				break;

			default:
				break;
			}
			break;
		case 10002:
			state = (Integer) msg;
			switch (state) {
			case 1:
				tv_kazong.setText("储蓄卡");
				break;
			case 2:
				tv_kazong.setText("信用卡");
				break;
			case 3:
				tv_kazong.setText("支付宝");
				break;
			default:
				break;
			}
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clktv_yinhang = (TextView) findViewById(R.id.clktv_yinhang);
		textView2 = (TextView) findViewById(R.id.textView2);
		tv_kazong = (TextView) findViewById(R.id.tv_kazong);
		textView = (TextView) findViewById(R.id.textView);
		et_kahao = (EditText) findViewById(R.id.et_kahao);
		et_name = (EditText) findViewById(R.id.et_name);
		btn_add = (Button) findViewById(R.id.btn_add);
		clktv_yinhang.setOnClickListener(Helper.delayClickLitener(this));
		btn_add.setOnClickListener(Helper.delayClickLitener(this));
		tv_kazong.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_add == v.getId()) {
			// Fields are checked in the order bank label, card number, then name, and only the
			// first empty one is reported.
			if (TextUtils.isEmpty(clktv_yinhang.getText().toString())) {
				Helper.toast("请选择银行", getContext());
			} else if (TextUtils.isEmpty(et_kahao.getText().toString())) {
				Helper.toast("请输入卡号", getContext());
			} else if (TextUtils.isEmpty(et_name.getText().toString())) {
				Helper.toast("请输入真实姓名", getContext());
			} else {
				ApisFactory.getApiMAddBankCard().load(getContext(), this, "AddBankCard", bank.id, et_kahao.getText().toString(), et_name.getText().toString());
			}
		} else if (R.id.clktv_yinhang == v.getId()) {
			// Passes this screen's name under "name" to the bank list.
			Helper.startActivity(getContext(), FrgYinhang.class, TitleAct.class, "name", "FrgSjAddYinhangka");
		} else if (R.id.tv_kazong == v.getId()) {
			if (bank == null) {
				Helper.toast("请选择银行", getContext());
			} else {
				// The chosen bank's type, parsed as an integer, goes to FrgKazhong under "type".
				Helper.startActivity(getContext(), FrgKazhong.class, TitleAct.class, "type", Integer.parseInt(bank.type));
			}
		}
	}

	/**
	 * Only code 1 counts as success, and then both card screens are told through one
	 * comma-separated name list. Any other code shows the server's msg.
	 */
	public void AddBankCard(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			if (data.code == 1) {
				Helper.toast("添加成功", getContext());
				Frame.HANDLES.sentAll("FrgSjYinhangka,FrgSjTixianYinhangka", 10002, null);
				getActivity().finish();
			} else {
				Helper.toast(data.msg, getActivity());
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("添加银行卡");
	}

}
