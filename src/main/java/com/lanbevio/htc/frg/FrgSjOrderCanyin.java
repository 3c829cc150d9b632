/*
 * Hosts three FrgSjOrderCanyinSon pages in a ViewPager and keeps a three-button RadioGroup in step
 * with it. Each page gets a "state" argument of 0, 1 or 2, in page order. Checking a button moves
 * the pager through onCheckedChanged, and swiping checks the matching button in onPageSelected,
 * with the group's listener detached meanwhile so the two handlers don't trigger each other.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.mdx.framework.activity.MFragment;
import com.lanbevio.htc.R;

import java.util.ArrayList;
import java.util.List;

public class FrgSjOrderCanyin extends BaseFrg implements OnPageChangeListener,
		OnCheckedChangeListener {

	public RadioGroup mRadioGroup;
	public RadioButton rbtn_all;
	public RadioButton rbtn_dfk;
	public RadioButton rbtn_dfh;
	public ViewPager mViewPager;
	/**
	 * List order is page order: the adapter reads it by position, so index 0, 1 and 2 must line up
	 * with the buttons mapped in onCheckedChanged.
	 */
	private List<MFragment> fragments = new ArrayList<MFragment>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_sj_order_canyin);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		rbtn_all = (RadioButton) findViewById(R.id.rbtn_all);
		rbtn_dfk = (RadioButton) findViewById(R.id.rbtn_dfk);
		rbtn_dfh = (RadioButton) findViewById(R.id.rbtn_dfh);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
	}

	public void loaddata() {
		mRadioGroup.setOnCheckedChangeListener(this);
		mViewPager.setOnPageChangeListener(this);

		Bundle bundle = new Bundle();
		// Page 0 gets state 0, page 1 state 1 and page 2 state 2, so here the page index and the
		// state value are equal.
		bundle.putInt("state", 0);
		FrgSjOrderCanyinSon allSon = new FrgSjOrderCanyinSon();
		allSon.setArguments(bundle);
		fragments.add(allSon);

		Bundle bundle1 = new Bundle();
		bundle1.putInt("state", 1);
		FrgSjOrderCanyinSon dfkson = new FrgSjOrderCanyinSon();
		dfkson.setArguments(bundle1);
		fragments.add(dfkson);

		Bundle bundle2 = new Bundle();
		bundle2.putInt("state", 2);
		FrgSjOrderCanyinSon dfhson = new FrgSjOrderCanyinSon();
		dfhson.setArguments(bundle2);
		fragments.add(dfhson);
		// The child fragment manager is used because the pages live inside this fragment rather
		// than directly in the activity.
		mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Without detaching, check would fire onCheckedChanged, which would call setCurrentItem
		// again for the page just selected.
		mRadioGroup.setOnCheckedChangeListener(null);
		// Assumes the group's child at index i is the button for page i; swiping to page 2 checks
		// the third child.
		mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
		mRadioGroup.setOnCheckedChangeListener(this);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.rbtn_all) {
			mViewPager.setCurrentItem(0);
		} else if (checkedId == R.id.rbtn_dfk) {
			mViewPager.setCurrentItem(1);
		} else if (checkedId == R.id.rbtn_dfh) {
			mViewPager.setCurrentItem(2);
		}
	}

	public class MFragmentAdapter extends FragmentStatePagerAdapter {
		public MFragmentAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the instance built in loaddata rather than creating a new one, so each page
			// keeps its "state" argument.
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}
}
