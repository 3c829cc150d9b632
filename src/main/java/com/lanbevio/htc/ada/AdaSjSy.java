/*
 * Turns each MMoney in the list into a SjSy row. A view is created only when convertView is null,
 * and the item at the position is bound via the holder in its tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MMoney;
import com.lanbevio.htc.item.SjSy;

import java.util.List;

public class AdaSjSy extends MAdapter<MMoney> {
	public AdaSjSy(Context context, List<MMoney> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MMoney item = get(position);

		if (convertView == null) {
			convertView = SjSy.getView(getContext(), parent);
		}

		SjSy mSjSy = (SjSy) convertView.getTag();

		// Runs for new and reused rows alike, so each shows its own item.
		mSjSy.set(item);

		return convertView;
	}
}
