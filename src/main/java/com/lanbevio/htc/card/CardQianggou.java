/*
 * List card for a Qianggou row, carrying a fixed type code; getView inflates through
 * Qianggou.getView when no view is recycled and returns the view unchanged otherwise.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.Qianggou;

public class CardQianggou extends Card<String> {

	public String item;

	public CardQianggou() {
		type = 8066;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = Qianggou.getView(context, null);
		}

		Qianggou mQianggou = (Qianggou) convertView.getTag();

		return convertView;
	}

}
