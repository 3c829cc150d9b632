/*
 * Builds an AdaStoreOrder adapter from an MOrderList page and, on every page rather than only the
 * first, sends the whole MOrderList to FrgStoreOrder with code 10001.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MOrderList;
import com.lanbevio.htc.ada.AdaStoreOrder;

public class DfStoreOrder implements DataFormat {

	int size = 1;
	private int state;

	public DfStoreOrder(int state) {
		this.state = state;
	}

	@Override
	public boolean hasNext() {
		// True after a page of 10 or more orders; the starting value of 1 gives false until a page
		// loads.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MOrderList) son.getBuild()).order.size();
		Frame.HANDLES.sentAll("FrgStoreOrder", 10001,
				(MOrderList) son.getBuild());
		return new AdaStoreOrder(context,
				((MOrderList) son.getBuild()).order);
	}
	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}


}
