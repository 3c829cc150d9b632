/*
 * Shows the bank list from MGetBankList and returns the chosen bank to the screen that opened this
 * one. The "name" extra names that screen; a tap sends it the MBank as message 10001 and finishes
 * this activity.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.cy.proto.MBank;
import com.daltetia.cy.proto.MBankList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaYinhang;

/**
 * Bank picker: the tapped MBank goes as message 10001 to the screen named by the "name" extra,
 * then this screen closes.
 */
public class FrgYinhang extends BaseFrg {
	public ListView lv_yinhang;
	private String name;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_yinhang);
		LoadingShow = true;
		name = getActivity().getIntent().getStringExtra("name");
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		lv_yinhang = (ListView) findViewById(R.id.lv_yinhang);
		lv_yinhang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The bank is taken from the adapter that GetBankList set.
				MBank bank = (MBank) parent.getAdapter().getItem(position);
				// Delivered by screen name, so the caller must pass its own name in the "name"
				// extra.
				Frame.HANDLES.sentAll(name, 10001, bank);
				getActivity().finish();
			}
		});
	}

	public void loaddata() {
		// 请求的数据
		ApisFactory.getApiMGetBankList().load(getContext(), this, "GetBankList");
	}

	public void GetBankList(MBankList data, Son son) {
		// On an error or an empty answer no adapter is set, and the list stays blank.
		if (data != null && son.getError() == 0) {
			lv_yinhang.setAdapter(new AdaYinhang(getContext(), data.bank));
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("选择银行");
	}
}
