/*
 * Holds the single title view of a store category row; getView inflates the row and tags it with
 * this holder, and set shows the MStoreCate's cateName.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MStoreCate;
import com.lanbevio.htc.R;

public class SjChooseStoreFenlei extends BaseItem {

	public TextView tv_title;
	
	
	
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_sj_choose_store_fenlei, null);
		convertView.setTag(new SjChooseStoreFenlei(convertView));
		return convertView;
	}

	public SjChooseStoreFenlei(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
	}

	public void set(MStoreCate item) {
		// set keeps no reference to the MStoreCate, so the holder carries no state beyond the text
		// it shows.
		tv_title.setText(item.cateName);
	}

}
