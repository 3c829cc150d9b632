/*
 * Shows the logged-in user's notifications as a paged list. loaddata sets the notify-list API and
 * DfMyMessage, then reloads. Each reply's list becomes an AdaMyMessage, and the list's size
 * decides hasNext.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MNotifyList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaMyMessage;

/**
 * My messages: a paged list of the notifications sent to the logged-in user (customer or
 * merchant).
 */
public class FrgMyMessage extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_my_message);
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
		mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set());
		mMPageListView.setDataFormat(new DfMyMessage());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的消息");
	}

	/**
	 * Pages MNotifyList into AdaMyMessage; a page of fewer than 10 ends the list.
	 */
	public static class DfMyMessage implements DataFormat {
		/**
		 * Starts at 1, so hasNext is false until the first reply is parsed.
		 */
		int size = 1;

		@Override
		public boolean hasNext() {
			// For example, 10 notifications gives true and 4 gives false; a final page of exactly
			// 10 still reports more.
			return size >= 10;
		}

		@Override
		public MAdapter<?> getAdapter(Context context, Son son, int page) {
			MNotifyList data = (MNotifyList) son.getBuild();
			size = data.list.size();
			// Each page gets a fresh adapter over that reply's list.
			return new AdaMyMessage(context, data.list);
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
