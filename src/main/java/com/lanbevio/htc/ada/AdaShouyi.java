/*
 * Renders MStoreProfit records as Shouyi rows. A view is built only when convertView is null, and
 * the record at the position is then bound through the holder in the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.galtelix.proto.MStoreProfit;
import com.lanbevio.htc.item.Shouyi;

import java.util.List;

public class AdaShouyi extends MAdapter<MStoreProfit> {
	public AdaShouyi(Context context, List<MStoreProfit> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MStoreProfit item = get(position);

		if (convertView == null) {
			convertView = Shouyi.getView(getContext(), parent);
		}

		Shouyi mShouyi = (Shouyi) convertView.getTag();

		// Binding on each call keeps a recycled row from showing a previous record.
		mShouyi.set(item);

		return convertView;
	}
}
