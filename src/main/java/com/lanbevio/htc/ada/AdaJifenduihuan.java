/*
 * Supplies rows for a list of Model2CreditGoods, and each row is drawn by a Jifenduihuan held in
 * the view's tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.Jifenduihuan;
import com.lanbevio.htc.view.Model2CreditGoods;

import java.util.List;

public class AdaJifenduihuan extends MAdapter<Model2CreditGoods> {
	public AdaJifenduihuan(Context context, List<Model2CreditGoods> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		Model2CreditGoods item = get(position);

		// A null convertView means there is no recycled row, so a new one is built here; otherwise
		// the given view is reused.
		if (convertView == null) {
			convertView = Jifenduihuan.getView(getContext(), parent);
		}

		Jifenduihuan mJifenduihuan = (Jifenduihuan) convertView.getTag();

		// Binding runs for new and reused views alike, so no earlier item stays visible.
		mJifenduihuan.set(item);

		return convertView;
	}
}
