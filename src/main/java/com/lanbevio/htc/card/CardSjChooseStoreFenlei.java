/*
 * List card for a SjChooseStoreFenlei row; getView creates the view through
 * SjChooseStoreFenlei.getView only when convertView is null, otherwise handing back the recycled
 * view unchanged.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.SjChooseStoreFenlei;

public class CardSjChooseStoreFenlei extends Card<String> {

	public String item;

	public CardSjChooseStoreFenlei() {
		type = 8062;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = SjChooseStoreFenlei.getView(context, null);
		}

		SjChooseStoreFenlei mSjChooseStoreFenlei = (SjChooseStoreFenlei) convertView
				.getTag();

		return convertView;
	}

}
