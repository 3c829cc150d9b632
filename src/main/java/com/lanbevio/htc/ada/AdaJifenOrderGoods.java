/*
 * Turns each MOrderGoods in the list into a row. getview takes the item at the position, makes a
 * view with JifenOrderGoods.getView only when no view is given for reuse, and binds the item
 * through the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MOrderGoods;
import com.lanbevio.htc.item.JifenOrderGoods;

import java.util.List;

public class AdaJifenOrderGoods extends MAdapter<MOrderGoods> {
	public AdaJifenOrderGoods(Context context, List<MOrderGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MOrderGoods item = get(position);

		if (convertView == null) {
			convertView = JifenOrderGoods.getView(getContext(), parent);
		}

		JifenOrderGoods mJifenOrderGoods = (JifenOrderGoods) convertView
				.getTag();

		// Binding runs on every call, so a recycled row has its earlier item replaced.
		mJifenOrderGoods.set(item);

		return convertView;
	}
}
