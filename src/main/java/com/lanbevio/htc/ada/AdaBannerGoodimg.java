/*
 * Fills BannerGoodimg rows from a list of strings, handing each row its string, the shared url
 * from the constructor and its position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.BannerGoodimg;

import java.util.List;

public class AdaBannerGoodimg extends MAdapter<String> {
    String url;
	public AdaBannerGoodimg(Context context, List<String> list, String url) {
		super(context, list);
        this.url = url;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		if (convertView == null) {
			convertView = BannerGoodimg.getView(getContext(), parent);
		}
		// The holder comes from the view tag, so BannerGoodimg.getView must store it there or this
		// cast fails.
		BannerGoodimg mBannerGoodimg = (BannerGoodimg) convertView.getTag();
		mBannerGoodimg.set(item,url,position);
		return convertView;
	}
}
