/*
 * Builds one page of the points log from an MCreditLog reply: getAdapter keeps the row count in
 * size and returns an adapter that binds each entry to a Jifenrizhi row view, and hasNext later
 * reads that count to decide whether another page should be requested.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MCreditLogList;
import com.daltetia.cy.proto.MCreditLog;
import com.lanbevio.htc.item.Jifenrizhi;

/**
 * Pages the points log (MGetCreditLog answers MCreditLogList), one Jifenrizhi row each.
 */
public class DfJifenrizhi implements DataFormat {

	/**
	 * Begins at 1, so hasNext reports no further page until getAdapter has stored a real count.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of fewer than 10 rows is the last one.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MCreditLogList) son.getBuild()).log.size();
		return new MAdapter<MCreditLog>(context, ((MCreditLogList) son.getBuild()).log) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				// Jifenrizhi.getView must hand back a view tagged with its Jifenrizhi holder,
				// since the cast below relies on that tag; a recycled row is refilled but not
				// inflated again.
				if (convertView == null) {
					convertView = Jifenrizhi.getView(getContext(), parent);
				}
				((Jifenrizhi) convertView.getTag()).set(get(position));
				return convertView;
			}
		};
	}

	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}
}
