package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;

import com.fx.proto.MVipCardsInfo;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaMyVip;

/**
 * My member cards: one row per store card with its balance; a row opens the card (FrgHuiyuanka),
 * its 充值 button FrgVipChongzhi. Message 10001 reloads the list (sent after a top-up).
 */
public class FrgMyVip extends BaseFrg {
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_my_vip);
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		// Reuses the API and DataFormat set in loaddata, so loaddata must have run before a 10001
		// arrives.
		case 10001:
			mMPageListView.reload();
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		// 请求的数据
		mMPageListView.setApiUpdate(ApisFactory.getApiMVipCardList().set());
		mMPageListView.setDataFormat(new DfMyVip());
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的会员卡");
	}

	/**
	 * Pages MVipCardsInfo.list into AdaMyVip; a page of fewer than 10 ends the list.
	 */
	public static class DfMyVip implements DataFormat {
		/**
		 * Starts at 1 so hasNext is false until a first page has arrived; each page overwrites it.
		 */
		int size = 1;

		@Override
		public boolean hasNext() {
			// Example: a page of 10 cards asks for another page and a page of 7 ends the list. A
			// full last page costs one more request.
			return size >= 10;
		}

		@Override
		public MAdapter<?> getAdapter(Context context, Son son, int page) {
			MVipCardsInfo data = (MVipCardsInfo) son.getBuild();
			size = data.list.size();
			return new AdaMyVip(context, data.list);
		}

		/**
		 * Nothing to reset: size is overwritten by every page.
		 */
		@Override
		public void reload() {
		}

		@Override
		public String[][] getPageNext() {
			return null;
		}
	}
}
