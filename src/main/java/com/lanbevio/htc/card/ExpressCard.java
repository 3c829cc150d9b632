/*
 * Wraps one MExpress record as an adapter card drawn by ItemModeOfPayLayout, which receives both
 * the record and this card itself, with its checked flag and express string exposed through public
 * accessors.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.MExpress;
import com.lanbevio.htc.item.ItemModeOfPayLayout;

public class ExpressCard extends Card<MExpress> {
	private boolean ischecked;
	private String str_express;
	private MExpress info;

	public String getStr_express() {
		return str_express;
	}

	public void setStr_express(String str_express) {
		this.str_express = str_express;
	}

	public boolean isIschecked() {
		return ischecked;
	}

	public void setIschecked(boolean ischecked) {
		this.ischecked = ischecked;
	}

	public ExpressCard(MExpress info) {
		// Keeps the record both as the base card data and in the local field that getView binds.
		this.setData(info);
		this.info = info;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			ItemModeOfPayLayout item = new ItemModeOfPayLayout(context);
			view = item;
		}
		// A recycled view is cast directly, so it must be an ItemModeOfPayLayout, and each call
		// rebinds it to this card.
		ItemModeOfPayLayout item = (ItemModeOfPayLayout) view;
		item.setValues(info, this);
		return view;
	}
}
