/*
 * Binds each MServiceAssess in the list to a FuwuComment row, reusing recycled row views and
 * refreshing them per position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.galtelix.proto.MServiceAssess;
import com.lanbevio.htc.item.FuwuComment;

import java.util.List;

public class AdaFuwuComment extends MAdapter<MServiceAssess> {
	public AdaFuwuComment(Context context, List<MServiceAssess> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MServiceAssess item = get(position);
		if (convertView == null) {
			convertView = FuwuComment.getView(getContext(), parent);
		}
		// Each call passes the current assessment to the holder so recycled rows drop the previous
		// content.
		FuwuComment mFuwuComment = (FuwuComment) convertView.getTag();
		mFuwuComment.set(item);
		return convertView;
	}
}
