/*
 * Row holder for one search-history entry: getView inflates item_history_search, tags the view
 * with a HistorySearch, and set shows the given keyword in tv_key.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbevio.htc.R;

public class HistorySearch extends BaseItem {
	public TextView tv_key;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_history_search, null);
		v.setTag(new HistorySearch(v));
		return v;
	}

	public HistorySearch(View view) {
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
		tv_key = (TextView) contentview.findViewById(R.id.tv_key);
	}

	/**
	 * Shows the string as given; a reused row is overwritten on each call.
	 */
	public void set(String item) {
		tv_key.setText(item);
	}

}
