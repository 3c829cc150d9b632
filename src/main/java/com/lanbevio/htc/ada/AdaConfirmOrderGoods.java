/*
 * Renders MCart entries as ConfirmOrderGoods rows, giving each row its cart entry together with
 * the buyType chosen at construction.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCart;
import com.lanbevio.htc.item.ConfirmOrderGoods;

import java.util.List;

public class AdaConfirmOrderGoods extends MAdapter<MCart> {
    int buyType;
	public AdaConfirmOrderGoods(Context context, List<MCart> list, int buyType) {
		super(context, list);
        this.buyType=buyType;

	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MCart item = get(position);
		if (convertView == null) {
			convertView = ConfirmOrderGoods.getView(getContext(), parent);
		}
		// The holder is read from the tag and rebound each call so that recycled rows show the
		// current cart entry and buyType.
		ConfirmOrderGoods mConfirmOrderGoods = (ConfirmOrderGoods) convertView.getTag();
		mConfirmOrderGoods.set(item,buyType);

		return convertView;
	}
}
