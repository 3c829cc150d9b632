/*
 * Binds each MVipCard in the list to a row made by MyVip. A new view is created only when
 * convertView is null, and the card is then set through the tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fx.proto.MVipCard;
import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.MyVip;

import java.util.List;

public class AdaMyVip extends MAdapter<MVipCard> {
	public AdaMyVip(Context context, List<MVipCard> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MVipCard item = get(position);

		if (convertView == null) {
			convertView = MyVip.getView(getContext(), parent);
		}

		MyVip mMyVip = (MyVip) convertView.getTag();

		// Runs for fresh and reused rows alike, so each shows the card at its own position.
		mMyVip.set(item);

		return convertView;
	}
}
