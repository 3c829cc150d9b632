/*
 * Wraps one MMiniGoods as a selectable list row. getView binds the goods and this card into the
 * SjGoods holder on every call, so the holder can reach isChecked and the callbacks; checkChange
 * and checkChecked update isChecked, then broadcast 1 under FrgSjGood through
 * Frame.HANDLES.sentAll.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MMiniGoods;
import com.lanbevio.htc.item.SjGoods;

public class CardSjGoods extends Card<String> {

	public boolean isChecked = false;

	public String strGoodsId;// 物品id

	public MMiniGoods item;

	public CardSjGoods(MMiniGoods item) {
		type = 8043;
		this.item = item;
	}

	public String getStrGoodsId() {
		return strGoodsId;
	}

	public void setStrGoodsId(String strGoodsId) {
		this.strGoodsId = strGoodsId;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = SjGoods.getView(context, null);
		}

		SjGoods mSjGoods = (SjGoods) convertView.getTag();
		mSjGoods.set(item, this);
		return convertView;
	}

	public void checkChange(boolean check) {
		isChecked = check;
		Frame.HANDLES.sentAll("FrgSjGood", 1, "");
	}

	public void checkChecked() {
		// Unlike checkChange, this sets the flag to true whatever the row's prior state.
		boolean ischeck = true;
		isChecked = ischeck;
		Frame.HANDLES.sentAll("FrgSjGood", 1, "");
	}

}
