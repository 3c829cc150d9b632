/*
 * Turns an MScSnList response into an adapter of CardSjGuige cards, one per entry, each tagged
 * with the entry id and the code passed to the constructor. The cards stay in list so that the
 * selection methods can read and set their isChecked flags, and each getAdapter call replaces that
 * list.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MScSnList;
import com.lanbevio.htc.card.CardSjGuige;

import java.util.ArrayList;
import java.util.List;

public class DfSjGuige implements DataFormat {

	int size = 1;
	private List<Card<?>> list = new ArrayList();
	private String code;

	public DfSjGuige(String code) {
		this.code = code;
	}

	@Override
	public boolean hasNext() {
		// True only for a page of Integer.MAX_VALUE or more entries, so in practice no further
		// page is reported.
		return size >= Integer.MAX_VALUE;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MScSnList) son.getBuild()).sn.size();
		MScSnList build = (MScSnList) son.getBuild();
		list = new ArrayList();
		if (page == 1 && build.sn.size() == 0) {
			Frame.HANDLES.sentAll("FrgSjGuige", 10086, null);
		}
		for (MScSn data : build.sn) {
			CardSjGuige guige = new CardSjGuige(data, code);
			guige.setCateId(data.id);
			list.add(guige);
		}

		return new CardAdapter(context, list);
	}

	/**
	 * 获取--选中的分类id
	 */
	public String GetCateIds() {
		StringBuffer str = new StringBuffer();
		for (Card<?> card : list) {
			if (card instanceof CardSjGuige
					&& ((CardSjGuige) card).isChecked) {
				// Each checked id is followed by a comma, so checked ids 3 and 7 give "3,7,", and
				// with none checked the result has zero length.
				str.append(((CardSjGuige) card).getCateId() + ",");
			}
		}
		return str.toString();
	}

	/**
	 * 设置-是否全选--分类
	 */
	public void setAllChoice(boolean isbol) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) instanceof CardSjGuige) {
				((CardSjGuige) list.get(i)).isChecked = isbol;
			}
		}
	}

	/**
	 * 获取-是否全选--分类
	 */
	public boolean setAllChecked() {
		// Starts true, so an empty list reports that all cards are checked.
		boolean bol = true;
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) instanceof CardSjGuige
					&& !((CardSjGuige) list.get(i)).isChecked) {
				bol = false;
			}
		}
		return bol;
	}
	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}


}
