/*
 * Binds one MCoupon into a row showing its value, the spend threshold with where the coupon
 * applies, and its validity period.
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

public class NewCoupon extends BaseItem {
	public NewCoupon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("InflateParams") public static View getView(Context context, ViewGroup parent) {
		View converView = LayoutInflater.from(context).inflate(
				R.layout.item_new_coupon, null);
		NewCoupon holder = new NewCoupon(converView);
		converView.setTag(holder);
		return converView;
	}

	public TextView tv_price;
	public TextView tv_full;
	public TextView tv_time;
	private void findVMethod() {
		tv_price=(TextView) contentview.findViewById(R.id.tv_price);
		tv_full=(TextView) contentview.findViewById(R.id.tv_full);
		tv_time=(TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(final MCoupon item) {
		// Prefixing an empty string turns value into text through string concatenation before
		// setText.
		tv_price.setText(""+item.value);
		// Source 1 reads as usable platform-wide, and source 2 reads as limited to the store named
		// by storeName; for example, full 100 with source 1 gives 满100元，全平台使用. Any other source
		// leaves tv_full with a reused row's earlier text.
		switch (item.source) {
		case 1:
			tv_full.setText("满"+item.full+"元，全平台使用");
			break;
		case 2:
			tv_full.setText("满"+item.full+"元，限"+item.storeName+"店铺");
			break;
		}
		// beginTime and endTime are joined with a hyphen as given.
		tv_time.setText("有效期："+item.beginTime+"-"+item.endTime);
	}
}
