/*
 * Maps each MStoreCardRecharge in the list to a SjHyk row. A view is made only when convertView is
 * null, and the record at the position is then bound through the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.galtelix.proto.MStoreCardRecharge;
import com.lanbevio.htc.item.SjHyk;

import java.util.List;

public class AdaSjHyk extends MAdapter<MStoreCardRecharge> {
	public AdaSjHyk(Context context, List<MStoreCardRecharge> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MStoreCardRecharge item = get(position);

		if (convertView == null) {
			convertView = SjHyk.getView(getContext(), parent);
		}

		SjHyk mSjHyk = (SjHyk) convertView.getTag();

		// Called on reused rows too, overwriting the record a recycled view showed before.
		mSjHyk.set(item);

		return convertView;
	}
}
