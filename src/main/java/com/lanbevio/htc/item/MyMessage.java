/*
 * Binds one MNotify into a list row as title, content and creation time, with no click handling.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MNotify;
import com.lanbevio.htc.R;

public class MyMessage extends BaseItem {
	public MyMessage(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	/**
	 * Inflates item_my_message with no root and returns the view tagged with a new holder; callers
	 * get the holder through getTag and call set.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View converView = LayoutInflater.from(context).inflate(
				R.layout.item_my_message, null);
		MyMessage holder = new MyMessage(converView);
		converView.setTag(holder);
		return converView;
	}

	public TextView tv_title;
	public TextView tv_info;
	public TextView tv_time;

	private void findVMethod() {
		tv_title=(TextView) contentview.findViewById(R.id.tv_title);
		tv_info=(TextView) contentview.findViewById(R.id.tv_info);
		tv_time=(TextView) contentview.findViewById(R.id.tv_time);
	}

	/**
	 * Each value is shown as given; createTime gets no formatting here.
	 */
	public void set(final MNotify item) {
		tv_info.setText(item.content);
		tv_time.setText(item.createTime);
		tv_title.setText(item.title);
	}

}
