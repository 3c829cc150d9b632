/*
 * Row holder that shows one coupon from an MCoupon: its value, its spending threshold and its
 * validity window.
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

public class Hongbao extends BaseItem {
	public TextView tv_price, tv_full, tv_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_hongbao, null);
		v.setTag(new Hongbao(v));
		return v;
	}

	public Hongbao(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_full = (TextView) contentview.findViewById(R.id.tv_full);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(MCoupon item) {
		tv_price.setText(item.value);
		// The threshold reads as "满" + full + "元" (spend at least full yuan). The window joins
		// beginTime and endTime with a hyphen after the "有效期：" (valid period) label.
		tv_full.setText("满" + item.full + "元");
		tv_time.setText("有效期：" + item.beginTime + "-" + item.endTime);
	}

}
