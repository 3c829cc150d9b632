/*
 * Turns each MGoodsComment in the list into a CanyinComment row, building a view only when none is
 * recycled and then rebinding the holder.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsComment;
import com.lanbevio.htc.item.CanyinComment;

import java.util.List;

public class AdaCanyinComment extends MAdapter<MGoodsComment> {
	public AdaCanyinComment(Context context, List<MGoodsComment> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MGoodsComment item = get(position);
		if (convertView == null) {
			convertView = CanyinComment.getView(getContext(), parent);
		}
		// The holder from the tag is reused across positions, so set must overwrite every field a
		// previous comment filled.
		CanyinComment mCanyinComment = (CanyinComment) convertView.getTag();
		mCanyinComment.set(item);
		return convertView;
	}
}
