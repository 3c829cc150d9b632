/*
 * Binds one selectable spec label: set colours the title by whether the item is in the given list,
 * then shows the item's title.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MScSn;
import com.lanbevio.htc.R;

import java.util.List;

public class Spec extends BaseItem {
	public TextView tv_title;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_spec, null);
		convertView.setTag(new Spec(convertView));
		return convertView;
	}

	public Spec(View view) {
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
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
	}

	/**
	 * Membership uses List.contains, so it follows MScSn equality. A listed item gets colour Ea
	 * and any other gets E3. data must not be null. Both branches set a colour, so a reused row
	 * never keeps the old one.
	 */
	public void set(MScSn item, List<MScSn> data) {
		if (data.contains(item))
			tv_title.setTextColor(context.getResources().getColor(R.color.Ea));
		else
			tv_title.setTextColor(context.getResources().getColor(R.color.E3));
		tv_title.setText(item.title);
	}
}
