package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCity;
import com.daltetia.fx.proto.MCityList;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaFxCitySousuo;
import com.lanbevio.htc.dataformat.DfFxCityChooseItem;
import com.lanbevio.htc.item.FxAll;
import com.lanbevio.htc.item.FxCityChooseItemTop;
import com.lanbevio.htc.item.Quanguo;
import com.lanbevio.htc.list.CharacterParser;
import com.lanbevio.htc.view.ModelCity;

import java.util.ArrayList;
import java.util.List;

/**
 * City picker: the current city and "全国" on top, then all cities grouped A-Z, and a search box
 * over the names (or their pinyin). The rows themselves save the city (F.saveCity) and send
 * message 1 with the ModelCity to the home page and the other city-following screens; this screen
 * gets the same message 1, records the visit and closes.
 */
public class FrgFxChooseCity extends BaseFrg {
	public EditText et_search;
	public MPageListView mMPageListView;
	public ListView lv_sousuo;
	/**
	 * All cities, from DfFxCityChooseItem's message 0; the search filters them.
	 */
	private List<MCity> citys = new ArrayList<MCity>();
	/**
	 * The 常用城市 and 热门城市 groups, hidden until their answers bring cities.
	 */
	private View changyong, remen;

	@Override
	protected void create(Bundle savedInstanceState) {
		// 设置布局
		setContentView(R.layout.frg_fx_choose_city);
		// 初始化控件
		initView();
		// 请求数据
		loaddata();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void disposeMsg(int what, Object obj) {
		super.disposeMsg(what, obj);
		switch (what) {
		// 0: the whole city list, for the search
		case 0:
			// This replaces the list. Until this message comes, citys is empty and any search
			// shows no rows.
			citys = (List<MCity>) obj;
			break;
		// 1: a city was chosen
		case 1:
			ModelCity city = (ModelCity) obj;
			// A city whose code is "0" is not saved as visited, but the screen still closes.
			if (!"0".equals(city.getCode())) {
				ApisFactory.getApiMSaveVisitCity().load(getContext(), this, "SaveVisitCity", city.getCode());
			}
			getActivity().finish();
			break;
		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_search = (EditText) findViewById(R.id.et_search);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		lv_sousuo = (ListView) findViewById(R.id.lv_sousuo);
		et_search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				sousuo(s.toString().trim());
			}
		});
	}

	public void loaddata() {
		// 定位城市 + 常用城市 + 热门城市 + 全国
		View top = FxAll.getView(getContext(), null);
		FxAll mFxAll = (FxAll) top.getTag();
		// The located-city row is added only when F.getCity() is non-empty. It carries F.areaCode
		// as its code.
		if (!TextUtils.isEmpty(F.getCity())) {
			View dingwei = FxCityChooseItemTop.getView(getContext(), null);
			List<ModelCity> items = new ArrayList<ModelCity>();
			items.add(new ModelCity(F.areaCode, F.getCity()));
			((FxCityChooseItemTop) dingwei.getTag()).set(items, 0);
			mFxAll.set(dingwei);
		}
		// The 常用 and 热门 groups go into the header hidden, before their requests are sent. Their
		// place stays fixed ahead of 全国 whichever answer comes first, and setGroup shows each
		// group only when it has cities.
		changyong = FxCityChooseItemTop.getView(getContext(), null);
		changyong.setVisibility(View.GONE);
		mFxAll.set(changyong);
		remen = FxCityChooseItemTop.getView(getContext(), null);
		remen.setVisibility(View.GONE);
		mFxAll.set(remen);
		ApisFactory.getApiMVisitCityList().load(getContext(), this, "MVisitCityList");
		ApisFactory.getApiMHotCity().load(getContext(), this, "MHotCity");
		mFxAll.set(Quanguo.getView(getContext(), null));
		mMPageListView.addHeaderView(top);
		// 请求的数据: every city in one page
		mMPageListView.setApiUpdate(ApisFactory.getApiMCityList().set().setPageSize((long) Integer.MAX_VALUE));
		mMPageListView.setDataFormat(new DfFxCityChooseItem());
		mMPageListView.reload();
	}

	public void MVisitCityList(MCityList data, Son son) {
		setGroup(changyong, data, son, 1);
	}

	public void MHotCity(MCityList data, Son son) {
		setGroup(remen, data, son, 2);
	}

	private void setGroup(View group, MCityList data, Son son, int type) {
		// A null body, an error or an empty list leaves the group hidden. Type 1 (常用) and 2 (热门)
		// tell the row which group it draws.
		if (data != null && son.getError() == 0 && data.list.size() > 0) {
			List<ModelCity> items = new ArrayList<ModelCity>();
			for (MCity city : data.list) {
				items.add(new ModelCity(city.code, city.name));
			}
			((FxCityChooseItemTop) group.getTag()).set(items, type);
			group.setVisibility(View.VISIBLE);
		}
	}

	private void sousuo(String key) {
		// An empty key (the watcher trims it, so blanks count) hides the results and brings back
		// the grouped list.
		if (TextUtils.isEmpty(key)) {
			lv_sousuo.setVisibility(View.GONE);
			mMPageListView.setVisibility(View.VISIBLE);
			return;
		}
		List<MCity> result = new ArrayList<MCity>();
		// A name matches if it contains the key as typed, or if its pinyin starts with the key
		// ignoring case, so "BEI" and "bei" match alike.
		for (MCity city : citys) {
			if (city.name.contains(key)
					|| CharacterParser.getInstance().getSelling(city.name).toLowerCase().startsWith(key.toLowerCase())) {
				result.add(city);
			}
		}
		lv_sousuo.setAdapter(new AdaFxCitySousuo(getContext(), result));
		lv_sousuo.setVisibility(View.VISIBLE);
		mMPageListView.setVisibility(View.GONE);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("选择城市");
	}
}
