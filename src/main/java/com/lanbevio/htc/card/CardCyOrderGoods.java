/*
 * Hands the public string item to the CyOrderGoods holder under type code 8004; the constructor
 * leaves item null, so the holder gets null unless the field is assigned first.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.CyOrderGoods;

public class CardCyOrderGoods extends Card<String> {

	public String item;

	public CardCyOrderGoods() {
		type = 8004;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = CyOrderGoods.getView(context, null);
		}
		CyOrderGoods mCyOrderGoods = (CyOrderGoods) contentView.getTag();
		mCyOrderGoods.set(item);
		return contentView;
	}
}
