/*
 * Holds the single text view of a store-category row and writes the category's typeName into it.
 * getView inflates the row and tags it with a new holder, which set then fills.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtelix.proto.MStoreType;
import com.lanbevio.htc.R;

public class StoreCate extends BaseItem {
	public TextView tv_cate;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_store_cate, null);
		convertView.setTag(new StoreCate(convertView));
		return convertView;
	}

	public StoreCate(View view) {
		super();
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_cate = (TextView) contentview.findViewById(R.id.tv_cate);
	}

	/**
	 * A reused row just gets the new typeName; nothing else in the row depends on the item.
	 */
	public void set(MStoreType item) {
		tv_cate.setText(item.typeName);
	}
}
