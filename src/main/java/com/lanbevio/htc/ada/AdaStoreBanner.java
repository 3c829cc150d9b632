/*
 * Turns a store's MFocus banner entries into pages: getview inflates a StoreBanner layout only
 * when no recycled view is passed in, then binds the entry at that position through the holder
 * stored in the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.torneVo.proto.MFocus;
import com.lanbevio.htc.item.StoreBanner;

import java.util.List;

/**
 * Store banner pages: one MFocus image per page, shown with the StoreBanner layout.
 */
public class AdaStoreBanner extends MAdapter<MFocus> {
	public AdaStoreBanner(Context context, List<MFocus> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MFocus item = get(position);
		// Recycled pages keep their StoreBanner holder in the tag, so only the entry is rebound
		// and the layout is not inflated again.
		if (convertView == null) {
			convertView = StoreBanner.getView(getContext(), parent);
		}
		StoreBanner mStoreBanner = (StoreBanner) convertView.getTag();
		mStoreBanner.set(item);
		return convertView;
	}
}
