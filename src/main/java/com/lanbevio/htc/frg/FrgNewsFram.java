/*
 * Builds a tabbed news screen from the server's category list. NewsCateList collects the titles,
 * then creates one FrgNewsList per category, each holding its MNewsCate under "data", and wires
 * the indicator to a ViewPager. Titles and pages are built from the same list in the same order,
 * so tab i's title always matches page i.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MNewsCate;
import com.daltetia.fx.proto.MNewsCateList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.view.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class FrgNewsFram extends BaseFrg {
	public ViewPagerIndicator mViewPagerIndicator;
	public ViewPager mViewPager;
	private FragmentPagerAdapter mAdapter;
	private List<String> datas = new ArrayList<String>();

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_news_fram);
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mViewPagerIndicator = (ViewPagerIndicator) findViewById(R.id.mViewPagerIndicator);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
	}

	public void loaddata() {
		// 请求的数据
		ApisFactory.getApiMNewsCateList().load(getContext(), this,
				"NewsCateList");

	}

	public void NewsCateList(MNewsCateList data, Son s) {
		if (data == null || s.getError() != 0)
			return;
		// Titles are collected before the pages so the indicator receives the full list in one
		// call.
		for (int i = 0; i < data.list.size(); i++) {
			datas.add(data.list.get(i).title);
		}
		for (MNewsCate category : data.list) {
			// 给每一个Fragment传递数据
			Bundle bundle = new Bundle();
			// Each page reads its category from its arguments, so the bundle must be set before
			// the fragment is added.
			bundle.putSerializable("data", category);
			FrgNewsList frgDuihuan = new FrgNewsList();
			frgDuihuan.setArguments(bundle);
			mTabContents.add(frgDuihuan);
		}

		// The child fragment manager is used because the pages live inside this fragment.
		mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public int getCount() {
				return mTabContents.size();
			}

			@Override
			public Fragment getItem(int position) {
				return mTabContents.get(position);
			}
		};

		mViewPagerIndicator.setTabItemTitles(datas);
		mViewPager.setAdapter(mAdapter);
		// The indicator is attached only after the adapter is set, and it starts on tab 0.
		mViewPagerIndicator.setViewPager(mViewPager, 0);

	}

	/**
	 * Declared here but initialized when the fragment is constructed, so it already exists when
	 * the reply arrives.
	 */
	private List<MFragment> mTabContents = new ArrayList<MFragment>();

	@Override
	public void setActionBar(ActionBar actionbar, Context context) {
		super.setActionBar(actionbar, context);
		mHeadlayout.setTitle("今日热点");
	}
}
