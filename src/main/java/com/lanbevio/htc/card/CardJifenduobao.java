/*
 * Supplies the Jifenduobao row view under type code 8057, inflating it through Jifenduobao.getView
 * only when contentView is null and returning the passed view otherwise.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.Jifenduobao;

public class CardJifenduobao extends Card<String> {

	public String item;

	public CardJifenduobao() {
		type = 8057;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = Jifenduobao.getView(context, null);
		}
		Jifenduobao mJifenduobao = (Jifenduobao) contentView.getTag();
		return contentView;
	}
}
