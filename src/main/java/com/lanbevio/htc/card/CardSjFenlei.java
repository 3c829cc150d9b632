/*
 * Wraps one MStoreCate as a selectable list row. getView binds the category and this card into the
 * SjFenlei holder on every call, so the holder can reach isChecked and the callbacks; checkChange
 * and checkChecked update isChecked, then broadcast 1 under FrgSjFenlei through
 * Frame.HANDLES.sentAll.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.fx.proto.MStoreCate;
import com.lanbevio.htc.item.SjFenlei;

public class CardSjFenlei extends Card<MStoreCate> {

	public boolean isChecked = false;

	public String cateId;// 分类id

	public MStoreCate item;

	public CardSjFenlei(MStoreCate item) {
		type = 8045;
		this.item = item;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	@Override
	public View getView(Context context, View convertView) {
		if (convertView == null) {
			convertView = SjFenlei.getView(context, null);
		}

		SjFenlei mSjFenlei = (SjFenlei) convertView.getTag();
		mSjFenlei.set(item, this);
		return convertView;
	}

	public void checkChange(boolean check) {
		isChecked = check;
		Frame.HANDLES.sentAll("FrgSjFenlei", 1, "");
	}

	public void checkChecked() {
		// Unlike checkChange, this sets the flag to true whatever the row's prior state.
		boolean ischeck = true;
		isChecked = ischeck;
		Frame.HANDLES.sentAll("FrgSjFenlei", 1, "");
	}

}
