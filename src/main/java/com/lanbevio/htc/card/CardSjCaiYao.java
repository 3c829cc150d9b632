/*
 * Wraps one MDishes as a selectable list row. getView binds the dish and this card into the
 * SjCaiYao holder on every call, so the holder can reach isChecked and the callbacks; checkChange
 * and checkChecked update isChecked, then broadcast 1 under FrgSjCaiYao through
 * Frame.HANDLES.sentAll.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.catering.proto.MDishes;
import com.lanbevio.htc.item.SjCaiYao;

public class CardSjCaiYao extends Card<MDishes> {

	public boolean isChecked = false;

	public String strGoodsId;// 物品id

	public MDishes item;

	public CardSjCaiYao(MDishes item) {
		type = 8082;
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
			convertView = SjCaiYao.getView(context, null);
		}

		SjCaiYao mSjGoods = (SjCaiYao) convertView.getTag();
		mSjGoods.set(item, this);
		return convertView;
	}

	public void checkChange(boolean check) {
		isChecked = check;
		Frame.HANDLES.sentAll("FrgSjCaiYao", 1, "");
	}

	public void checkChecked() {
		boolean ischeck = true;
		// Unlike checkChange, this sets the flag to true whatever the row's prior state.
		isChecked = ischeck;
		Frame.HANDLES.sentAll("FrgSjCaiYao", 1, "");
	}

}
