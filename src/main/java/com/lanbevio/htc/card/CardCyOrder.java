/*
 * Provides the CyOrder row view for type code 8027, building it on first use and reusing any view
 * passed in after that.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.CyOrder;

public class CardCyOrder extends Card<String> {

	public String item;

	public CardCyOrder() {
		type = 8027;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = CyOrder.getView(context, null);
		}
		CyOrder mCyOrder = (CyOrder) contentView.getTag();
		return contentView;
	}
}
