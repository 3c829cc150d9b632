/*
 * Builds an AdaStoreGood adapter from an MMiniGoodsList page, passing along the mid string given
 * at construction, and sends no messages.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.lanbevio.htc.ada.AdaStoreGood;

public class DfStoreGood implements DataFormat {

	int size = 1;
	String mid;

	public DfStoreGood(String mid) {
		this.mid = mid;
	}

	@Override
	public boolean hasNext() {
		// Uses the count stored by getAdapter: a page of 10 or more goods reports more, and a
		// shorter page, or no load yet, gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		return new AdaStoreGood(context,
				((MMiniGoodsList) son.getBuild()).list, mid);
	}
	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}


}
