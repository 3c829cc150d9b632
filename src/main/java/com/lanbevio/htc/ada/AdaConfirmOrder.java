/*
 * Supplies ConfirmOrder row views for a list of MShoppingCart entries and keeps a map from string
 * keys to MCartToOrder handed in by the caller.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCartToOrder;
import com.daltetia.common.proto.MShoppingCart;
import com.lanbevio.htc.item.ConfirmOrder;

import java.util.List;
import java.util.Map;

public class AdaConfirmOrder extends MAdapter<MShoppingCart> {
    private Map<String, MCartToOrder> mapData;

	public AdaConfirmOrder(Context context, List<MShoppingCart> list,Map<String,MCartToOrder>mapData) {
		super(context, list);
        this.mapData=mapData;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MShoppingCart item = get(position);
		if (convertView == null) {
			// Without a recycled view a new ConfirmOrder row is built; the holder is then read
			// from its tag and the view returned.
			convertView = ConfirmOrder.getView(getContext(), parent);
		}
		ConfirmOrder mConfirmOrder = (ConfirmOrder) convertView.getTag();

		return convertView;
	}
}
