/*
 * Card of type 8081 whose row view comes from CollectFuwu.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.CollectFuwu;

@SuppressWarnings("rawtypes")
public class CardCollectFuwu extends Card<String> {

	public CardCollectFuwu() {
		this.type = 8081;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through CollectFuwu.getView only when no contentView is passed, and
		// returns it as built or reused.
		if (contentView == null)
			contentView = CollectFuwu.getView(context, null);
        CollectFuwu tag = (CollectFuwu) contentView.getTag();
		return contentView;
	}
}
