/*
 * Builds an AdaSjYinhangka adapter from an MBankCardList page. On page 1 it sends the card count
 * with code 10001 to FrgSjYinhangka and FrgSjTixianYinhangka, whose names are given as one
 * comma-joined string.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.cy.proto.MBankCardList;
import com.lanbevio.htc.ada.AdaSjYinhangka;

public class DfSjYinhangka implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {
		// True after a page of 10 or more cards; a page of 4 cards gives false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		if (page == 1) {
			Frame.HANDLES.sentAll("FrgSjYinhangka,FrgSjTixianYinhangka", 10001,
					((MBankCardList) son.getBuild()).card.size());
		}
		size = ((MBankCardList) son.getBuild()).card.size();
		return new AdaSjYinhangka(context,
				((MBankCardList) son.getBuild()).card);
	}
	@Override
	public void reload() {

	}

	@Override
	public String[][] getPageNext() {
		return null;
	}


}
