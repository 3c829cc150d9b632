package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.galtelix.proto.MStoreServicesList;
import com.lanbevio.htc.ada.AdaStoreFuwu;

/**
 * Pages a store's services (MHotServicesList answers MStoreServicesList), one StoreFuwu row each.
 */
public class DfStoreFuwu implements DataFormat {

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
		size = ((MStoreServicesList) son.getBuild()).list.size();
		return new AdaStoreFuwu(context, ((MStoreServicesList) son.getBuild()).list);
	}

	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
