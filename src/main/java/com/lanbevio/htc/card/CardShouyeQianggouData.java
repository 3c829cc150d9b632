/*
 * List card for a ShouyeQianggouData row; getView creates the view with ShouyeQianggouData.getView
 * only when convertView is null and otherwise returns the recycled view as passed in.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.ShouyeQianggouData;

public class CardShouyeQianggouData extends Card<String> {

	public String item;

	public CardShouyeQianggouData() {
		type = 8071;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = ShouyeQianggouData.getView(context, null);
		}

		ShouyeQianggouData mShouyeQianggouData = (ShouyeQianggouData) convertView
				.getTag();

		return convertView;
	}

}
