/*
 * Builds the MyAddress view on first use and reuses any view passed in later; the card's type
 * code, 8038, is set in the no-argument constructor.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.MyAddress;

public class CardMyAddress extends Card<String> {

	public String item;

	public CardMyAddress() {
		type = 8038;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = MyAddress.getView(context, null);
		}
		MyAddress mMyAddress = (MyAddress) contentView.getTag();
		return contentView;
	}
}
