/*
 * Wraps one MScSn as a selectable list row. getView binds the item, this card and code into the
 * SjGuige holder and installs a click listener; checkChange and checkChecked update isChecked and
 * broadcast 1 under FrgSjGuige via Frame.HANDLES.sentAll.
 */
package com.lanbevio.htc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MScSn;
import com.lanbevio.htc.frg.FrgSjGuige;
import com.lanbevio.htc.item.SjGuige;

public class CardSjGuige extends Card<String> {

	public boolean isChecked = false;

	public String cateId;

	public MScSn item;

	private String code;// "0" 时点击打开规格页

	public CardSjGuige(MScSn item, String code) {
		type = 8013;
		this.item = item;
		this.code = code;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	@Override
	public View getView(final Context context, View convertView) {
		if (convertView == null) {
			convertView = SjGuige.getView(context, null);
		}

		SjGuige mSjGuige = (SjGuige) convertView.getTag();
		mSjGuige.set(item, this, code);

		// A fresh listener replaces the one a recycled view carried, so clicks act on this card's
		// item and code.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// code must be non-null or the click throws NullPointerException; item.id is
				// passed under the key "code".
				if (code.equals("0")) {
					Helper.startActivity(context, FrgSjGuige.class,
							TitleAct.class, "code", item.id);
				}

			}
		});

		return convertView;
	}

	public void checkChange(boolean check) {
		isChecked = check;
		Frame.HANDLES.sentAll("FrgSjGuige", 1, "");
	}

	public void checkChecked() {
		boolean ischeck = true;
		// Sets the flag to true whatever its prior state.
		isChecked = ischeck;
		Frame.HANDLES.sentAll("FrgSjGuige", 1, "");
	}

}
