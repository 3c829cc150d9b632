/*
 * Row holder that shows one repayment record as a single text line.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.repayMoneySimple;
import com.lanbevio.htc.R;

public class DaikuanJilu extends BaseItem {

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_daikuan_jilu, null);
		view.setTag(new DaikuanJilu(view));
		return view;
	}

	public DaikuanJilu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	public TextView tv_jilu;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_jilu = (TextView) contentview.findViewById(R.id.tv_jilu);

	}

	/**
	 * The line is realityRepayTime, a space and a fixed label, then repayMoney and a unit suffix.
	 * Both values are joined as they arrive, so any formatting must already be in the record.
	 */
	public void set(repayMoneySimple item) {
		tv_jilu.setText(item.realityRepayTime + " 还款" + item.repayMoney + "元");
	}

}
