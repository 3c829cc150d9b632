/*
 * Binds one MStore2 record to the FujinStore holder under type code 8073; the record comes in
 * through the constructor and is passed to set on every getView, for fresh and reused views alike.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.torneVo.proto.MStore2;
import com.lanbevio.htc.item.FujinStore;

public class CardFujinStore extends Card<MStore2> {

	public MStore2 item;

	public CardFujinStore(MStore2 item) {
		type = 8073;
		this.item = item;

	}

	@Override
	public View getView(Context context, View contentView) {
		if (contentView == null) {
			contentView = FujinStore.getView(context, null);
		}
		FujinStore mFujinStore = (FujinStore) contentView.getTag();
		mFujinStore.set(item);
		return contentView;
	}
}
