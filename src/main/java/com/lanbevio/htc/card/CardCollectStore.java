/*
 * Card of type 8022 whose row view comes from CollectStore.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.CollectStore;

@SuppressWarnings("rawtypes")
public class CardCollectStore extends Card<String> {

	public CardCollectStore() {
		this.type = 8022;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through CollectStore.getView only when no contentView is passed, and
		// returns it as built or reused.
		if (contentView == null)
			contentView = CollectStore.getView(context, null);
        CollectStore tag = (CollectStore) contentView.getTag();
		return contentView;
	}
}
