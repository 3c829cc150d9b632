/*
 * Presents MStore2 entries as CollectStore rows, inflating a view only when convertView is null
 * and rebinding each row from the list.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.torneVo.proto.MStore2;
import com.lanbevio.htc.item.CollectStore;

import java.util.List;

public class AdaCollectStore extends MAdapter<MStore2> {
	public AdaCollectStore(Context context, List<MStore2> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MStore2 item = get(position);
		if (convertView == null) {
			convertView = CollectStore.getView(getContext(), parent);
		}
		// The cast expects CollectStore.getView to have placed its holder in the view tag.
		CollectStore mCollectStore = (CollectStore) convertView.getTag();
		mCollectStore.set(item);
		return convertView;
	}
}
