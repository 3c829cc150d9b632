/*
 * Shows the merchant's balance and a paged log of money entries from the money-log API, formatted
 * by DfYue. The balance text arrives only through message 10002, whose String payload is both
 * displayed and kept in yue. The withdraw button passes that stored value to FrgSjTixian as the
 * "yue" extra, and message 10001 reloads the log.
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

/**
 * 商家-余额
 * 
 */
public class FrgSjYue extends BaseFrg {

	public TextView tv_money;
	public Button btn_tx;
	public LinearLayout bottom;
	public MPageListView mMPageListView;
	/**
	 * Null until a 10002 message arrives, so a withdraw tap before then passes null as the extra.
	 */
	private String yue;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_yue);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 10001:
			mMPageListView.reload();
			break;
		case 10002:
			// The payload must be a String, otherwise the cast throws a ClassCastException.
			yue = (String) obj;
			tv_money.setText(yue);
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
		btn_tx.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		mMPageListView.setApiUpdate(ApisFactory.getApiMMyMoneyLog().set());
		mMPageListView.setDataFormat(new DfYue());
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_tx == v.getId()) {
			Helper.startActivity(getContext(), FrgSjTixian.class,
					TitleAct.class, "yue", yue);
		}
	}

	@Override
	public void setActionBar(ActionBar barHead, Context context) {
		super.setActionBar(barHead, context);
		mHeadlayout.setTitle("余额");
	}
}
