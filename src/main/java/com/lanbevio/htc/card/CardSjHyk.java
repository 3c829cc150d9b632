/*
 * List card for a SjHyk row: getView inflates through SjHyk.getView only when no recycled view is
 * given, then returns the view.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.SjHyk;

public class CardSjHyk extends Card<String> {

	public String item;

	public CardSjHyk() {
		type = 8084;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = SjHyk.getView(context, null);
		}

		SjHyk mSjHyk = (SjHyk) convertView.getTag();

		return convertView;
	}

}
