/*
 * Builds an AdaSjSy adapter from an MMoneyList page and, when page is 1, first passes the list's
 * money value to FrgSjSy with code 10001.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MMoneyList;
import com.lanbevio.htc.ada.AdaSjSy;

public class DfSjSy implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {
		// Reads the row count saved by getAdapter: 10 or more rows report more pages, and the
		// initial value of 1 gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MMoneyList) son.getBuild()).list.size();
		if (page == 1) {
			Frame.HANDLES.sentAll("FrgSjSy", 10001,
					((MMoneyList) son.getBuild()).money);
		}
		return new AdaSjSy(context, ((MMoneyList) son.getBuild()).list);
	}
	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}


}
