package com.lanbevio.htc.ada;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages with titles: fragment i is shown under title i (used by a TabLayout set up with the pager).
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragmentList;
	private List<String> titles;

	public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titles) {
		super(fm);
		this.fragmentList = fragmentList;
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// titles must be at least as long as fragmentList, or this throws
		// IndexOutOfBoundsException.
		return titles.get(position);
	}
}
