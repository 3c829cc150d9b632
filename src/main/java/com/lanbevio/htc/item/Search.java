/*
 * Binds a hot-search row: getView inflates the layout and tags it with a Search holder whose
 * constructor finds the single text view, and set shows the MHotSearch keyword.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvotia.proto.MHotSearch;
import com.lanbevio.htc.R;

public class Search extends BaseItem {
	public TextView tv_search;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {

		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_search, null);
		convertView.setTag(new Search(convertView));
		return convertView;
	}

	public Search(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();

	}

	private void findVMethod() {
		tv_search = (TextView) contentview.findViewById(R.id.tv_search);
	}

	/**
	 * Only the text changes; this holder installs no click handling.
	 */
	public void set(final MHotSearch item) {
		tv_search.setText(item.keyword);

	}
}
