/*
 * Shows MStoreServices entries as FuwuNormal rows, creating a view only when no recycled one is
 * given and rebinding it otherwise.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.galtelix.proto.MStoreServices;
import com.lanbevio.htc.item.FuwuNormal;

import java.util.List;

public class AdaFuwuNormal extends MAdapter<MStoreServices> {
	public AdaFuwuNormal(Context context, List<MStoreServices> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MStoreServices item = get(position);
		if (convertView == null) {
			convertView = FuwuNormal.getView(getContext(), parent);
		}
		// The tag holder is rebound every time, for new and recycled rows alike.
		FuwuNormal mFuwuNormal = (FuwuNormal) convertView.getTag();
		mFuwuNormal.set(item);
		return convertView;
	}
}
