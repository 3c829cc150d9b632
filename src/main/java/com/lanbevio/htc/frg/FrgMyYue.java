/*
 * Shows the user's balance screen: a paged money-log list with a recharge button. loaddata binds
 * the list to the money-log API, with rows formatted by DfYue. disposeMsg lets other code set the
 * balance text with code 10001 or reload the log with code 10002.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfYue;

public class FrgMyYue extends BaseFrg {
	public TextView tv_money;
	public LinearLayout bottom;
	public Button btn_tx, btn_cz;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_my_yue);
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 10001:
			// obj must be a String here, since any other type fails the cast.
			tv_money.setText((String) obj);
			break;
		case 10002:
			mMPageListView.reload();
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_money = (TextView) findViewById(R.id.tv_money);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		bottom = (LinearLayout) findViewById(R.id.bottom);
		btn_tx = (Button) findViewById(R.id.btn_tx);
		btn_cz = (Button) findViewById(R.id.btn_cz);
		btn_tx.setOnClickListener(Helper.delayClickLitener(this));
		btn_cz.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// 请求的数据
		mMPageListView.setApiUpdate(ApisFactory.getApiMMyMoneyLog().set());
		mMPageListView.setDataFormat(new DfYue());
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_tx:
			break;
		case R.id.btn_cz:
			// Opens the recharge screen with an empty mid and state 1.
			Helper.startActivity(getContext(), FrgVipChongzhi.class,
					TitleAct.class, "mid", "", "state", 1);
			break;
		default:
			break;
		}
	}
	@Override
	public void setActionBar(ActionBar actionbar, Context context) {
		super.setActionBar(actionbar, context);
		mHeadlayout.setTitle("余额");
	}
}
