/*
 * Packs a credit goods list response into Model2CreditGoods rows of two items each for an
 * AdaJifenduihuan adapter.
 */
package com.lanbevio.htc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.lanbevio.htc.ada.AdaJifenduihuan;
import com.lanbevio.htc.view.Model2CreditGoods;

import java.util.ArrayList;
import java.util.List;

public class DfJifenduihuan implements DataFormat {
	int size = 1;

	@Override
	public void reload() {
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int pag) {
		// size counts raw items, not rows, so hasNext is true after a page of 10 or more goods.
		size = ((MCreditGoodsList) son.getBuild()).list.size();

		List<Model2CreditGoods> datas = new ArrayList<Model2CreditGoods>();
		for (int i = 0; i < ((MCreditGoodsList) son.getBuild()).list.size(); i++) {
			// Only even indexes start a row. With 5 items the rows hold (0,1), (2,3) and (4)
			// alone, and the last row's second slot is left unset.
			if (i % 2 == 0) {
				Model2CreditGoods mModel = new Model2CreditGoods();
				mModel.setmCreditGoods1(((MCreditGoodsList) son.getBuild()).list.get(i));

				if (((MCreditGoodsList) son.getBuild()).list.size() > i + 1) {
					mModel.setmCreditGoods2(((MCreditGoodsList) son.getBuild()).list.get(i + 1));
				}

				datas.add(mModel);

			}

		}

		return new AdaJifenduihuan(context, datas);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}
