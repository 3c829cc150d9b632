/*
 * Shows a paged list of nearby stores that can be filtered by sort order, store category and trade
 * area, plus an optional panorama image. create binds the views and starts the store list and
 * panorama requests; the three header tabs each open a full-screen popup, and the category and
 * area popups are filled by API callbacks that the factory calls back by the method name passed to
 * load (StoreTypeList, CityList, GetTradeAreas, GetNearStorePanorama). The fields sortType,
 * cateCode and tradeCode hold the current filters; every selection changes one of them and then
 * calls getStore, which rebuilds the list request from all three. The callbacks fill lv_cate,
 * lv_qu and lv_sq, so they depend on the popup methods having assigned those fields.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.galtelix.proto.MStoreType;
import com.galtelix.proto.MStoreTypeList;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCity;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.fx.proto.MNearStoreImg;
import com.daltetia.fx.proto.MTradeArea;
import com.daltetia.fx.proto.MTradeAreaList;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.dataformat.DfFujinStore;

import java.util.ArrayList;
import java.util.List;

public class FrgFujinStore extends BaseFrg {

	/**
	 * View references bound once in findVMethod; the popups and callbacks below use them, so they
	 * must not be read before create has run.
	 */
	public LinearLayout lin_cz;
	public TextView clktv_cate;
	public TextView clktv_paixu;
	public TextView clktv_xiaoliang;
	public MPageListView mMPageListView;
	public ImageView iv_cz;
	public MImageView iv_qjt;

	@Override
	protected void create(Bundle savedInstanceState) {
		// The layout has to be inflated before initView looks up views, and loaddata needs
		// mMPageListView bound, so this order is required.
		setContentView(R.layout.frg_fujin_store);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int msgId, Object msg) {
		super.disposeMsg(msgId, msg);
		switch (msgId) {
			case 1:
				mMPageListView.reload();
				getQjt();
				break;

		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		this.lin_cz = (LinearLayout) findViewById(R.id.lin_cz);
		this.clktv_cate = (TextView) findViewById(R.id.clktv_cate);
		this.clktv_paixu = (TextView) findViewById(R.id.clktv_paixu);
		this.clktv_xiaoliang = (TextView) findViewById(R.id.clktv_xiaoliang);
		this.mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		this.iv_cz = (ImageView) findViewById(R.id.iv_cz);
		this.iv_qjt = (MImageView) findViewById(R.id.iv_qjt);
		// All three tabs send their clicks to this fragment's onClick, which tells them apart by
		// view id.
		this.clktv_cate.setOnClickListener(Helper.delayClickLitener(this));
		this.clktv_paixu.setOnClickListener(Helper.delayClickLitener(this));
		this.clktv_xiaoliang.setOnClickListener(Helper.delayClickLitener(this));
	}

	/**
	 * Initial load uses the default filters: sortType 0 and empty category and trade-area codes.
	 */
	public void loaddata() {

		getStore(sortType, cateCode, tradeCode);
		getQjt();

	}

	/**
	 * sortType is 0 at first; PopPaixu sets it to 1 (tv_juli), 2 (tv_hp), 3 (tv_rq) or 4 (tv_xl),
	 * and 0 highlights none of those entries.
	 */
	private int sortType = 0;
	/**
	 * An empty cateCode or tradeCode matches the "all" entries added at the top of the category
	 * and district lists, whose codes are also "".
	 */
	private String cateCode = "";
	/**
	 * Code of the district last chosen in lv_qu; AdaQu highlights the matching row and CityList
	 * uses it to pick the trade-area list to load.
	 */
	private String code = "";
	private String tradeCode = "";

	/**
	 * Replaces the list's request with one built from the given filters (the sort is sent as a
	 * Double with F.lat and F.lng), sets a fresh data format and reloads from the first page. All
	 * callers pass the current field values.
	 */
	private void getStore(int sorttyp, String catecode, String tradecode) {
		mMPageListView.setApiUpdate(ApisFactory.getApiMNearStoreList2()
				.set(null, null, Double.valueOf(sorttyp), F.lat, F.lng, catecode, tradecode));
		mMPageListView.setDataFormat(new DfFujinStore());
		mMPageListView.reload();
	}

	private void getQjt() {
		// The string names the method below that receives the result, so renaming
		// GetNearStorePanorama breaks this call.
		ApisFactory.getApiMGetNearStorePanorama().load(getContext(), this, "GetNearStorePanorama");
	}

	/**
	 * Does nothing when data is null or the error code is not 0, so the image keeps its previous
	 * state. The image and click handler are set even when hasVR is not 1 and the view is hidden.
	 */
	public void GetNearStorePanorama(final MNearStoreImg data, Son son) {
		if (data != null) {
			if (son.getError() == 0) {
				if (data.hasVR == 1) {
					iv_qjt.setVisibility(View.VISIBLE);
				} else {
					iv_qjt.setVisibility(View.GONE);
				}

				iv_qjt.setObj(data.img);
				iv_qjt.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Opens FrgQuanjingtu inside TitleAct, passing data.VRUrl as the "url"
						// extra; data is final so the listener can capture it.
						Helper.startActivity(getContext(), FrgQuanjingtu.class, TitleAct.class,
								"url", data.VRUrl);
					}
				});
			}
		}
	}

	private PopupWindow popShangquan;

	/**
	 * Builds the full-screen district/trade-area popup and assigns lv_qu and lv_sq, which CityList
	 * and GetTradeAreas later fill. Setting a background drawable lets the focusable popup be
	 * dismissed by touches outside it or by back.
	 */
	public void PopShangQuan(Context context, View view) {
		View v = LayoutInflater.from(context).inflate(R.layout.pop_shangquan, null);
		popShangquan = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popShangquan.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		// Below API 24 the popup drops down under the anchor; from 24 on it is placed at the
		// anchor's screen position, e.g. an anchor at y=200 that is 48 px tall puts the popup top
		// at 248 with x fixed at 0.
		if (android.os.Build.VERSION.SDK_INT < 24) {
			popShangquan.showAsDropDown(view);
		} else {
			int[] location = new int[2];
			view.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			Log.e(getClass().getSimpleName(), "x : " + x + ", y : " + y);
			popShangquan.showAtLocation(view, Gravity.NO_GRAVITY, 0, y + view.getHeight());
		}
		LinearLayout lin_bg = (LinearLayout) v.findViewById(R.id.lin_bg);
		lv_qu = (ListView) v.findViewById(R.id.lv_qu);
		lv_sq = (ListView) v.findViewById(R.id.lv_sq);
		// Tapping the dimmed background and any other dismissal both restore the tab's collapsed
		// arrow, so the tab always goes back to bt_xiala_n however the popup closes.
		lin_bg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clicked) {
				clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
				clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n,
						0);
				popShangquan.dismiss();
			}
		});
		popShangquan.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
				clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n,
						0);
				popShangquan.dismiss();
			}
		});

	}

	/**
	 * Adapter for the district list; it is an inner class so getView can read the fragment's code
	 * field on every redraw.
	 */
	private class AdaQu extends BaseAdapter {

		private List<MCity> list;
		private Context context;

		public AdaQu(Context context, List<MCity> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.item_caozuo, null);
			}
			TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			tv_title.setText(list.get(position).name);
			// Recycled rows keep old colors, so both branches set text and background; the row
			// whose code equals the chosen district gets Ea on G3.
			if (list.get(position).code.equals(code)) {
				tv_title.setTextColor(getResources().getColor(R.color.Ea));
				tv_title.setBackgroundColor(context.getResources().getColor(R.color.G3));
			} else {
				tv_title.setTextColor(getResources().getColor(R.color.E3));
				tv_title.setBackgroundColor(context.getResources().getColor(R.color.G2));
			}
			return convertView;
		}
	}

	/**
	 * Adapter for the trade-area list; entry 0 is the synthetic head entry built in CityList.
	 */
	private class AdaSq extends BaseAdapter {

		private List<MTradeArea> list;
		private Context context;

		public AdaSq(Context context, List<MTradeArea> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.item_caozuo, null);
			}
			TextView tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			// Only the synthetic head entry has a name of the form "name,全部", so it is shown as
			// plain "全部".
			if (list.get(position).name.contains(",")) {
				tv_title.setText("全部");
			} else {
				tv_title.setText(list.get(position).name);
			}
			// The chosen trade area is marked.
			if (list.get(position).code.equals(tradeCode)) {
				tv_title.setTextColor(getResources().getColor(R.color.Ea));
			} else {
				tv_title.setTextColor(getResources().getColor(R.color.E3));
			}
			return convertView;
		}
	}

	public ListView lv_qu, lv_sq;

	/**
	 * Builds the category popup the same way as PopShangQuan and assigns lv_cate, which
	 * StoreTypeList fills.
	 */
	public void PopCate(Context context, View view) {
		View v = LayoutInflater.from(context).inflate(R.layout.pop_cate, null);
		popCate = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popCate.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		if (android.os.Build.VERSION.SDK_INT < 24) {
			popCate.showAsDropDown(view);
		} else {
			int[] location = new int[2];
			view.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			Log.e(getClass().getSimpleName(), "x : " + x + ", y : " + y);
			popCate.showAtLocation(view, Gravity.NO_GRAVITY, 0, y + view.getHeight());
		}
		LinearLayout lin_bg = (LinearLayout) v.findViewById(R.id.lin_bg);
		lv_cate = (ListView) v.findViewById(R.id.lv_cate);
		lin_bg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clicked) {
				clktv_cate.setTextColor(getResources().getColor(R.color.E3));
				clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
				popCate.dismiss();
			}
		});
		popCate.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				clktv_cate.setTextColor(getResources().getColor(R.color.E3));
				clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
				popCate.dismiss();
			}
		});
	}

	/**
	 * Adapter for the category list; it highlights the row whose code equals cateCode, including
	 * the "全部分类" entry when cateCode is "".
	 */
	private class AdaCate extends BaseAdapter {

		private List<MStoreType> list;
		private Context context;

		public AdaCate(Context context, List<MStoreType> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = View.inflate(context, R.layout.item_shaixuan_sell, null);
			}
			TextView tv_sell = (TextView) convertView.findViewById(R.id.tv_sell);
			tv_sell.setText(list.get(position).typeName);

			if (list.get(position).code.equals(cateCode)) {
				tv_sell.setTextColor(getResources().getColor(R.color.Ea));
			} else {
				tv_sell.setTextColor(getResources().getColor(R.color.E3));
			}
			return convertView;
		}
	}

	public ListView lv_cate;
	private List<MStoreType> cates = new ArrayList<>();
	private PopupWindow popCate;

	/**
	 * Builds the sort popup. Unlike the other popups, its four entries are fixed in the layout, so
	 * no request is needed.
	 */
	public void PopPaixu(Context context, View view) {
		View v = LayoutInflater.from(context).inflate(R.layout.pop_paixu, null);
		popPaixu = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		popPaixu.setBackgroundDrawable(new BitmapDrawable(context.getResources()));
		if (android.os.Build.VERSION.SDK_INT < 24) {
			popPaixu.showAsDropDown(view);
		} else {
			int[] location = new int[2];
			view.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			Log.e(getClass().getSimpleName(), "x : " + x + ", y : " + y);
			popPaixu.showAtLocation(view, Gravity.NO_GRAVITY, 0, y + view.getHeight());
		}
		LinearLayout lin_bg = (LinearLayout) v.findViewById(R.id.lin_bg);
		final TextView tv_rq = (TextView) v.findViewById(R.id.tv_rq);
		final TextView tv_hp = (TextView) v.findViewById(R.id.tv_hp);
		final TextView tv_juli = (TextView) v.findViewById(R.id.tv_juli);
		final TextView tv_xl = (TextView) v.findViewById(R.id.tv_xl);
		// Highlights the entry for the current sortType; for 0 the layout's own colors stay.
		switch (sortType) {
			case 1:
				tv_rq.setTextColor(getResources().getColor(R.color.E3));
				tv_hp.setTextColor(getResources().getColor(R.color.E3));
				tv_juli.setTextColor(getResources().getColor(R.color.Ea));
				tv_xl.setTextColor(getResources().getColor(R.color.E3));
				break;

			case 2:
				tv_rq.setTextColor(getResources().getColor(R.color.E3));
				tv_hp.setTextColor(getResources().getColor(R.color.Ea));
				tv_juli.setTextColor(getResources().getColor(R.color.E3));
				tv_xl.setTextColor(getResources().getColor(R.color.E3));
				break;
			case 3:
				tv_rq.setTextColor(getResources().getColor(R.color.Ea));
				tv_hp.setTextColor(getResources().getColor(R.color.E3));
				tv_juli.setTextColor(getResources().getColor(R.color.E3));
				tv_xl.setTextColor(getResources().getColor(R.color.E3));
				break;
			case 4:
				tv_rq.setTextColor(getResources().getColor(R.color.E3));
				tv_hp.setTextColor(getResources().getColor(R.color.E3));
				tv_juli.setTextColor(getResources().getColor(R.color.E3));
				tv_xl.setTextColor(getResources().getColor(R.color.Ea));
				break;
		}
		// Each sort entry stores its number, copies its label onto the tab, reloads the list with
		// the other filters unchanged and closes the popup; e.g. tapping tv_hp sets sortType to 2.
		tv_rq.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clicked) {
				clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
				clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
				sortType = 3;
				clktv_paixu.setText(tv_rq.getText().toString());
				getStore(sortType, cateCode, tradeCode);
				popPaixu.dismiss();
			}
		});
		tv_hp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clicked) {
				clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
				clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
				sortType = 2;
				clktv_paixu.setText(tv_hp.getText().toString());
				getStore(sortType, cateCode, tradeCode);
				popPaixu.dismiss();
			}
		});
		tv_juli.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clicked) {
				clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
				clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
				sortType = 1;
				clktv_paixu.setText(tv_juli.getText().toString());
				getStore(sortType, cateCode, tradeCode);
				popPaixu.dismiss();
			}
		});
		tv_xl.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clicked) {
				clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
				clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
				sortType = 4;
				clktv_paixu.setText(tv_xl.getText().toString());
				getStore(sortType, cateCode, tradeCode);
				popPaixu.dismiss();
			}
		});
		lin_bg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clicked) {
				clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
				clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
				popPaixu.dismiss();
			}
		});
		popPaixu.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
				clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n, 0);
				popPaixu.dismiss();
			}
		});

	}

	private PopupWindow popPaixu;

	@Override
	public void onClick(View v) {
		if (R.id.clktv_cate == v.getId()) {
			clktv_cate.setTextColor(getResources().getColor(R.color.E3));
			clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_h, 0);
			ApisFactory.getApiMStoreTypeList().load(getContext(), this, "StoreTypeList", 1d, "0");
			PopCate(getContext(), iv_cz);
		} else if (R.id.clktv_paixu == v.getId()) {
			clktv_paixu.setTextColor(getResources().getColor(R.color.E3));
			clktv_paixu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_h, 0);
			PopPaixu(getContext(), iv_cz);
		} else if (R.id.clktv_xiaoliang == v.getId()) {
			clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
			clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_h, 0);
			// Double.parseDouble throws NumberFormatException if F.areaCode is not numeric text.
			ApisFactory.getApiMCityList().load(getContext(), this, "CityList",
					Double.parseDouble(F.areaCode));
			// The area popup is anchored to lin_cz, while the other two use iv_cz.
			PopShangQuan(getContext(), lin_cz);
		}
	}

	/**
	 * Fills the district list and prepares the trade-area head entry. With a non-empty list it
	 * looks for the district whose code equals the saved code; if one matches, it builds the head
	 * entry "name,全部" and loads that district's trade areas, and if none matches, mTradeArea keeps
	 * its previous value.
	 */
	public void CityList(MCityList data, Son son) {
		if (data != null) {
			if (son.getError() == 0) {
				if (data.list.size() > 0) {
					for (int i = 0; i < data.list.size(); i++) {
						if (data.list.get(i).code.equals(code)) {
							mTradeArea = new MTradeArea();
							mTradeArea.code = data.list.get(i).code;
							mTradeArea.name = data.list.get(i).name + ",全部";
							ApisFactory.getApiMGetTradeAreas().load(getContext(), this,
									"GetTradeAreas", data.list.get(i).code);
							break;
						}
					}
				} else {
					// With no districts returned, the head entry stands for the whole area, using
					// F.areaCode and F.city.
					mTradeArea = new MTradeArea();
					mTradeArea.code = F.areaCode;
					mTradeArea.name = F.city + ",全部";
				}
				List<MCity> cities = new ArrayList<>();
				MCity mCity = new MCity();
				// For level 2 the district column is hidden and trade areas are loaded straight
				// for F.areaCode.
				if (data.level == 2) {
					lv_qu.setVisibility(View.GONE);
					ApisFactory.getApiMGetTradeAreas().load(getContext(), this, "GetTradeAreas",
							F.areaCode);
				} else {
					lv_qu.setVisibility(View.VISIBLE);
				}
				// The "全部商圈" entry is always put at index 0, with code "" so that choosing it
				// clears the trade-area filter.
				mCity.code = "";
				mCity.name = "全部商圈";
				cities.add(mCity);
				for (int i = 0; i < data.list.size(); i++) {
					cities.add(data.list.get(i));
				}
				final AdaQu adaQu = new AdaQu(getContext(), cities);
				lv_qu.setAdapter(adaQu);
				lv_qu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
						MCity city = (MCity) lv_qu.getAdapter().getItem(i);
						code = city.code;
						// The "all" entry applies at once: tradeCode becomes "", the list reloads
						// and the popup closes. Choosing a district instead keeps the popup open,
						// redraws the highlight and loads its trade areas into lv_sq.
						if (code.equals("")) {
							tradeCode = city.code;
							clktv_xiaoliang.setText(city.name);
							getStore(sortType, cateCode, tradeCode);
							clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
							clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0,
									R.drawable.bt_xiala_n, 0);
							popShangquan.dismiss();
						} else {
							adaQu.notifyDataSetChanged();
							mTradeArea = new MTradeArea();
							mTradeArea.code = city.code;
							mTradeArea.name = city.name + ",全部";
							ApisFactory.getApiMGetTradeAreas().load(getContext(), FrgFujinStore.this,
									"GetTradeAreas", code);
						}
					}
				});
			}
		}
	}

	/**
	 * Puts mTradeArea at index 0 ahead of the returned areas. mTradeArea is read when this
	 * callback runs, so it reflects whichever district was chosen last.
	 */
	public void GetTradeAreas(MTradeAreaList data, Son son) {
		if (data != null) {
			if (son.getError() == 0) {
				final List<MTradeArea> areas = new ArrayList<>();
				areas.add(mTradeArea);
				for (int i = 0; i < data.tradeArea.size(); i++) {
					areas.add(data.tradeArea.get(i));
				}
				final AdaSq adaSq = new AdaSq(getContext(), areas);
				lv_sq.setAdapter(adaSq);
				lv_sq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
						MTradeArea mTradeArea = (MTradeArea) lv_sq.getAdapter().getItem(i);
						tradeCode = mTradeArea.code;
						// Choosing the head entry filters by the district or area code and shows
						// only the part before the comma, e.g. "A,全部" is shown as "A".
						if (mTradeArea.name.contains(",")) {
							clktv_xiaoliang.setText(mTradeArea.name.split(",")[0]);
						} else {
							clktv_xiaoliang.setText(mTradeArea.name);
						}
						getStore(sortType, cateCode, tradeCode);
						clktv_xiaoliang.setTextColor(getResources().getColor(R.color.E3));
						clktv_xiaoliang.setCompoundDrawablesWithIntrinsicBounds(0, 0,
								R.drawable.bt_xiala_n, 0);
						popShangquan.dismiss();
					}
				});
			}
		}
	}

	/**
	 * Head entry of the trade-area list; CityList replaces it before each GetTradeAreas request it
	 * starts.
	 */
	private MTradeArea mTradeArea = new MTradeArea();

	/**
	 * Rebuilds the category list on every successful response, always putting a "全部分类" entry with
	 * code "" first.
	 */
	public void StoreTypeList(MStoreTypeList data, Son son) {
		if (data != null) {
			if (son.getError() == 0) {
				cates = new ArrayList<>();
				MStoreType mStoreType = new MStoreType();
				mStoreType.code = "";
				mStoreType.typeName = "全部分类";
				cates.add(mStoreType);
				for (int i = 0; i < data.list.size(); i++) {
					cates.add(data.list.get(i));
				}
				final AdaCate cate = new AdaCate(getContext(), cates);
				lv_cate.setAdapter(cate);
				lv_cate.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// Saves the chosen category, redraws so the highlight moves, reloads the
						// store list with the current sort and trade area, updates the tab label
						// and closes the popup.
						MStoreType mstore = (MStoreType) lv_cate.getAdapter().getItem(position);
						cateCode = mstore.code;
						cate.notifyDataSetChanged();
						getStore(sortType, cateCode, tradeCode);
						clktv_cate.setText(mstore.typeName);
						clktv_cate.setTextColor(getResources().getColor(R.color.E3));
						clktv_cate.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bt_xiala_n,
								0);
						popCate.dismiss();
					}
				});
			}
		}
	}
}
