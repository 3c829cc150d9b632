package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MGoodsCommentList;
import com.lanbevio.htc.ada.AdaComment;

/**
 * Pages the comments of a goods (MCommentList answers MGoodsCommentList), one Comment row each.
 */
public class DfComment implements DataFormat {

	/**
	 * Starts at 1, so hasNext is false until a page of at least 10 rows has arrived.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of fewer than 10 rows is the last one.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// Each page overwrites size, so the latest page alone decides hasNext. For example, 10
		// rows keeps paging and 7 rows ends it.
		size = ((MGoodsCommentList) son.getBuild()).list.size();
		return new AdaComment(context, ((MGoodsCommentList) son.getBuild()).list);
	}

	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
