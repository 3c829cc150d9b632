/*
 * Builds a list row from item_act_fenlei, finds its one text view, and stores the holder as the
 * view's tag so a caller can get it back with getTag() when the row is reused.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.htc.R;

public class ActFenlei extends BaseItem {

	public TextView tv_fenlei;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_act_fenlei, null);
		view.setTag(new ActFenlei(view));
		return view;
	}

	public ActFenlei(View view) {
		super();
		this.contentview = view;
		this.context = this.contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_fenlei = (TextView) contentview.findViewById(R.id.tv_fenlei);
	}

	public void set(String  data) {
	}

}
