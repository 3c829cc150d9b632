/*
 * Binds one offline payment record (MOfflinePayment) into a list row: getView inflates the row
 * with this holder as its tag, the constructor finds the title, time and price views, and set
 * copies the record's fields into them.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MOfflinePayment;
import com.lanbevio.htc.R;

public class XianxiaSaomaOrder extends BaseItem {
	public TextView tv_title, tv_time, tv_price;

	@SuppressLint("InflateParams")
	public static View getView(Context mContext, ViewGroup parent) {
		View view = LayoutInflater.from(mContext).inflate(
				R.layout.item_xianxia_saoma_order, null);
		view.setTag(new XianxiaSaomaOrder(view));
		return view;
	}

	public XianxiaSaomaOrder(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
	}

	public void set(final MOfflinePayment item) {
		// The cost is shown as a deduction with a leading minus sign, so a cost of 12.5 reads
		// "-12.5"; costTime is shown exactly as given.
		tv_price.setText("-" + item.cost);
		tv_time.setText(item.costTime);
		tv_title.setText(item.title);
	}
}
