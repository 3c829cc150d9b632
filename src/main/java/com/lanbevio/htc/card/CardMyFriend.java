/*
 * Supplies the MyFriend row view under type code 8047, inflating it only when contentView is null
 * and otherwise returning the given view.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.lanbevio.htc.item.MyFriend;

public class CardMyFriend extends Card<String> {

	public String item;

	public CardMyFriend() {
		type = 8047;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = MyFriend.getView(context, null);
		}
		MyFriend mMyFriend = (MyFriend) contentView.getTag();
		return contentView;
	}
}
