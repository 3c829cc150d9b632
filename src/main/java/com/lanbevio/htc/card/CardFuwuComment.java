/*
 * Supplies the FuwuComment row view under type code 8041, building it when contentView is null and
 * otherwise handing back the view it was given.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.FuwuComment;

public class CardFuwuComment extends Card<String> {

	public String item;

	public CardFuwuComment() {
		type = 8041;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FuwuComment.getView(context, null);
		}
		FuwuComment mFuwuComment = (FuwuComment) contentView.getTag();
		return contentView;
	}
}
