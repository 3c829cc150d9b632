/*
 * Shows MMiniGoods items in Qianggou rows, and every row receives the same state value fixed in
 * the constructor. getview builds a view only when none is recycled, then binds the item with that
 * state.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.htc.item.Qianggou;

import java.util.List;

public class AdaQianggou extends MAdapter<MMiniGoods> {
	/**
	 * One value shared by all rows; it is set in the constructor and passed unchanged to each set
	 * call.
	 */
	int state;

	public AdaQianggou(Context context, List<MMiniGoods> list, int state) {
		super(context, list);
		this.state = state;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MMiniGoods item = get(position);

		if (convertView == null) {
			convertView = Qianggou.getView(getContext(), parent);
		}

		Qianggou mQianggou = (Qianggou) convertView.getTag();

		// The item changes by position while state stays the same for the whole list.
		mQianggou.set(item, state);

		return convertView;
	}
}
