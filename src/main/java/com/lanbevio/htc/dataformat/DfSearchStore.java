package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.torneVo.proto.MStoreList2;
import com.lanbevio.htc.ada.AdaSearchStore;

/**
 * Pages the stores found by a search (MSearchStore answers MStoreList2), one SearchStore row each.
 */
public class DfSearchStore implements DataFormat {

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
		size = ((MStoreList2) son.getBuild()).list.size();
		return new AdaSearchStore(context, ((MStoreList2) son.getBuild()).list);
	}

	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
