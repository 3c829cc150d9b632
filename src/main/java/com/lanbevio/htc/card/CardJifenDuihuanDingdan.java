/*
 * Supplies the JifenDuihuanDingdan row view under type code 8065, inflating it only when
 * contentView is null and otherwise returning the view it was handed.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.JifenDuihuanDingdan;

public class CardJifenDuihuanDingdan extends Card<String> {

	public String item;

	public CardJifenDuihuanDingdan() {
		type = 8065;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = JifenDuihuanDingdan.getView(context, null);
		}
		JifenDuihuanDingdan mJifenDuihuanDingdan = (JifenDuihuanDingdan) contentView.getTag();
		return contentView;
	}
}
