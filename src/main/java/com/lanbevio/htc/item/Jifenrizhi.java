/*
 * Holds the child views of one credit-log row. getView inflates the layout and tags its root with
 * a new holder, and the constructor looks up the amount, title and time text views.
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

public class Jifenrizhi extends BaseItem {

	public TextView tv_jifen;
	public TextView tv_title;
	public TextView tv_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_jifenrizhi, null);
		convertView.setTag(new Jifenrizhi(convertView));
		return convertView;
	}

	/**
	 * Stores the root view and its context, then initView tags the root with this holder and
	 * caches the three text views, which callers can reach through getTag.
	 */
	public Jifenrizhi(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_jifen = (TextView) contentview.findViewById(R.id.tv_jifen);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
	}

	public void set(MCreditLog item) {

	}
}
