/*
 * Shows one MCity's name in a search-result row: getView inflates the row and tags it with the
 * holder, and set writes the name into the single text view.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.fx.proto.MCity;
import com.lanbevio.htc.R;

public class FxCitySousuo extends BaseItem {
	private TextView mTextView_name;


	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_sousuo, null);
		convertView.setTag(new FxCitySousuo(convertView));
		return convertView;
	}

	public FxCitySousuo(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);

	}

	/**
	 * set keeps no reference to the city, so the row holds only the displayed text.
	 */
	public void set( MCity item) {
		mTextView_name.setText(item.name);
	}
}
