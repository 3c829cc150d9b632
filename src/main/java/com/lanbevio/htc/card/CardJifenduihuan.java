/*
 * Builds the Jifenduihuan view on first use and reuses any view passed in afterwards; the type
 * code 8070 is set in the no-argument constructor.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.Jifenduihuan;

public class CardJifenduihuan extends Card<String> {

	public String item;

	public CardJifenduihuan() {
		type = 8070;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Jifenduihuan.getView(context, null);
		}
		Jifenduihuan mJifenduihuan = (Jifenduihuan) contentView.getTag();
		return contentView;
	}
}
