/*
 * Row holder for one membership card log entry: set shows the entry's info and time, plus a
 * signed, colored change amount chosen by the entry's type.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fx.proto.MVipCardLog;
import com.lanbevio.htc.R;

public class Huiyuanka extends BaseItem {
	public TextView tv_title, tv_time, tv_jifen;

	@SuppressLint({ "InflateParams", "WrongViewCast" })
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_huiyuanka, null);
		v.setTag(new Huiyuanka(v));
		return v;
	}

	public Huiyuanka(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	@SuppressLint("ResourceAsColor")
	private void findVMethod() {
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
	}

	public void set(MVipCardLog item) {
		tv_time.setText(item.createTime);
		tv_title.setText(item.info);
		// type arrives as a string and is parsed, so a null or non-numeric value throws
		// NumberFormatException. 0 shows +change in color Ea and 1 shows -change in color Eb. Any
		// other number leaves tv_jifen's text and color as they were on a reused row.
		switch (Integer.parseInt(item.type)) {
		case 0:
			tv_jifen.setText("+" + item.change);
			tv_jifen.setTextColor(context.getResources().getColor(R.color.Ea));
			break;
		case 1:
			tv_jifen.setText("-" + item.change);
			tv_jifen.setTextColor(context.getResources().getColor(R.color.Eb));
			break;
		default:
			break;
		}

	}

}
