/*
 * Binds one MCoupon into a row with its value, the minimum spend and its validity period.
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

public class PintaiYhq extends BaseItem {
	public PintaiYhq(View view) {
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
				R.layout.item_pintai_yhq, null);
		PintaiYhq holder = new PintaiYhq(converView);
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
		tv_price.setText(item.value);
		// The threshold is wrapped in fixed text; for example, full 50 gives 满50元.
		tv_full.setText("满"+item.full+"元");
		// beginTime and endTime appear joined by a hyphen after the 有效期： label, exactly as given.
		tv_time.setText("有效期："+item.beginTime+"-"+item.endTime);
	}
}
