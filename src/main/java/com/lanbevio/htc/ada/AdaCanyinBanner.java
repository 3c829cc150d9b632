/*
 * Shows MFocus entries as CanyinBanner rows, and every row also receives the same store id passed
 * to the constructor.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.torneVo.proto.MFocus;
import com.lanbevio.htc.item.CanyinBanner;

import java.util.List;

public class AdaCanyinBanner extends MAdapter<MFocus> {
    String storeid;
	public AdaCanyinBanner(Context context, List<MFocus> list, String storeid) {
		super(context, list);
        this.storeid = storeid;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MFocus item = get(position);
		if (convertView == null) {
			convertView = CanyinBanner.getView(getContext(), parent);
		}
		// Recycled views keep their holder in the tag, so rebinding only needs set with the
		// current item and store id.
		CanyinBanner mCanyinBanner = (CanyinBanner) convertView.getTag();
		mCanyinBanner.set(item,storeid);
		return convertView;
	}
}
