/*
 * List card for a SjOrderFuwu row; getView creates the view with SjOrderFuwu.getView only when
 * convertView is null, otherwise returning the recycled view.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.SjOrderFuwu;

public class CardSjOrderFuwu extends Card<String> {

	public String item;

	public CardSjOrderFuwu() {
		type = 8068;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = SjOrderFuwu.getView(context, null);
		}

		SjOrderFuwu mSjOrderFuwu = (SjOrderFuwu) convertView.getTag();

		return convertView;
	}

}
