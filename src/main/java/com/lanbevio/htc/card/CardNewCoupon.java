/*
 * Returns a NewCoupon row view under type code 8014; a reused view must carry a NewCoupon tag,
 * since the cast on it throws ClassCastException otherwise.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.NewCoupon;

public class CardNewCoupon extends Card<String> {

	public String item;

	public CardNewCoupon() {
		type = 8014;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = NewCoupon.getView(context, null);
		}
		NewCoupon mNewCoupon = (NewCoupon) contentView.getTag();
		return contentView;
	}
}
