/*
 * Backs a city list of SortModel entries with FxCityChooseItem rows and lets an index jump to the
 * first row of a section. Sections are characters compared with the first sort letter of each
 * entry.
 */
package com.lanbevio.htc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.mdx.framework.adapter.MAdapter;
import com.lanbevio.htc.item.FxCityChooseItem;
import com.lanbevio.htc.list.SortModel;

import java.util.List;

public class AdaFxCityChooseItem extends MAdapter<SortModel> implements SectionIndexer {

	public AdaFxCityChooseItem(Context context, List<SortModel> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		final SortModel item = get(position);
		if (convertView == null) {
			convertView = FxCityChooseItem.getView(getContext(), parent);
		}
		FxCityChooseItem mFxCityChooseItem = (FxCityChooseItem) convertView.getTag();
		// Beyond the item, the row gets the whole backing list and its own position.
		mFxCityChooseItem.set(item, getList(), position);
		return convertView;
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	/**
	 * Scans rows from the top and returns the first whose sort letters start with the char equal
	 * to sectionIndex, or -1 if none match; for sectionIndex 'B' it returns the first row whose
	 * letters begin with 'B'. Each sort string must be non-empty, since charAt(0) is read.
	 */
	@Override
	public int getPositionForSection(int sectionIndex) {
		for (int i = 0; i < getCount(); i++) {
			String sortStr = getList().get(i).getSortLetters();
			char firstChar = sortStr.charAt(0);
			if (firstChar == sectionIndex) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		return 0;
	}
}
