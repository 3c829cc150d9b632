/*
 * Shows MGoodsComment entries as Comment rows, reusing recycled views and refreshing them with the
 * comment at each position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MGoodsComment;
import com.lanbevio.htc.item.Comment;

import java.util.List;

public class AdaComment extends MAdapter<MGoodsComment> {
	public AdaComment(Context context, List<MGoodsComment> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final MGoodsComment item = get(position);
		if (convertView == null) {
			convertView = Comment.getView(getContext(), parent);
		}
		// Whatever view is returned, new or recycled, its tag holder is updated with the current
		// comment before display.
		Comment mComment = (Comment) convertView.getTag();
		mComment.set(item);
		return convertView;
	}
}
