/*
 * Builds the Jifen view on first use and reuses any view passed in later; the card's type code is
 * 8056, set in its constructor.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.Jifen;

public class CardJifen extends Card<String> {

	public String item;

	public CardJifen() {
		type = 8056;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Jifen.getView(context, null);
		}
		Jifen mJifen = (Jifen) contentView.getTag();
		return contentView;
	}
}
