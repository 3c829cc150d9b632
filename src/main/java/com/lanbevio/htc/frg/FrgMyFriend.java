/*
 * Shows the current user's referred users as a paged list. loaddata points the list at the friends
 * API with DfMyFriend. DfMyFriend reads each reply's junior list into AdaMyFriend and keeps its
 * size to decide whether more pages follow.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.torneVo.proto.MFxUserList2;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaMyFriend;

/**
 * 我的邻里: a paged list of the users I referred; each row dials its phone.
 */
public class FrgMyFriend extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_my_friend);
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
		mMPageListView.setApiUpdate(ApisFactory.getApiMMyFriends().set());
		mMPageListView.setDataFormat(new DfMyFriend());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的邻里");
	}

	/**
	 * Pages MFxUserList2.junior into AdaMyFriend; a page of fewer than 10 ends the list.
	 */
	public static class DfMyFriend implements DataFormat {
		/**
		 * Starts at 1, so hasNext is false before any reply arrives.
		 */
		int size = 1;

		@Override
		public boolean hasNext() {
			// For example, 10 rows gives true and 9 gives false; a last page of exactly 10 still
			// reports more.
			return size >= 10;
		}

		@Override
		public MAdapter<?> getAdapter(Context context, Son son, int page) {
			MFxUserList2 data = (MFxUserList2) son.getBuild();
			// Only junior is read from the reply; its other fields are ignored here.
			size = data.junior.size();
			return new AdaMyFriend(context, data.junior);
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
