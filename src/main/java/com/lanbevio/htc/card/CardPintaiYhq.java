/*
 * List card for a PintaiYhq row; the constructor fixes its type code and getView inflates through
 * PintaiYhq.getView only when no recycled view is supplied.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.PintaiYhq;

public class CardPintaiYhq extends Card<String> {

	public String item;

	public CardPintaiYhq() {
		type = 8079;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = PintaiYhq.getView(context, null);
		}

		PintaiYhq mPintaiYhq = (PintaiYhq) convertView.getTag();

		return convertView;
	}

}
