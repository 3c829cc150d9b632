/*
 * Returns a FuwuNormal row view under type code 8059; a reused view must carry a FuwuNormal tag,
 * since the cast on it throws ClassCastException otherwise.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.FuwuNormal;

public class CardFuwuNormal extends Card<String> {

	public String item;

	public CardFuwuNormal() {
		type = 8059;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FuwuNormal.getView(context, null);
		}
		FuwuNormal mFuwuNormal = (FuwuNormal) contentView.getTag();
		return contentView;
	}
}
