/*
 * List card for a News row: getView builds the view through News.getView only when no recycled
 * view is passed, then returns it unchanged.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.News;

public class CardNews extends Card<String> {

	public String item;

	public CardNews() {
		type = 8035;
	}

	@Override
	public View getView(Context context, View convertView) {

		if (convertView == null) {
			convertView = News.getView(context, null);
		}

		News mNews = (News) convertView.getTag();

		return convertView;
	}

}
