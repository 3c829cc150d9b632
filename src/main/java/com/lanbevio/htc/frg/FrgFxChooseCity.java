package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.fx.proto.MCity;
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
			citys = (List<MCity>) obj;
			break;
		// 1: a city was chosen
		case 1:
			ModelCity city = (ModelCity) obj;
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
		// 定位城市 + 全国
		View top = FxAll.getView(getContext(), null);
		FxAll mFxAll = (FxAll) top.getTag();
		if (!TextUtils.isEmpty(F.getCity())) {
			View dingwei = FxCityChooseItemTop.getView(getContext(), null);
			List<ModelCity> items = new ArrayList<ModelCity>();
			items.add(new ModelCity(F.areaCode, F.getCity()));
			((FxCityChooseItemTop) dingwei.getTag()).set(items, 0);
			mFxAll.set(dingwei);
		}
		mFxAll.set(Quanguo.getView(getContext(), null));
		mMPageListView.addHeaderView(top);
		// 请求的数据: every city in one page
		mMPageListView.setApiUpdate(ApisFactory.getApiMCityList().set().setPageSize((long) Integer.MAX_VALUE));
		mMPageListView.setDataFormat(new DfFxCityChooseItem());
		mMPageListView.reload();
	}

	private void sousuo(String key) {
		if (TextUtils.isEmpty(key)) {
			lv_sousuo.setVisibility(View.GONE);
			mMPageListView.setVisibility(View.VISIBLE);
			return;
		}
		List<MCity> result = new ArrayList<MCity>();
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
