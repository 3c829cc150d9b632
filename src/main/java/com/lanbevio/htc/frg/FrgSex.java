/*
 * Gender picker with two tappable labels. Tapping either sends message 10003 to the handlers
 * registered as "FrgMyInfo", carrying 1 for the first label and 2 for the second, and then
 * finishes the activity. loaddata is empty, so nothing is preselected.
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

public class FrgSex extends BaseFrg {

	public TextView clktv_nan;
	public TextView clktv_nv;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sex);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	/**
	 * 实例化控件并设置点击事件
	 */
	private void findVMethod() {
		clktv_nan = (TextView) findViewById(R.id.clktv_nan);
		clktv_nv = (TextView) findViewById(R.id.clktv_nv);

		clktv_nan.setOnClickListener(Helper.delayClickLitener(this));
		clktv_nv.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		if (R.id.clktv_nan == v.getId()) {
			// The value 1 (clktv_nan) or 2 (clktv_nv) is the only data the receiver gets, so the
			// receiver must read 10003 with the same meaning. The message is sent before finish so
			// it goes out while this screen still exists.
			Frame.HANDLES.sentAll("FrgMyInfo", 10003, 1);
			getActivity().finish();
		} else if (R.id.clktv_nv == v.getId()) {
			Frame.HANDLES.sentAll("FrgMyInfo", 10003, 2);
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("性别");
	}
}
