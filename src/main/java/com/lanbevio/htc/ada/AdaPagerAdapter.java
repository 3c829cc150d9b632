package com.lanbevio.htc.ada;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mdx.framework.activity.MFragment;

import java.util.List;

/**
 * Pages of a detail screen, one fragment per page in list order.
 */
public class AdaPagerAdapter extends FragmentPagerAdapter {
	private List<MFragment> list;

	public AdaPagerAdapter(FragmentManager fm, List<MFragment> list) {
		super(fm);
		this.list = list;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter calls this only for a page that has no fragment yet. Later list
		// changes do not replace pages already made.
		return list.get(position);
	}

	@Override
	public int getCount() {
		return list.size();
	}
}
