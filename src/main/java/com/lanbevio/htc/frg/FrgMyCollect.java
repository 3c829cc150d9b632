/*
 * Shows the user's favourite goods, services or stores in one paged list. The radio group's
 * listener maps the checked tab to type 1, 2 or 3. load points the list at that type's API and a
 * DfMyCollect of the same type, then reloads. loaddata only checks the goods tab and leaves the
 * loading to that listener.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.util.DataFormat;
import com.galtelix.proto.MStoreServicesList;
import com.torneVo.proto.MStoreList2;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaCollectFuwu;
import com.lanbevio.htc.ada.AdaCollectGoods;
import com.lanbevio.htc.ada.AdaCollectStore;

/**
 * My favourites: one list switched by the tabs goods / services / stores; rows open the details.
 */
public class FrgMyCollect extends BaseFrg {
	public RadioGroup rg_collect;
	public RadioButton rbtn_goods, rbtn_fuwu, rbtn_store;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_my_collect);
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		rg_collect = (RadioGroup) findViewById(R.id.rg_collect);
		rbtn_goods = (RadioButton) findViewById(R.id.rbtn_goods);
		rbtn_fuwu = (RadioButton) findViewById(R.id.rbtn_fuwu);
		rbtn_store = (RadioButton) findViewById(R.id.rbtn_store);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// Registered before loaddata runs, so the goods tab checked there is handled here like any
		// later tab switch.
		rg_collect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Any other id leaves the list as it is.
				if (checkedId == R.id.rbtn_goods) {
					load(1);
				} else if (checkedId == R.id.rbtn_fuwu) {
					load(2);
				} else if (checkedId == R.id.rbtn_store) {
					load(3);
				}
			}
		});
	}

	public void loaddata() {
		// Goes through the tab rather than calling load(1), so the checked tab and the shown list
		// stay in step.
		rbtn_goods.setChecked(true);
	}

	/**
	 * 1 商品, 2 服务, 3 店铺
	 */
	private void load(int type) {
		// An unknown type keeps the previous API but still installs a DfMyCollect of that type,
		// whose default branch parses store replies.
		switch (type) {
		case 1:
			mMPageListView.setApiUpdate(ApisFactory.getApiMGoodsCollectList().set());
			break;
		case 2:
			mMPageListView.setApiUpdate(ApisFactory.getApiMServiceCollectList().set());
			break;
		case 3:
			mMPageListView.setApiUpdate(ApisFactory.getApiMStoreCollectList().set());
			break;
		default:
			break;
		}
		// A new format is needed on every switch because it carries the type and the last page
		// size; reload then fetches with the new API.
		mMPageListView.setDataFormat(new DfMyCollect(type));
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的收藏");
	}

	/**
	 * Pages one favourites list (type as in load) into its adapter; a page of fewer than 10 ends
	 * the list.
	 */
	public static class DfMyCollect implements DataFormat {
		int size = 1;
		/**
		 * Must match the API chosen in load, since getAdapter casts the reply by this value.
		 */
		int type;

		public DfMyCollect(int type) {
			this.type = type;
		}

		@Override
		public boolean hasNext() {
			return size >= 10;
		}

		@Override
		public MAdapter<?> getAdapter(Context context, Son son, int page) {
			// Type 1 casts to MMiniGoodsList and 2 to MStoreServicesList; anything else, 3 in
			// practice, casts to MStoreList2, so a type that does not match the API fails at the
			// cast.
			switch (type) {
			case 1: {
				MMiniGoodsList data = (MMiniGoodsList) son.getBuild();
				size = data.list.size();
				return new AdaCollectGoods(context, data.list);
			}
			case 2: {
				MStoreServicesList data = (MStoreServicesList) son.getBuild();
				size = data.list.size();
				return new AdaCollectFuwu(context, data.list);
			}
			default: {
				MStoreList2 data = (MStoreList2) son.getBuild();
				size = data.list.size();
				return new AdaCollectStore(context, data.list);
			}
			}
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
