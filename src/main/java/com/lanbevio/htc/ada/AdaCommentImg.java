/*
 * Turns a list of comment image paths into grid cells: getview inflates a CommentImg layout only
 * when no recycled view is passed in, then hands the path at that position to the holder kept in
 * the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.CommentImg;

import java.util.List;

/**
 * Images of a comment, one image path per cell, shown with the CommentImg layout.
 */
public class AdaCommentImg extends MAdapter<String> {
	public AdaCommentImg(Context context, List<String> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final String item = get(position);
		// Recycled cells keep their CommentImg holder in the tag, so only the image path is set
		// again.
		if (convertView == null) {
			convertView = CommentImg.getView(getContext(), parent);
		}
		CommentImg mCommentImg = (CommentImg) convertView.getTag();
		mCommentImg.set(item);
		return convertView;
	}
}
