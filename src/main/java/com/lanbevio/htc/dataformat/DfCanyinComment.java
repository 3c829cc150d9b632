/*
 * Turns one page of a goods comment list response into an AdaCanyinComment adapter, and on the
 * first page also passes the response's sum to Frame.HANDLES.sentAll under the key
 * FrgCanyinComment with code 10001. The row count of the latest page is kept in size, so hasNext
 * is true only after a page of at least 10 comments.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MGoodsCommentList;
import com.lanbevio.htc.ada.AdaCanyinComment;

public class DfCanyinComment implements DataFormat{
	int size = 1;
	@Override
	public void reload() {
		
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int pag) {
		if (pag == 1) {
			Frame.HANDLES.sentAll("FrgCanyinComment", 10001, ((MGoodsCommentList) son.getBuild()).sum);
		}
		size = ((MGoodsCommentList) son.getBuild()).list.size();
		return new AdaCanyinComment(context, ((MGoodsCommentList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}
