/*
 * Lists MMiniGoods entries as CollectGoods rows; a row view is built on first need and later
 * reused for other positions.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.htc.item.CollectGoods;

import java.util.List;

public class AdaCollectGoods extends MAdapter<MMiniGoods> {
	public AdaCollectGoods(Context context, List<MMiniGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MMiniGoods item = get(position);
		if (convertView == null) {
			convertView = CollectGoods.getView(getContext(), parent);
		}
		// Rebinding through the tag holder on every call keeps recycled rows from showing the
		// goods of an earlier position.
		CollectGoods mCollectGoods = (CollectGoods) convertView.getTag();
		mCollectGoods.set(item);
		return convertView;
	}
}
