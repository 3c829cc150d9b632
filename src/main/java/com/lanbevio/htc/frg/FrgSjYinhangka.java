/*
 * Lists the merchant's bank cards in a paged list fed by the bank card API and formatted by
 * DfSjYinhangka, with an empty-state layout shown instead when there are none. Message 10001
 * carries the loaded count and switches between the list and the empty view, showing or hiding the
 * add icon in the title bar; message 10002 reloads the list. Both the empty-state button and the
 * title-bar right button open FrgSjAddYinhangka.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfSjYinhangka;

/**
 * 商家-银行卡管理
 * 
 */
public class FrgSjYinhangka extends BaseFrg {

	public LinearLayout lin_no;
	public Button btn_add;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_yinhangka);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		case 10001:
			// obj must be a non-null Integer count. For 0 the list hides, the empty layout shows
			// and the right background is cleared with 0, so the title-bar add icon appears only
			// when at least one card exists.
			int size = (Integer) obj;
			if (size > 0) {
				mMPageListView.setVisibility(View.VISIBLE);
				lin_no.setVisibility(View.GONE);
				mHeadlayout.setRightBacgroud(R.drawable.bt_tianjia_n);
			} else {
				mMPageListView.setVisibility(View.GONE);
				lin_no.setVisibility(View.VISIBLE);
				mHeadlayout.setRightBacgroud(0);
			}
			break;
		case 10002:
			mMPageListView.reload();
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		lin_no = (LinearLayout) findViewById(R.id.lin_no);
		btn_add = (Button) findViewById(R.id.btn_add);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		btn_add.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// The API and the format are set before reload so that the first load uses both.
		mMPageListView.setApiUpdate(ApisFactory.getApiMGetBankCardList().set());
		mMPageListView.setDataFormat(new DfSjYinhangka());
		mMPageListView.reload();
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_add == v.getId()) { // 添加新卡
			Helper.startActivity(getContext(), FrgSjAddYinhangka.class,
					TitleAct.class);
		}
	}

	@Override
	public void setActionBar(ActionBar barHead, Context context) {
		super.setActionBar(barHead, context);
		mHeadlayout.setTitle("银行卡");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgSjAddYinhangka.class,
						TitleAct.class);
			}
		});
	}
}
