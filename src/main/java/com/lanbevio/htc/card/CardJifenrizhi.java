/*
 * Returns a Jifenrizhi row view under type code 8037; a reused view needs a Jifenrizhi tag, since
 * the cast on it throws ClassCastException otherwise.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.Jifenrizhi;

public class CardJifenrizhi extends Card<String> {

	public String item;

	public CardJifenrizhi() {
		type = 8037;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Jifenrizhi.getView(context, null);
		}
		Jifenrizhi mJifenrizhi = (Jifenrizhi) contentView.getTag();
		return contentView;
	}
}
