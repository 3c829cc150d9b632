/*
 * Shows one MCoupon as a single line combining the spend threshold and the discount.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MCoupon;
import com.lanbevio.htc.R;

public class PipeiYouhuiquan extends BaseItem {
	public PipeiYouhuiquan(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	/**
	 * Inflates item_pipei_youhuiquan with no root and tags the view with a new holder for later
	 * getTag lookups.
	 */
	@SuppressLint("InflateParams") public static View getView(Context context, ViewGroup parent) {
		View converView = LayoutInflater.from(context).inflate(
				R.layout.item_pipei_youhuiquan, null);
		PipeiYouhuiquan holder = new PipeiYouhuiquan(converView);
		converView.setTag(holder);
		return converView;
	}

	public TextView tv_yhq;
	private void findVMethod() {
		tv_yhq=(TextView) contentview.findViewById(R.id.tv_yhq);
	}

	public void set(final MCoupon item) {
		// For example, full 100 and value 10 give 满100减10.
		tv_yhq.setText("满"+item.full+"减"+item.value);
	}
}
