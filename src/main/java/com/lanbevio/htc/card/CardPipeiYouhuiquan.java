/*
 * List card for a PipeiYouhuiquan row: getView creates the view with PipeiYouhuiquan.getView only
 * when convertView is null, otherwise it hands back the recycled view as given.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.PipeiYouhuiquan;

public class CardPipeiYouhuiquan extends Card<String> {

	public String item;

	public CardPipeiYouhuiquan() {
		type = 8058;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = PipeiYouhuiquan.getView(context, null);
		}

		PipeiYouhuiquan mPipeiYouhuiquan = (PipeiYouhuiquan) convertView
				.getTag();

		return convertView;
	}

}
