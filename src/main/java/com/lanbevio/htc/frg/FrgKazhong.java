/*
 * Lets the user pick an account kind from one of two layouts chosen by the int intent extra type.
 * Type 1 shows lin_yinhang1 and hides clktv_zfb, type 2 does the reverse, and any other value
 * leaves the layout as inflated. A click broadcasts code 10002 to FrgSjAddYinhangka with 1, 2 or 3
 * for the tapped view, then finishes the activity.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;

public class FrgKazhong extends BaseFrg {

	public LinearLayout lin_yinhang1;
	public TextView clktv_cxk;
	public TextView clktv_xyk;
	public TextView clktv_zfb;
	private int type;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_kazhong);
		// Defaults to 0 when the extra is missing, which falls through to the default branch of
		// loaddata.
		type = getActivity().getIntent().getIntExtra("type", 0);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		lin_yinhang1 = (LinearLayout) findViewById(R.id.lin_yinhang1);
		clktv_cxk = (TextView) findViewById(R.id.clktv_cxk);
		clktv_xyk = (TextView) findViewById(R.id.clktv_xyk);
		clktv_zfb = (TextView) findViewById(R.id.clktv_zfb);

		clktv_cxk.setOnClickListener(Helper.delayClickLitener(this));
		clktv_xyk.setOnClickListener(Helper.delayClickLitener(this));
		clktv_zfb.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		switch (type) {
		case 1:
			lin_yinhang1.setVisibility(View.VISIBLE);
			clktv_zfb.setVisibility(View.GONE);
			break;
		case 2:
			lin_yinhang1.setVisibility(View.GONE);
			clktv_zfb.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// The value sent identifies the tapped view, 1, 2 or 3 in branch order, and finish runs
		// only after the broadcast call returns.
		if (R.id.clktv_cxk == v.getId()) {
			Frame.HANDLES.sentAll("FrgSjAddYinhangka", 10002, 1);
			getActivity().finish();
		}else if(R.id.clktv_xyk == v.getId()){
			Frame.HANDLES.sentAll("FrgSjAddYinhangka", 10002, 2);
			getActivity().finish();
		}else if(R.id.clktv_zfb == v.getId()){
			Frame.HANDLES.sentAll("FrgSjAddYinhangka", 10002, 3);
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar mActionbar, Context context) {
		super.setActionBar(mActionbar, context);
		mHeadlayout.setTitle("卡种");
	}
}
