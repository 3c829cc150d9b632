/*
 * Builds an AdaYuyueOrder adapter from an MServiceConventionList page and sends that whole
 * response to FrgYuyueOrder with code 10001 for every page loaded.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.galtelix.proto.MServiceConventionList;
import com.lanbevio.htc.ada.AdaYuyueOrder;

public class DfYuyueOrder implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {
		// Reads the row count set in getAdapter: 10 or more rows report more, and the initial
		// value of 1 gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MServiceConventionList) son.getBuild()).list.size();
		Frame.HANDLES.sentAll("FrgYuyueOrder", 10001,
				(MServiceConventionList) son.getBuild());
		return new AdaYuyueOrder(context,
				((MServiceConventionList) son.getBuild()).list);
	}

	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}


}
