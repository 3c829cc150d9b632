/*
 * Runs a search entry screen with three categories, held in the field type as 1, 2 or 3, and each
 * category keeps its own comma-joined history in a separate SharedPreferences file. create reads
 * the from extra and binds the views. loaddata then picks the starting category, shows its
 * history, requests hot keywords, and wires the history list and the keyboard search. Four paths
 * start a search: the search button, the keyboard search action, a history row and a hot keyword.
 * Each one maps type to a state number and opens FrgSearchResult inside a TitleAct, passing key
 * and state. Picking a category in the popup or tapping a hot keyword changes type, so later saves
 * and searches follow it.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvotia.proto.MHotSearch;
import com.belvotia.proto.MHotSearchList;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.fx.proto.ApisFactory;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaHistorySearch;
import com.lanbevio.htc.ada.AdaSearch;
import com.lanbevio.htc.view.MyGridView;
import com.lanbevio.htc.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class FrgSearchNew extends BaseFrg {

	public ImageView iv_back;
	public RelativeLayout rel_type;
	public TextView tv_type, clktv_search;
	public EditText et_search;
	public MyListView lv_lishi;
	public RelativeLayout rel_clean;
	public LinearLayout lin_history;
	public MyGridView gv_remen;
	//店铺，商品，服务区分
	private int type =1;
	/**
	 * Holds the popup most recently opened by PopClassify; its option listeners dismiss through
	 * this field, and each new popup replaces the reference.
	 */
	private PopupWindow window;
	/**
	 * Read once from the launching intent; only the values 1 and 2 select a starting category in
	 * loaddata.
	 */
	private int from =1; 
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_search_new);
		// Falls back to 1 when the intent carries no from extra.
		from = getActivity().getIntent().getIntExtra("from", 1);
		// Views must be bound before loaddata, because loaddata writes to tv_type, et_search,
		// lv_lishi and lin_history.
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		rel_type = (RelativeLayout) findViewById(R.id.rel_type);
		tv_type = (TextView) findViewById(R.id.tv_type);
		et_search = (EditText) findViewById(R.id.et_search);
		clktv_search = (TextView) findViewById(R.id.clktv_search);
		lv_lishi = (MyListView) findViewById(R.id.lv_lishi);
		rel_clean = (RelativeLayout) findViewById(R.id.rel_clean);
		lin_history = (LinearLayout) findViewById(R.id.lin_history);
		gv_remen = (MyGridView) findViewById(R.id.gv_remen);
		
		// All three clickable views report to this fragment's onClick, which tells them apart by
		// view id.
		clktv_search.setOnClickListener(Helper.delayClickLitener(this));
		rel_type.setOnClickListener(Helper.delayClickLitener(this));
		iv_back.setOnClickListener(Helper.delayClickLitener(this));
		
	}

	/**
	 * Both handled values of from set type 2 and load the store_history list. Any other value
	 * keeps the field default type 1 and loads no history, so the label and history block stay as
	 * the layout defines them until a category is picked.
	 */
	public void loaddata() {
		switch (from) {
		case 1:
			type=2;
			tv_type.setText("店铺");
			setStoreHistory();
			et_search.setHint("请输入店铺名称");
			et_search.setText("");
			break;
		case 2:
			type = 2;
			tv_type.setText("店铺");
			setStoreHistory();
			et_search.setHint("请输入店铺名称");
			et_search.setText("");
			break;
		default:
			break;
		}
		//搜索关键词
		getSysParamByCode();
		//历史记录点击事件
		lv_lishi.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// History rows are the plain strings AdaHistorySearch was built with, so the item
				// is cast back to String. A row search is opened without saving again, since the
				// entry is already stored.
				String key = (String) lv_lishi.getAdapter().getItem(position);
				//设置点击事件  到搜索结果界面
				switch (type) {
					case 1:
//					SearchType 1：商品 2：店铺 3：服务
						Helper.startActivity(getContext(), FrgSearchResult.class,
								TitleAct.class, "key", key,"state",3);
						break;
					case 2:
						Helper.startActivity(getContext(), FrgSearchResult.class,
								TitleAct.class, "key", key,"state",1);
						break;
					case 3:
						Helper.startActivity(getContext(), FrgSearchResult.class,
								TitleAct.class, "key", key,"state",2);
						break;
				}
			}

		});
		//搜索框回车事件
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean flag = false;
				// Only the keyboard search action is handled; any other action returns false and
				// is left unconsumed.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {

					if(TextUtils.isEmpty(et_search.getText().toString())){
						Helper.toast("请输入搜索关键字", getContext());
						// Returning true on empty input consumes the action after the toast, and
						// no results page is opened.
						return true;
					}
					//设置点击事件  到搜索结果界面
					switch (type) {
					case 1:
						//保存商品
						saveGoods();
						setGoodsHistory();
						//SearchType 1：商品 2：店铺 3：服务
						Helper.startActivity(getContext(), FrgSearchResult.class,
								TitleAct.class, "key", et_search.getText().toString(),"state",3);
						break;
					case 2:
						//保存店铺
						saveStore();
						setStoreHistory();
						Helper.startActivity(getContext(), FrgSearchResult.class,
								TitleAct.class, "key", et_search.getText().toString(),"state",1);
						break;
					case 3:
						//保存服务
						saveService();
						setServiceHistory();
						Helper.startActivity(getContext(), FrgSearchResult.class,
								TitleAct.class, "key", et_search.getText().toString(),"state",2);
						break;
					}

					flag = true;
				}
				return flag;
			}
		});
	}

	//搜索热门关键词
	private void getSysParamByCode(){
		// The third argument matches the name of the callback method HotSearchKeywords below; the
		// string and the method name have to stay identical.
		ApisFactory.getApiMHotSearchKeywords()
				.load(getActivity(), this, "HotSearchKeywords");
	}
	/**
	 * A null payload or a nonzero error code returns early, which leaves the hot grid with no
	 * adapter and no click listener. s is read only after data has been checked for null.
	 */
	public void HotSearchKeywords(MHotSearchList data,Son s){
		if (data==null||s.getError() != 0) {
			return;
		}
		gv_remen.setAdapter(new AdaSearch(getContext(), data.hotSearch));
		//设置热门点击事件
		gv_remen.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// A hot keyword carries its own searchType, numbered differently from the local
				// type. searchType 1 sets type 1 and opens state 3, 2 sets type 3 and opens state
				// 2, and 3 sets type 2 and opens state 1. The keyword goes into et_search first
				// because the save methods read their text from that field.
				MHotSearch key = (MHotSearch) gv_remen.getAdapter().getItem(position);

				switch (key.searchType) {
				case 1:
					//设置点击事件  到搜索结果界面
					type=1;
					tv_type.setText("商品");
					et_search.setText(key.keyword);
					// This branch opens the results before saving, unlike the other two. The saved
					// text is still the hot keyword, because et_search does not change in between.
					Helper.startActivity(getContext(), FrgSearchResult.class,
							TitleAct.class, "key", et_search.getText().toString(),"state",3);
					//保存商品
					saveGoods();
					setGoodsHistory();
					break;
				case 2:
					type=3;
					tv_type.setText("服务");
					et_search.setText(key.keyword);
					//保存服务
					saveService();
					setServiceHistory();
					Helper.startActivity(getContext(), FrgSearchResult.class,
							TitleAct.class, "key", et_search.getText().toString(),"state",2);
					break;
				case 3:
					type=2;
					tv_type.setText("店铺");
					et_search.setText(key.keyword);
					saveStore();
					setStoreHistory();
					Helper.startActivity(getContext(), FrgSearchResult.class,
							TitleAct.class, "key", et_search.getText().toString(),"state",1);
					break;
				}
			}
		});
	}

	@Override
	public void onClick(View v) {

		// Follows the same flow as the keyboard search action, with its own empty-input toast.
		if (R.id.clktv_search==v.getId()) {
			//判断输入是否为空
			if(TextUtils.isEmpty(et_search.getText().toString())){
				Helper.toast("请输入要搜索的关键字", getContext());
				return;
			}
			//设置点击事件  到搜索结果界面
			switch (type) {
			case 1:
				//保存商品
				saveGoods();
				setGoodsHistory();
				//SearchType 1：商品 2：店铺 3：服务
				Helper.startActivity(getContext(), FrgSearchResult.class,
						TitleAct.class, "key", et_search.getText().toString(),"state",3);
				break;
			case 2:
				//保存店铺
				saveStore();
				setStoreHistory();
				Helper.startActivity(getContext(), FrgSearchResult.class,
						TitleAct.class, "key", et_search.getText().toString(),"state",1);
				break;
			case 3:
				//保存服务
				saveService();
				setServiceHistory();
				Helper.startActivity(getContext(), FrgSearchResult.class,
						TitleAct.class, "key", et_search.getText().toString(),"state",2);
				break;
			}
		}else if(R.id.iv_back==v.getId()){
			//返回键
			getActivity().finish();
		}else if(R.id.rel_type==v.getId()){
			//类型切换
			PopClassify(getContext(),rel_type);
		}
	}

	/**
	 * Inflates the category picker and shows it as a focusable drop-down 2 pixels below the anchor
	 * v. Each option sets the label, hint and type, clears the typed text and loads that
	 * category's history before dismissing, so the next save goes to the matching preferences
	 * file.
	 */
	public void PopClassify(Context c,View v) {
		LayoutInflater mLayoutInflater = LayoutInflater.from(c);
		View view = mLayoutInflater.inflate(
				R.layout.pop_choose_store_or_goods, null);
		window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		Resources r = c.getResources();
		// Built from resources alone, this drawable has no bitmap; it only gives the popup a
		// non-null background.
		Drawable d = new BitmapDrawable(r);
		window.setBackgroundDrawable(d);
		window.showAsDropDown(v, 0, 2);

		LinearLayout lin_goods = (LinearLayout) view
				.findViewById(R.id.lin_goods);
		LinearLayout lin_store = (LinearLayout) view
				.findViewById(R.id.lin_store);
		LinearLayout lin_fuwu = (LinearLayout) view.findViewById(R.id.lin_fuwu);
		lin_goods.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tv_type.setText("商品");
				et_search.setHint("请输入商品名称");
				et_search.setText("");
				type = 1;

				setGoodsHistory();
				window.dismiss();
			}
		});
		lin_store.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tv_type.setText("店铺");
				et_search.setHint("请输入店铺名称");
				et_search.setText("");

				type = 2;
				setStoreHistory();
				window.dismiss();
			}
		});
		lin_fuwu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				tv_type.setText("服务");
				et_search.setHint("请输入服务名称");
				et_search.setText("");
				type = 3;
				setServiceHistory();
				window.dismiss();
			}
		});
	}

	//保存关键词到本地
	private void saveStore() {

		// 保存对应输入的值
		String text = et_search.getText().toString();
		// Entries are stored under the key history, each followed by a comma, oldest first.
		// Prefixing the old string with a comma lets the first entry match as well. For example,
		// with old text "ab,c,", the text "c" finds ",c," in ",ab,c," and is skipped. The text "a"
		// does not match, so "ab,c,a," is committed. A text containing a comma is appended once
		// but read back as several entries.
		SharedPreferences mysp = getActivity()
				.getSharedPreferences("store_history",
						Activity.MODE_PRIVATE);
		String old_text = mysp.getString("history", "");
		StringBuilder builder = new StringBuilder(old_text);
		builder.append(text + ",");

		// 判断输入框里的字符串是否存在，不存在就保存值
		if (!("," + old_text).contains("," + text + ",")) {
			SharedPreferences.Editor myeditor = mysp.edit();
			myeditor.putString("history", builder.toString());
			// commit returns after the write, so the setStoreHistory call that follows each save
			// reads the new entry.
			myeditor.commit();
		}
	}

	/**
	 * Clears every key in the store_history file, not only history.
	 */
	private void cleanStoreHistory(){
		SharedPreferences sp = getActivity().getSharedPreferences(
				"store_history", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();
		super.onDestroy();
	}
	//查询本地历史记录
	private void setStoreHistory() {
		// split drops trailing empty strings, so "ab,c," gives the two rows ab and c, while an
		// empty value hides the whole history block. The clear listener is replaced on each call,
		// so the clear button always empties whichever category was loaded last.
		SharedPreferences mysp = getActivity()
				.getSharedPreferences("store_history",
						Activity.MODE_PRIVATE);
		String history = mysp.getString("history", "");
		// 如果不为空，取出字符串里的值
		System.out.println(">>>>>>>>>>>>>>>>>>>" + history);
		List<String> store = new ArrayList<>();
		if (!TextUtils.isEmpty(history)) {

			String[] history_arr = history.split(",");

			for (int i = 0; i < history_arr.length; i++) {
				store.add(history_arr[i]);
			}
			lin_history.setVisibility(View.VISIBLE);
		} else {
			store = new ArrayList<>();
			lin_history.setVisibility(View.GONE);
		}

		lv_lishi.setAdapter(new AdaHistorySearch(getContext(), store));
		//设置清除历史事件
		rel_clean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cleanStoreHistory();
				lin_history.setVisibility(View.GONE);
			}
		});
	}
	/**
	 * Same duplicate check and append as saveStore, kept in the goods_history file.
	 */
	private void saveGoods() {

		// 保存对应输入的值
		String text = et_search.getText().toString();
		SharedPreferences mysp = getActivity()
				.getSharedPreferences("goods_history",
						Activity.MODE_PRIVATE);
		String old_text = mysp.getString("history", "");
		StringBuilder builder = new StringBuilder(old_text);
		builder.append(text + ",");

		// 判断输入框里的字符串是否存在，不存在就保存值
		if (!("," + old_text).contains("," + text + ",")) {
			SharedPreferences.Editor myeditor = mysp.edit();
			myeditor.putString("history", builder.toString());
			myeditor.commit();
		}
	}
	/**
	 * Same as cleanStoreHistory, applied to the goods_history file.
	 */
	private void cleanGoodsHistory(){
		SharedPreferences sp = getActivity().getSharedPreferences(
				"goods_history", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();
		super.onDestroy();
	}
	/**
	 * Same as setStoreHistory, but reads goods_history and binds the clear button to
	 * cleanGoodsHistory.
	 */
	private void setGoodsHistory() {
		SharedPreferences mysp = getActivity()
				.getSharedPreferences("goods_history",
						Activity.MODE_PRIVATE);
		String history = mysp.getString("history", "");
		// 如果不为空，取出字符串里的值
		System.out.println(">>>>>>>>>>>>>>>>>>>" + history);
		List<String> store = new ArrayList<>();
		if (!TextUtils.isEmpty(history)) {

			String[] history_arr = history.split(",");

			for (int i = 0; i < history_arr.length; i++) {
				store.add(history_arr[i]);
			}
			lin_history.setVisibility(View.VISIBLE);
		} else {
			store = new ArrayList<>();
			lin_history.setVisibility(View.GONE);
		}

		lv_lishi.setAdapter(new AdaHistorySearch(getContext(), store));
		rel_clean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cleanGoodsHistory();
				lin_history.setVisibility(View.GONE);
			}
		});
	}
	/**
	 * Same duplicate check and append as saveStore, kept in the service_history file.
	 */
	private void saveService() {

		// 保存对应输入的值
		String text = et_search.getText().toString();
		SharedPreferences mysp = getActivity()
				.getSharedPreferences("service_history",
						Activity.MODE_PRIVATE);
		String old_text = mysp.getString("history", "");
		StringBuilder builder = new StringBuilder(old_text);
		builder.append(text + ",");

		// 判断输入框里的字符串是否存在，不存在就保存值
		if (!("," + old_text).contains("," + text + ",")) {
			SharedPreferences.Editor myeditor = mysp.edit();
			myeditor.putString("history", builder.toString());
			myeditor.commit();
		}
	}
	/**
	 * Same as cleanStoreHistory, applied to the service_history file.
	 */
	private void cleanServiceHistory(){
		SharedPreferences sp = getActivity().getSharedPreferences(
				"service_history", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();
		super.onDestroy();
	}
	/**
	 * Same as setStoreHistory, but reads service_history and binds the clear button to
	 * cleanServiceHistory.
	 */
	private void setServiceHistory() {
		SharedPreferences mysp = getActivity()
				.getSharedPreferences("service_history",
						Activity.MODE_PRIVATE);
		String history = mysp.getString("history", "");
		// 如果不为空，取出字符串里的值
		System.out.println(">>>>>>>>>>>>>>>>>>>" + history);
		List<String> store = new ArrayList<>();
		if (!TextUtils.isEmpty(history)) {

			String[] history_arr = history.split(",");

			for (int i = 0; i < history_arr.length; i++) {
				store.add(history_arr[i]);
			}
			lin_history.setVisibility(View.VISIBLE);
		} else {
			store = new ArrayList<>();
			lin_history.setVisibility(View.GONE);
		}

		lv_lishi.setAdapter(new AdaHistorySearch(getContext(), store));
		rel_clean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cleanServiceHistory();
				lin_history.setVisibility(View.GONE);
			}
		});
	}
	/**
	 * Hides the framework action bar; the layout's own iv_back serves as the back control.
	 */
	@Override
	public void setActionBar(ActionBar actionBar, Context ctx) {
		super.setActionBar(actionBar, ctx);
		actionBar.setVisibility(View.GONE);
	}

}
