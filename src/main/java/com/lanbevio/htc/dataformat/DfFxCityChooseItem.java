/*
 * Groups the cities of a city list response into SortModel buckets keyed by one upper-case letter
 * and sorts the buckets with PinyinComparator. It then passes the raw city list to
 * Frame.HANDLES.sentAll under FrgChooseCity and wraps the buckets in an AdaFxCityChooseItem
 * adapter.
 */
package com.lanbevio.htc.dataformat;

import android.annotation.SuppressLint;
import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.fx.proto.MCityList;
import com.lanbevio.htc.ada.AdaFxCityChooseItem;
import com.lanbevio.htc.list.CharacterParser;
import com.lanbevio.htc.list.PinyinComparator;
import com.lanbevio.htc.list.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("DefaultLocale")
public class DfFxCityChooseItem implements DataFormat {
	int size = 1;
	List<SortModel> mSortModels = new ArrayList<SortModel>();

	@Override
	public void reload() {

	}

	@Override
	public boolean hasNext() {
		return size >= Integer.MAX_VALUE;
	}

	@SuppressLint("DefaultLocale")
	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int pag) {
		// The buckets are cleared on each call, so they reflect only the current response.
		mSortModels.clear();
		for (int i = 0; i < ((MCityList) son.getBuild()).list.size(); i++) {
			// The key is the first character of CharacterParser's getSelling result for the name's
			// first character, upper-cased. An empty name or an empty getSelling result makes
			// charAt or substring throw.
			String sortString = CharacterParser
					.getInstance()
					.getSelling(
							""
									+ ((MCityList) son.getBuild()).list.get(i).name
											.charAt(0)).substring(0, 1)
					.toUpperCase();
			boolean isGO = true;
			// A linear search over the existing buckets: a city whose key matches one, for example
			// a second city keyed B, is appended to that bucket instead of starting a new one.
			for (int j = 0; j < mSortModels.size(); j++) {
				if (mSortModels.get(j).getSortLetters()
						.equals(sortString.toUpperCase())) {
					mSortModels.get(j).getmMCitys()
							.add(((MCityList) son.getBuild()).list.get(i));
					isGO = false;
					break;
				}
			}
			if (isGO) {
				SortModel mSortModel = new SortModel();
				mSortModel.getmMCitys().add(
						((MCityList) son.getBuild()).list.get(i));
				mSortModel.setSortLetters(sortString.toUpperCase());
				mSortModels.add(mSortModel);
			}
		}
		// 根据a-z进行排序源数据
		Collections.sort(mSortModels, new PinyinComparator());
		Frame.HANDLES.sentAll("FrgFxChooseCity", 0,
				((MCityList) son.getBuild()).list);
		return new AdaFxCityChooseItem(context, mSortModels);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

}
