/*
 * List card for a SjChooseFenlei row; getView creates the view through SjChooseFenlei.getView only
 * when convertView is null, otherwise returning the recycled view unchanged.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.SjChooseFenlei;

public class CardSjChooseFenlei extends Card<String> {

	public String item;

	public CardSjChooseFenlei() {
		type = 8001;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = SjChooseFenlei.getView(context, null);
		}

		SjChooseFenlei mSjChooseFenlei = (SjChooseFenlei) convertView
				.getTag();

		return convertView;
	}

}
