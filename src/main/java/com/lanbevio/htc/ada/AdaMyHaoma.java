/*
 * Lists String entries one row per string. Each row is bound by MyHaoma with the entry plus the
 * single hitNumber given when the adapter is built.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.MyHaoma;

import java.util.List;

public class AdaMyHaoma extends MAdapter<String> {
	/**
	 * Assigned in the constructor and passed unchanged to every row along with that row's string.
	 */
	String hitNumber;

	public AdaMyHaoma(Context context, List<String> list, String hitNumber) {
		super(context, list);
		this.hitNumber = hitNumber;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		String item = get(position);

		if (convertView == null) {
			convertView = MyHaoma.getView(getContext(), parent);
		}

		MyHaoma mMyHaoma = (MyHaoma) convertView.getTag();

		// The same hitNumber goes to each row; only the string differs by position.
		mMyHaoma.set(item, hitNumber);

		return convertView;
	}
}
