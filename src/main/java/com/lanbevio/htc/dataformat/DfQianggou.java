/*
 * Wraps a mini goods list response in an AdaQianggou adapter, passing along the state value fixed
 * at construction. It records the page's item count for hasNext.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.lanbevio.htc.ada.AdaQianggou;

public class DfQianggou implements DataFormat {
	int size = 1;
	private int state;

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		// This is true when the latest page held at least 10 goods.
		return size >= 10;
	}

	public DfQianggou(int state) {
		this.state = state;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int pag) {
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		return new AdaQianggou(context, ((MMiniGoodsList) son.getBuild()).list, state);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}
