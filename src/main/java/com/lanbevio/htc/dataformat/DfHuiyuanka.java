package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.fx.proto.MVipCardLogList;
import com.lanbevio.htc.ada.AdaHuiyuanka;

/**
 * Pages the changes of a member card (MVipCardChange answers MVipCardLogList), one Huiyuanka row each.
 */
public class DfHuiyuanka implements DataFormat {

	/**
	 * Starts below 10, so hasNext stays false until a page of 10 or more rows arrives.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of fewer than 10 rows is the last one.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// The last page's row count drives hasNext; the page number is not used.
		size = ((MVipCardLogList) son.getBuild()).list.size();
		return new AdaHuiyuanka(context, ((MVipCardLogList) son.getBuild()).list);
	}

	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
