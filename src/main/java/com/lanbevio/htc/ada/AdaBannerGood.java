/*
 * Binds each string in the list to a BannerGood row, passing the row position and the one url
 * given at construction, which every row shares.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.BannerGood;

import java.util.List;

public class AdaBannerGood extends MAdapter<String> {
    private String url;
	public AdaBannerGood(Context context, List<String> list,String big_url) {
		super(context, list);
        this.url=big_url;

	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		// A null convertView means no recycled row exists, so a new one is built; otherwise the
		// old view is rebound to this item.
		if (convertView == null) {
			convertView = BannerGood.getView(getContext(), parent);
		}
		BannerGood mBannerGood = (BannerGood) convertView.getTag();
		mBannerGood.set(item,position,url);
		return convertView;
	}
}
