/*
 * Builds an AdaYue adapter from an MMoneyList page. On page 1 it also sends the money value twice,
 * to FrgMyYue with code 10001 and to FrgSjYue with code 10002.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MMoneyList;
import com.lanbevio.htc.ada.AdaYue;

public class DfYue implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {
		// True after a page of 10 or more rows, so 12 rows give true and 3 rows give false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		if (page == 1) {
			Frame.HANDLES.sentAll("FrgMyYue", 10001,
					((MMoneyList) son.getBuild()).money);
			Frame.HANDLES.sentAll("FrgSjYue", 10002,
					((MMoneyList) son.getBuild()).money);
		}
		size = ((MMoneyList) son.getBuild()).list.size();
		return new AdaYue(context, ((MMoneyList) son.getBuild()).list);
	}
	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}


}
