/*
 * Renders one MSnPrice entry, together with a shared MSnPrice list, as a SonGoods row under the
 * CARDID_SHOUYEREDIAN card type.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MSnPrice;
import com.lanbevio.htc.commons.CardIDS;
import com.lanbevio.htc.item.SonGoods;

import java.util.List;

public class CardSonGoods extends Card<MSnPrice> {
	public MSnPrice item;
	public List<MSnPrice> changedata;

	public CardSonGoods(MSnPrice item, List<MSnPrice> changedata) {
		this.type = CardIDS.CARDID_SHOUYEREDIAN;
		this.item = item;
		this.changedata = changedata;
	}

	@Override
	public View getView(Context context, View view) {
		// Inflates a new row on every call and ignores any recycled view, then passes both stored
		// values to set.
		view = SonGoods.getView(context, null);
		SonGoods item = (SonGoods) view.getTag();
		item.set(this.item, changedata);
		return view;
	}
}
