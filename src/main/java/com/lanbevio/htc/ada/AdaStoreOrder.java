/*
 * Turns a list of MOrderMini summaries into order rows: getview inflates a StoreOrder layout only
 * when no recycled view is passed in, then binds the order at that position through the holder
 * stored in the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MOrderMini;
import com.lanbevio.htc.item.StoreOrder;

import java.util.List;

/**
 * Orders of the user's order list, shown with the StoreOrder layout.
 */
public class AdaStoreOrder extends MAdapter<MOrderMini> {
	public AdaStoreOrder(Context context, List<MOrderMini> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MOrderMini item = get(position);
		// A recycled row already carries its StoreOrder holder as its tag, so only the order data
		// is rebound.
		if (convertView == null) {
			convertView = StoreOrder.getView(getContext(), parent);
		}
		StoreOrder mStoreOrder = (StoreOrder) convertView.getTag();
		mStoreOrder.set(item);
		return convertView;
	}
}
