/*
 * Turns a list of MFocus banner entries into views for the MAdapter framework: getview inflates a
 * BannerImg layout only when no recycled view is passed in, then binds the entry at that position
 * through the holder kept in the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.torneVo.proto.MFocus;
import com.lanbevio.htc.item.BannerImg;

import java.util.List;

/**
 * Banner pages: one MFocus image per page, shown with the BannerImg layout.
 */
public class AdaBannerImg extends MAdapter<MFocus> {
	public AdaBannerImg(Context context, List<MFocus> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MFocus item = get(position);
		// A recycled view already carries its BannerImg holder as its tag, so only the data is
		// rebound.
		if (convertView == null) {
			convertView = BannerImg.getView(getContext(), parent);
		}
		BannerImg mBannerImg = (BannerImg) convertView.getTag();
		mBannerImg.set(item);
		return convertView;
	}
}
