/*
 * Renders MBankCard entries as SjYinhangka rows. getview builds a view only when none is recycled,
 * reads the holder from the view's tag and hands it the card at the position.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.cy.proto.MBankCard;
import com.lanbevio.htc.item.SjYinhangka;

import java.util.List;

public class AdaSjYinhangka extends MAdapter<MBankCard> {
	public AdaSjYinhangka(Context context, List<MBankCard> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {

		MBankCard item = get(position);

		if (convertView == null) {
			convertView = SjYinhangka.getView(getContext(), parent);
		}

		SjYinhangka mSjYinhangka = (SjYinhangka) convertView.getTag();

		// Called on every pass, so a recycled row replaces the card it showed before.
		mSjYinhangka.set(item);

		return convertView;
	}
}
