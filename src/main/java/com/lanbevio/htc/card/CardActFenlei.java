/*
 * Card of type 8064 that shows one String item through the ActFenlei item view.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.ActFenlei;

@SuppressWarnings("rawtypes")
public class CardActFenlei extends Card<String> {

	public CardActFenlei() {
		this.type = 8064;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds a view only when no contentView is passed for reuse; the ActFenlei in its tag is
		// then given item.
		if (contentView == null)
			contentView = ActFenlei.getView(context, null);
		ActFenlei mActFenlei = (ActFenlei) contentView.getTag();
		mActFenlei.set(item);
		return contentView;
	}
}
