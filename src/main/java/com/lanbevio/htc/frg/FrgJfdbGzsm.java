/*
 * Shows the rule text of a treasure item. loaddata fetches nothing, so tv_detail is filled only
 * when message 10001 delivers an MRobTreasure and its description is copied in.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daltetia.common.proto.MRobTreasure;
import com.lanbevio.htc.R;

public class FrgJfdbGzsm extends BaseFrg {

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_jfdb_gzsm);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int action, Object obj) {
		super.disposeMsg(action, obj);
		switch (action) {
		case 10001:
			// obj must be a non-null MRobTreasure; another type throws ClassCastException, and
			// null fails on the field read.
			MRobTreasure item = (MRobTreasure) obj;
			tv_detail.setText(item.description);
		}
	}

	public ScrollView id_stickynavlayout_innerscrollview;
	public TextView tv_detail;

	private void initView(){
		findVMethod();
	}
	
	private void findVMethod(){
		id_stickynavlayout_innerscrollview=(ScrollView)findViewById(R.id.id_stickynavlayout_innerscrollview);
		tv_detail=(TextView)findViewById(R.id.tv_detail);
	}
	public void loaddata(){
	}
}
