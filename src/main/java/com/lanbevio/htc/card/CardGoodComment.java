/*
 * Builds the GoodComment view on first use and reuses any view passed in later; the card's type
 * code, 8010, is set in the no-argument constructor.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.GoodComment;

public class CardGoodComment extends Card<String> {

	public String item;

	public CardGoodComment() {
		type = 8010;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = GoodComment.getView(context, null);
		}
		GoodComment mGoodComment = (GoodComment) contentView.getTag();
		return contentView;
	}
}
