/*
 * Shows one number string in a list row, coloured to mark whether it equals a given hit number.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.htc.R;

public class MyHaoma extends BaseItem {
	public MyHaoma(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View converView = LayoutInflater.from(context).inflate(
				R.layout.item_my_haoma, null);
		MyHaoma holder = new MyHaoma(converView);
		converView.setTag(holder);
		return converView;
	}

	public TextView tv_haoma;

	private void findVMethod() {
		tv_haoma = (TextView) contentview.findViewById(R.id.tv_haoma);
	}

	/**
	 * Colour Eb is used when item equals hitNumber exactly and E3 otherwise; for example, item
	 * "1000023" with hitNumber "1000023" gets Eb. item must be non-null because equals is called
	 * on it, while a null hitNumber simply selects E3.
	 */
	public void set(String item, String hitNumber) {
		if (item.equals(hitNumber)) {
			tv_haoma.setTextColor(context.getResources().getColor(R.color.Eb));
		} else {
			tv_haoma.setTextColor(context.getResources().getColor(R.color.E3));
		}
		tv_haoma.setText(item);
	}
}
