/*
 * Lists one category's news page by page, inside a tab. create reads the category from the
 * fragment arguments. loaddata gives the MPageListView the news request for that category id and a
 * DfNews. Each returned page is wrapped in an AdaNews whose rows are News views, and paging stops
 * once a page brings fewer than 10 items.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MNews;
import com.daltetia.fx.proto.MNewsCate;
import com.daltetia.fx.proto.MNewsList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.item.News;

import java.util.List;

/**
 * One tab of FrgNewsFram: the paged news of the MNewsCate passed as argument "data". A row opens
 * FrgNewsDetail.
 */
public class FrgNewsList extends BaseFrg {
	private MNewsCate cate;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_news_list);
		// The "data" argument must be present and hold an MNewsCate, because loaddata reads
		// cate.id and would fail on null.
		cate = (MNewsCate) getArguments().getSerializable("data");
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		// 请求的数据
		mMPageListView.setApiUpdate(ApisFactory.getApiMNewsList().set(cate.id));
		mMPageListView.setDataFormat(new DfNews());
		mMPageListView.reload();
	}

	/**
	 * One news row per MNews, drawn by News.
	 */
	public static class AdaNews extends MAdapter<MNews> {
		public AdaNews(Context context, List<MNews> list) {
			super(context, list);
		}

		@Override
		public View getview(int position, View convertView, ViewGroup parent) {
			MNews item = get(position);
			// A row view is built only when none is offered for reuse. News.getView must set a
			// News holder as the tag, because new and recycled rows both read it back below.
			if (convertView == null) {
				convertView = News.getView(getContext(), parent);
			}
			News mNews = (News) convertView.getTag();
			mNews.set(item);
			return convertView;
		}
	}

	/**
	 * Pages MNewsList into AdaNews; a page of fewer than 10 ends the list.
	 */
	public static class DfNews implements DataFormat {
		/**
		 * Starts at 1, so hasNext is false before any page arrives. Each page then overwrites it
		 * with its own count: 10 items gives true and 7 gives false.
		 */
		int size = 1;

		@Override
		public boolean hasNext() {
			return size >= 10;
		}

		@Override
		public MAdapter<?> getAdapter(Context context, Son son, int page) {
			MNewsList data = (MNewsList) son.getBuild();
			size = data.list.size();
			return new AdaNews(context, data.list);
		}

		@Override
		public void reload() {
		}

		@Override
		public String[][] getPageNext() {
			return null;
		}
	}
}
