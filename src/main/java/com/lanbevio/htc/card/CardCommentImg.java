/*
 * Card of type 8007 that shows one String item through the CommentImg item view.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.CommentImg;

@SuppressWarnings("rawtypes")
public class CardCommentImg extends Card<String> {

	public CardCommentImg() {
		this.type = 8007;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds a view only when no contentView is passed for reuse; the CommentImg in its tag is
		// then given item.
		if (contentView == null)
			contentView = CommentImg.getView(context, null);
		CommentImg mCommentImg = (CommentImg) contentView.getTag();
		mCommentImg.set(item);
		return contentView;
	}
}
