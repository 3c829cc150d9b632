/*
 * Card of type 8046 whose row view comes from Comment.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.Comment;

@SuppressWarnings("rawtypes")
public class CardComment extends Card<String> {

	public CardComment() {
		this.type = 8046;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through Comment.getView only when no contentView is passed, and returns
		// it as built or reused.
		if (contentView == null)
			contentView = Comment.getView(context, null);
		Comment mComment = (Comment) contentView.getTag();
		return contentView;
	}
}
