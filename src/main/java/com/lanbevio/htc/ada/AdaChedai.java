/*
 * Maps each McarLoanSimple in the list onto a Chedai row view, reusing recycled views and
 * rebinding them through the holder in their tag.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.McarLoanSimple;
import com.lanbevio.htc.item.Chedai;

import java.util.List;

public class AdaChedai extends MAdapter<McarLoanSimple> {
	public AdaChedai(Context context, List<McarLoanSimple> list) {
		super(context, list);

	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final McarLoanSimple item = get(position);
		if (convertView == null) {
			convertView = Chedai.getView(getContext(), parent);
		}
		// The holder must be stored as the view tag by Chedai.getView, since it is read back here
		// on every call.
		Chedai mChedai = (Chedai) convertView.getTag();
		mChedai.set(item);
		return convertView;
	}
}
