/*
 * Shows MRobTreasure items one row each. It builds a Jifenduobao row view only when none is
 * recycled, then binds the item at the requested position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MRobTreasure;
import com.lanbevio.htc.item.Jifenduobao;

import java.util.List;

public class AdaJifenduobao extends MAdapter<MRobTreasure> {
	public AdaJifenduobao(Context context, List<MRobTreasure> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MRobTreasure item = get(position);

		if (convertView == null) {
			convertView = Jifenduobao.getView(getContext(), parent);
		}

		// The holder is read from the view's tag, so the view must carry a Jifenduobao there or
		// the cast fails.
		Jifenduobao mJifenduobao = (Jifenduobao) convertView.getTag();

		mJifenduobao.set(item);

		return convertView;
	}
}
