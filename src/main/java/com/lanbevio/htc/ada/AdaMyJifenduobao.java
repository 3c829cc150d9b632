/*
 * Adapter for MRobTreasureRecord lists. getview fetches the record at the position, creates a
 * MyJifenduobao view only when nothing is recycled, and binds the record through the holder stored
 * as the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MRobTreasureRecord;
import com.lanbevio.htc.item.MyJifenduobao;

import java.util.List;

public class AdaMyJifenduobao extends MAdapter<MRobTreasureRecord> {
	public AdaMyJifenduobao(Context context, List<MRobTreasureRecord> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MRobTreasureRecord item = get(position);

		if (convertView == null) {
			convertView = MyJifenduobao.getView(getContext(), parent);
		}

		MyJifenduobao mMyJifenduobao = (MyJifenduobao) convertView.getTag();

		// Called on every pass, not only for new views, so a recycled row shows the current record
		// instead of a stale one.
		mMyJifenduobao.set(item);

		return convertView;
	}
}
