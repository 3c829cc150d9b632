/*
 * Holds the three text views of one store profit row. getView inflates the row and tags it with
 * this holder, and set fills the views from an MStoreProfit: its time, its income prefixed with
 * "¥", and its sales.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtelix.proto.MStoreProfit;
import com.lanbevio.htc.R;

public class Shouyi extends BaseItem {

	public TextView tv_sr, tv_xl, tv_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_shouyi, null);
		convertView.setTag(new Shouyi(convertView));
		return convertView;
	}

	public Shouyi(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_xl = (TextView) contentview.findViewById(R.id.tv_xl);
		tv_sr = (TextView) contentview.findViewById(R.id.tv_sr);
	}

	/**
	 * Each call overwrites all three views, so a reused row keeps nothing from an earlier record.
	 */
	public void set(MStoreProfit item) {
		tv_time.setText(item.time);
		tv_sr.setText("¥"+item.income);
		tv_xl.setText(item.sales);
	}

}
