/*
 * List card for a ShouyeCateSon row; getView creates the view through ShouyeCateSon.getView only
 * when convertView is null, otherwise returning the recycled one unchanged.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.ShouyeCateSon;

public class CardShouyeCateSon extends Card<String> {

	public String item;

	public CardShouyeCateSon() {
		type = 8083;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = ShouyeCateSon.getView(context, null);
		}

		ShouyeCateSon mShouyeCateSon = (ShouyeCateSon) convertView
				.getTag();

		return convertView;
	}

}
