/*
 * Returns a HuodongMore row view under type code 8044; a reused view must carry a HuodongMore tag,
 * or the cast on it throws ClassCastException.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.HuodongMore;

public class CardHuodongMore extends Card<String> {

	public String item;

	public CardHuodongMore() {
		type = 8044;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = HuodongMore.getView(context, null);
		}
		HuodongMore mHuodongMore = (HuodongMore) contentView.getTag();
		return contentView;
	}
}
