/*
 * Supplies the MyVip row view under type code 8019, inflating it only when contentView is null and
 * otherwise returning the passed view.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.MyVip;

public class CardMyVip extends Card<String> {

	public String item;

	public CardMyVip() {
		type = 8019;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = MyVip.getView(context, null);
		}
		MyVip mMyVip = (MyVip) contentView.getTag();
		return contentView;
	}
}
