/*
 * Builds an AdaSjHyk adapter from an MStoreCardRechargeList page and, on page 1 only, sends its
 * rechargeBalance to FrgSjHyk with code 10001. getAdapter records the row count that hasNext
 * checks: 10 or more rows report a further page, so a page of 9 rows ends paging.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.galtelix.proto.MStoreCardRechargeList;
import com.lanbevio.htc.ada.AdaSjHyk;

public class DfSjHyk implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		if (page == 1) {
			Frame.HANDLES.sentAll("FrgSjHyk", 10001,
					((MStoreCardRechargeList) son.getBuild()).rechargeBalance);
		}
		size = ((MStoreCardRechargeList) son.getBuild()).storeCardRechargeList
				.size();
		return new AdaSjHyk(context,
				((MStoreCardRechargeList) son.getBuild()).storeCardRechargeList);
	}
	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}


}
