/*
 * Asks a yes/no question whose title comes from the "from" intent extra and returns the answer to
 * FrgSjAddGoods. The same from value is reused as the message code, with payload 1 for yes and 0
 * for no, so the receiver can tell which question was answered; the activity then finishes.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;

/**
 * 商家-是否上新
 * 
 */
public class FrgSjYesOrNo extends BaseFrg {

	public TextView clktv_yes;
	public TextView clktv_no;
	private int from;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_yes_or_no);
		// Defaults to 0 when the extra is missing; then no title case matches and the answer is
		// sent with code 0.
		from = getActivity().getIntent().getIntExtra("from", 0);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clktv_yes = (TextView) findViewById(R.id.clktv_yes);
		clktv_no = (TextView) findViewById(R.id.clktv_no);
		clktv_yes.setOnClickListener(Helper.delayClickLitener(this));
		clktv_no.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_yes == v.getId()) {
			Frame.HANDLES.sentAll("FrgSjAddGoods", from, 1);
			getActivity().finish();
		} else if (R.id.clktv_no == v.getId()) {
			Frame.HANDLES.sentAll("FrgSjAddGoods", from, 0);
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar barHead, Context context) {
		super.setActionBar(barHead, context);
		// Only 10003, 10004 and 10005 set a title; other values leave whatever title the base
		// class set.
		switch (from) {
		case 10003:
			mHeadlayout.setTitle("是否上新");
			break;
		case 10004:
			mHeadlayout.setTitle("是否新品");
			break;
		case 10005:
			mHeadlayout.setTitle("是否含规格");
			break;
		}
	}
}
