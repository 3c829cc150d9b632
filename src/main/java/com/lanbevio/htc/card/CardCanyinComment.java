/*
 * Card of type 8012 whose row view comes from CanyinComment.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.CanyinComment;

@SuppressWarnings("rawtypes")
public class CardCanyinComment extends Card<String> {

	public CardCanyinComment() {
		this.type = 8012;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through CanyinComment.getView only when no contentView is passed, and
		// returns it as built or reused.
		if (contentView == null)
			contentView = CanyinComment.getView(context, null);
		CanyinComment mCanyinComment = (CanyinComment) contentView.getTag();
		return contentView;
	}
}
