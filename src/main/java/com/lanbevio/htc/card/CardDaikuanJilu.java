/*
 * Supplies the DaikuanJilu row view under type code 8005, inflating a new view only when
 * contentView is null and otherwise returning the given one.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.DaikuanJilu;

public class CardDaikuanJilu extends Card<String> {

	public String item;

	public CardDaikuanJilu() {
		type = 8005;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = DaikuanJilu.getView(context, null);
		}
		DaikuanJilu mDaikuanJilu = (DaikuanJilu) contentView.getTag();
		return contentView;
	}
}
