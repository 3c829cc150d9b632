/*
 * Row holder for one credit log entry from MCreditLog: set shows its content and time and a credit
 * amount whose sign and color depend on type.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.cy.proto.MCreditLog;
import com.lanbevio.htc.R;

public class Jifen extends BaseItem {
	public TextView tv_title, tv_time, tv_jifen;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_jifen, null);
		v.setTag(new Jifen(v));
		return v;
	}

	public Jifen(View view) {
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

	public void set(MCreditLog item) {
		tv_title.setText(item.content);
		tv_time.setText(item.time);
		// type 1 shows +credit in color Ea and type 2 shows -credit in color Eb. Any other value
		// sets neither, so a reused row keeps the previous entry's amount text and color.
		switch (item.type) {
		case 1:
			tv_jifen.setText("+" + item.credit);
			tv_jifen.setTextColor(context.getResources().getColor(R.color.Ea));
			break;
		case 2:
			tv_jifen.setText("-" + item.credit);
			tv_jifen.setTextColor(context.getResources().getColor(R.color.Eb));
			break;
		default:
			break;
		}

	}

}
