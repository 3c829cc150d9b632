/*
 * Shows one activity's categories in a side list, a banner, and the stores for the selected
 * category, all keyed by the "actId" extra. loaddata sends two requests. ActivityCategories
 * selects the first category, loads its stores and binds the category list; tapping a row changes
 * cateCode and reloads the stores. AdaCate reads cateCode from the fragment to highlight the
 * selected row, so cateCode must change before the list is redrawn.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.torneVo.proto.MFocusList;
import com.torneVo.proto.MStoreList2;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MActivityCategory;
import com.daltetia.fx.proto.MActivityCategoryList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaBannerImg;
import com.lanbevio.htc.ada.AdaFujinStore;
import com.lanbevio.htc.view.MyCirleCurr;

import java.util.List;

public class FrgQuyuAct extends BaseFrg {
	public ListView lv_cate;
	public ListView lv_store;
	public MyCirleCurr mCirleCurr;
	private String actId;
	/**
	 * The selected category id. It is written by ActivityCategories and the click handler, and
	 * read by AdaCate.getView to pick the highlighted row.
	 */
	private String cateCode;
	private String title;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_quyu_act);
		actId = getActivity().getIntent().getStringExtra("actId");
		title = getActivity().getIntent().getStringExtra("title");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		lv_cate = (ListView) findViewById(R.id.lv_cate);
		lv_store = (ListView) findViewById(R.id.lv_store);

		mCirleCurr = (MyCirleCurr) findViewById(R.id.mCirleCurr);

	};

	public void loaddata() {
		ApisFactory.getApiMActivityCategories().load(getContext(), this, "ActivityCategories", actId);
		ApisFactory.getApiMPlatformFocusList().load(getContext(), this, "FocusList", 7d,actId);
	}

	public void ActivityCategories(MActivityCategoryList data, Son son) {
		// With an empty category list nothing is bound and no stores are requested, so both lists
		// stay empty.
		if (null != data && son.getError() == 0 && data.activityCategory.size() > 0) {
			// The first category is selected by default, so stores appear without a tap.
			cateCode = data.activityCategory.get(0).id;
			getStore(cateCode);
			final AdaCate cate = new AdaCate(getContext(), data.activityCategory);
			lv_cate.setAdapter(cate);
			lv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// cateCode is updated first, then notifyDataSetChanged redraws the rows so the
					// highlight moves to the tapped category. The store list is replaced when
					// ActivityStores receives the reply.
					MActivityCategory category = (MActivityCategory) lv_cate.getAdapter().getItem(position);
					cateCode = category.id;
					getStore(cateCode);
					cate.notifyDataSetChanged();
				}
			});
		}
	}

	public void FocusList(MFocusList data, Son son) {
		if (null != data && son.getError() == 0) {
			mCirleCurr.setAdapter(new AdaBannerImg(getContext(), data.list));
		}
	}

	private void getStore(String categoryId) {
		ApisFactory.getApiMActivityStores().load(getContext(), FrgQuyuAct.this, "ActivityStores", actId, categoryId);
	}

	public void ActivityStores(MStoreList2 data, Son son) {
		if (null != data && son.getError() == 0) {
			// A new adapter replaces the previous category's stores rather than adding to them.
			lv_store.setAdapter(new AdaFujinStore(getContext(), data.list));
		}
	}
	
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle(title);
	}

	private class AdaCate extends BaseAdapter {
		private Context context;
		private List<MActivityCategory> list;

		public AdaCate(Context context, List<MActivityCategory> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return this.list.size();
		}

		@Override
		public Object getItem(int position) {
			return this.list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so both branches below set the text color and the background;
			// otherwise a reused row could keep another category's highlight.
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.item_act_fenlei, null);
			}
			final TextView tv_fenlei = (TextView) convertView.findViewById(R.id.tv_fenlei);

			tv_fenlei.setText(list.get(position).name);
			if (list.get(position).id.equals(cateCode)) {
				tv_fenlei.setTextColor(getResources().getColor(R.color.Ea));
				tv_fenlei.setBackgroundResource(R.drawable.goods_category_list_bg_select);
			} else {
				tv_fenlei.setTextColor(getResources().getColor(R.color.E3));
				tv_fenlei.setBackgroundResource(R.drawable.goods_category_list_bg_normal);
			}
			return convertView;
		}

	}
}
