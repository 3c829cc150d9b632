package com.lanbevio.htc.dataformat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MOrderList;
import com.daltetia.common.proto.MOrderMini;
import com.lanbevio.htc.item.CyOrder;

/**
 * Pages the user's catering orders (MMyOrderListFood answers MOrderList), one CyOrder row each; each
 * answer also goes to FrgCyOrder (10001) for its badge.
 */
public class DfCyOrder implements DataFormat {

	/**
	 * Starts at 1, so hasNext is false until a page of at least 10 rows has arrived.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of fewer than 10 rows is the last one.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// Each page overwrites size, so the latest page alone decides hasNext. For example, 10
		// rows keeps paging and 7 rows ends it.
		size = ((MOrderList) son.getBuild()).order.size();
		// Sent for every page, before the adapter is built, so FrgCyOrder sees each answer.
		Frame.HANDLES.sentAll("FrgCyOrder", 10001, son.getBuild());
		return new MAdapter<MOrderMini>(context, ((MOrderList) son.getBuild()).order) {
			@Override
			public View getview(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					// Only a new view gets a fresh CyOrder tag. A recycled view keeps its tag and
					// is rebound below.
					convertView = CyOrder.getView(getContext(), parent);
				}
				((CyOrder) convertView.getTag()).set(get(position));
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
