/*
 * Lists MStore2 entries as FujinStore rows, inflating on first need and rebinding recycled views
 * through their tag holder.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.torneVo.proto.MStore2;
import com.lanbevio.htc.item.FujinStore;

import java.util.List;

public class AdaFujinStore extends MAdapter<MStore2> {
	public AdaFujinStore(Context context, List<MStore2> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MStore2 item = get(position);
		if (convertView == null) {
			convertView = FujinStore.getView(getContext(), parent);
		}
		// FujinStore.getView has to leave its holder in the tag, because this cast relies on it.
		FujinStore mFujinStore = (FujinStore) convertView.getTag();
		mFujinStore.set(item);
		return convertView;
	}
}
