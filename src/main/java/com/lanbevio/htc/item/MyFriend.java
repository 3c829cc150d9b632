/*
 * Binds one friend entry into a list row with a round avatar, the name and the phone number, and
 * makes the detail area start a dial to that number. getView inflates the row and tags it with
 * this holder, whose views findVMethod looks up before set runs.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.torneVo.proto.MFxUser2;
import com.lanbevio.htc.R;

public class MyFriend extends BaseItem {
	public MyFriend(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("InflateParams") public static View getView(Context context, ViewGroup parent) {
		View converView = LayoutInflater.from(context).inflate(R.layout.item_my_friend, null);
		MyFriend holder = new MyFriend(converView);
		converView.setTag(holder);
		return converView;
	}

	public MImageView iv_headimg;
	public TextView tv_name;
	public TextView tv_phone;
	public LinearLayout lin_detail;
	private void findVMethod() {
		iv_headimg=(MImageView) contentview.findViewById(R.id.iv_headimg);
		tv_name=(TextView) contentview.findViewById(R.id.tv_name);
		tv_phone=(TextView) contentview.findViewById(R.id.tv_phone);
		lin_detail=(LinearLayout) contentview.findViewById(R.id.lin_detail);
	}

	/**
	 * The listener captures item, so binding a reused row to another friend replaces it with one
	 * for the new number.
	 */
	public void set(final MFxUser2 item) {
		iv_headimg.setObj(item.headImg);
		iv_headimg.setCircle(true);
		tv_name.setText(item.name);
		tv_phone.setText("电话："+item.phone);
		lin_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// ACTION_DIAL opens the dialer with the number filled in and does not place the
				// call itself. Because of string concatenation, a null phone yields the URI
				// tel:null.
				Intent intent = new Intent(Intent.ACTION_DIAL);
				Uri data = Uri.parse("tel:" + item.phone);
				intent.setData(data);
				context.startActivity(intent);
			}
		});
	}
}
