/*
 * Inflates the item_zixun layout and adds no behaviour of its own, since setData, setonclick and
 * onClick do nothing with effect. ModelSjAddGood moves this view to the end of its container as
 * the add entry.
 */
package com.lanbevio.htc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanbevio.htc.R;

public class Modelzixun extends LinearLayout implements View.OnClickListener{

	public Modelzixun(Context context) {
		super(context);
		init();
		setonclick();
	}

	public Modelzixun(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public void setData() {
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_zixun, this);
	}

	private void setonclick() {
		
	}

	@Override
	public void onClick(View arg0) {
		arg0.getId();
	}

}
