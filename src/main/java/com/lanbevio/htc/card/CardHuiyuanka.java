/*
 * Supplies the Huiyuanka row view under type code 8025, inflating it through Huiyuanka.getView
 * only when contentView is null and returning the passed view otherwise.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.Huiyuanka;

public class CardHuiyuanka extends Card<String> {

	public String item;

	public CardHuiyuanka() {
		type = 8025;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Huiyuanka.getView(context, null);
		}
		Huiyuanka mHuiyuanka = (Huiyuanka) contentView.getTag();
		return contentView;
	}
}
