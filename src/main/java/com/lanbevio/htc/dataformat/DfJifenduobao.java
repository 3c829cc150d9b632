package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MRobTreasureList;
import com.lanbevio.htc.ada.AdaJifenduobao;

/**
 * Pages the point lucky-draw items (MRobTreasureList), one Jifenduobao row each.
 */
public class DfJifenduobao implements DataFormat {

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
		size = ((MRobTreasureList) son.getBuild()).list.size();
		return new AdaJifenduobao(context, ((MRobTreasureList) son.getBuild()).list);
	}

	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
