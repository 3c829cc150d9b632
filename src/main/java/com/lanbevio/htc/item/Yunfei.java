/*
 * Shows one MExpress entry in an item_yunfei row as a single line of text; getView inflates the
 * layout and tags it with a new holder whose constructor finds tv_info.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MExpress;
import com.lanbevio.htc.R;

public class Yunfei extends BaseItem {
	public TextView tv_info;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_yunfei, null);
		convertView.setTag(new Yunfei(convertView));
		return convertView;
	}

	public Yunfei(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);

		findVMethod();

	}

	private void findVMethod() {
		tv_info = (TextView) contentview.findViewById(R.id.tv_info);
	}

	public void set(MExpress item) {

		// The label reads the name followed by the price in parentheses, e.g. name "A" and price 8
		// give "A(8)".
		tv_info.setText(item.name + "(" + item.price + ")");
	}
}
