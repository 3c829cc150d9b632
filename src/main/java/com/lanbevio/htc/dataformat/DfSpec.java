/*
 * Builds an AdaSpec adapter that pairs each page's MScSnList entries with the MScSn list handed to
 * the constructor, and sends no messages.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MScSnList;
import com.lanbevio.htc.ada.AdaSpec;

import java.util.ArrayList;
import java.util.List;

public class DfSpec implements DataFormat {

	int size = 1;
	private List<MScSn> data = new ArrayList();

	public DfSpec(List<MScSn> data) {
		this.data = data;
	}

	@Override
	public boolean hasNext() {
		// Compares the count against Integer.MAX_VALUE, so for any realistic page size this stays
		// false.
		return size >= Integer.MAX_VALUE;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MScSnList) son.getBuild()).sn.size();

		return new AdaSpec(context, ((MScSnList) son.getBuild()).sn, data);
	}

	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}


}
