/*
 * Renders MCart entries as CanyinOrder rows; the buyType fixed at construction goes to every row
 * along with its cart entry.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCart;
import com.lanbevio.htc.item.CanyinOrder;

import java.util.List;

public class AdaCanyinOrder extends MAdapter<MCart> {
    int buyType;
	public AdaCanyinOrder(Context context, List<MCart> list, int buyType) {
		super(context, list);
        this.buyType = buyType;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MCart item = get(position);
		if (convertView == null) {
			convertView = CanyinOrder.getView(getContext(), parent);
		}
		// Each call rebinds the holder with the current cart and the shared buyType, so recycled
		// rows never keep old data.
		CanyinOrder mCanyinOrder = (CanyinOrder) convertView.getTag();
		mCanyinOrder.set(item,buyType);
		return convertView;
	}
}
