/*
 * Builds the MyJifenduobao view on first use and reuses any view passed in afterwards; the card's
 * type code 8031 is set in the no-argument constructor.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.MyJifenduobao;

public class CardMyJifenduobao extends Card<String> {

	public String item;

	public CardMyJifenduobao() {
		type = 8031;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = MyJifenduobao.getView(context, null);
		}
		MyJifenduobao mMyJifenduobao = (MyJifenduobao) contentView.getTag();
		return contentView;
	}
}
