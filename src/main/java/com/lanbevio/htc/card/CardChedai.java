/*
 * Card of type 8061 whose row view comes from Chedai.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.Chedai;

@SuppressWarnings("rawtypes")
public class CardChedai extends Card<String> {

	public CardChedai() {
		this.type = 8061;
	}

	public String item;

	@Override
	public View getView(Context context, View contentView) {
		// Builds the view through Chedai.getView only when no contentView is passed, and returns
		// it as built or reused.
		if (contentView == null)
			contentView = Chedai.getView(context, null);
		Chedai mChedai = (Chedai) contentView.getTag();
		return contentView;
	}
}
