/*
 * Turns each MMiniGoods in the list into a SearchGoods row. A new view is created only when
 * convertView is null, and the item at the position is then bound through the tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.htc.item.SearchGoods;

import java.util.List;

public class AdaSearchGoods extends MAdapter<MMiniGoods> {
	public AdaSearchGoods(Context context, List<MMiniGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MMiniGoods item = get(position);

		if (convertView == null) {
			convertView = SearchGoods.getView(getContext(), parent);
		}

		SearchGoods mSearchGoods = (SearchGoods) convertView.getTag();

		// Binding on every call, not just for new views, keeps recycled rows in step with their
		// current item.
		mSearchGoods.set(item);

		return convertView;
	}
}
