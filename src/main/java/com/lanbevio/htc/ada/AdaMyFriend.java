/*
 * Maps each MFxUser2 in the list to a row. A MyFriend view is created only when convertView is
 * null, and the item is then bound through the holder in the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.torneVo.proto.MFxUser2;
import com.lanbevio.htc.item.MyFriend;

import java.util.List;

public class AdaMyFriend extends MAdapter<MFxUser2> {
	public AdaMyFriend(Context context, List<MFxUser2> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MFxUser2 item = get(position);

		if (convertView == null) {
			convertView = MyFriend.getView(getContext(), parent);
		}

		MyFriend mMyFriend = (MyFriend) convertView.getTag();

		// This is called for reused views too, which overwrites whatever user the row showed
		// before.
		mMyFriend.set(item);

		return convertView;
	}
}
