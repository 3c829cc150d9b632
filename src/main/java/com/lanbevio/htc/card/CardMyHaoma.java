/*
 * Returns a MyHaoma row view under type code 8016; a reused view must carry a MyHaoma tag, or the
 * cast throws ClassCastException.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.MyHaoma;

public class CardMyHaoma extends Card<String> {

	public String item;

	public CardMyHaoma() {
		type = 8016;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = MyHaoma.getView(context, null);
		}
		MyHaoma mMyHaoma = (MyHaoma) contentView.getTag();
		return contentView;
	}
}
