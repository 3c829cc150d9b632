/*
 * Shows one product's detail page and lets the user favourite it, add it to the cart or buy it,
 * with or without picking a spec. create reads the product id and category from the intent,
 * loaddata requests the detail and builds the two tabs, and GoodsDetail fills the page from the
 * response and stores it in data, guige and mMScPriceLists. Those fields feed three bottom
 * dialogs: noGuige for a plain quantity, showDialog for a spec picker, and choosePay for the
 * payment route. The spec picker shares num, buyNum and the map_* fields with getSingleView and
 * updateView. It also writes the chosen spec into the global F.GuiGeId that order screens receive.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MViewPager;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MScSnSon;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaBannerGood;
import com.lanbevio.htc.ada.AdaPagerAdapter;
import com.lanbevio.htc.util.ShareUtils;
import com.lanbevio.htc.view.FixGridLayout;
import com.lanbevio.htc.view.ModelMap;
import com.lanbevio.htc.view.SimpleViewPagerIndicator;
import com.lanbevio.htc.view.SimpleViewPagerIndicator.goWhele;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrgGoodDetail extends BaseFrg {
	/**
	 * Product id from the intent; sent with every detail, cart and favourite request and used as
	 * the "id" extra for order screens.
	 */
	private String mid;
	private MScGoods data;
	public TextView tv_title, tv_price, tv_sell, tv_guige, tv_store_name,
			tv_store_address, tv_totle_price;
	public LinearLayout id_stickynavlayout_indicator,
			id_stickynavlayout_topview, lin_guige;
	public MViewPager id_stickynavlayout_viewpager;
	public TextView clktv_add, clktv_buy, clktv_collect, clktv_kefu;
	public TextView tv_num, tv_old_price, tv_jifen;
	public RelativeLayout clkrel_store, clkrel_gwc;
	public SimpleViewPagerIndicator mIndicator;
	/**
	 * Tab titles, in the same order as the two fragments that loaddata adds to the pager: details
	 * first, then reviews.
	 */
	private String[] mTitles = new String[] { "商品详情", "评价" };
	public ListView lv_guige;
	private String click_id = "";
	/**
	 * Per spec group index, the price-list combinations that contain the option chosen in that
	 * group, or null when the group has none chosen; getSingleView reads the other groups' entries
	 * to grey out options.
	 */
	private Map<Integer, ModelMap> map_data = new HashMap<Integer, ModelMap>();
	/**
	 * Per spec group index, the index of the chosen option inside that group, or -1 for none.
	 */
	private Map<Integer, Integer> map_position = new HashMap<Integer, Integer>();
	/**
	 * map_bt holds the group title while a group is unchosen and "" once chosen; map_gg holds the
	 * chosen option's text and map_id its id, both "" after deselecting.
	 */
	private Map<Integer, String> map_bt = new HashMap<Integer, String>();
	private Map<Integer, String> map_gg = new HashMap<Integer, String>();
	private Map<Integer, String> map_id = new HashMap<Integer, String>();
	/**
	 * Spec groups from the last detail response; getSingleView reads a group's title from here
	 * when that group is deselected.
	 */
	private List<MScSn> guige = new ArrayList<MScSn>();
	/**
	 * Price entries; each sns is a "-"-joined list of option ids with its own price and stock,
	 * matched against the chosen ids.
	 */
	private List<MScPriceList> mMScPriceLists = new ArrayList<MScPriceList>();
	/**
	 * Stock of the fully matched spec combination, or -1 while none is matched; the plus buttons
	 * use it as the upper bound.
	 */
	public int num = -1;
	public MImageView iv_logo;
	public TextView tv_totle, tv_guige_price;
	/**
	 * Quantity in the open dialog, starting at 1; the minus buttons keep it at 1 or more and a
	 * spec click resets it to 1.
	 */
	public int buyNum = 1;
	public CirleCurr mCirleCurr;
	private List<String> imgs = new ArrayList<String>();
	private String category;
	/**
	 * Quantity text captured when buying, read later by choosePay's handlers as the "num" extra.
	 */
	private String buynum;
	/**
	 * Favourite state: 0 not favourited, 1 favourited; set from the response and flipped in
	 * EditCollect after each successful change.
	 */
	private int isCollect;
	private String sns;
	/**
	 * Intent extra; for category "2" buying is only allowed when this is 1.
	 */
	private int state;
	private List<MFragment> list;
	/**
	 * Local path of the cached product video, set by GoodsDetail when the product has one.
	 */
	String mp4File;
	// 下载视频存放地址
	String MP4Dir = Environment.getExternalStorageDirectory().getAbsolutePath()
			.toString() + "/htcvedio";

	@Override
	protected void create(Bundle savedInstanceState) {
		// The extras must be read before loaddata, which compares category with equals and would
		// throw NullPointerException if no "category" extra was sent.
		setContentView(R.layout.frg_good_detail);
		mid = getActivity().getIntent().getStringExtra("mid");
		category = getActivity().getIntent().getStringExtra("category");
		sns = getActivity().getIntent().getStringExtra("sns");
		state = getActivity().getIntent().getIntExtra("state", 0);
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		id_stickynavlayout_topview = (LinearLayout) findViewById(R.id.id_stickynavlayout_topview);
		mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_sell = (TextView) findViewById(R.id.tv_sell);
		lin_guige = (LinearLayout) findViewById(R.id.lin_guige);
		tv_guige = (TextView) findViewById(R.id.tv_guige);
		clkrel_store = (RelativeLayout) findViewById(R.id.clkrel_store);
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		tv_store_address = (TextView) findViewById(R.id.tv_store_address);
		id_stickynavlayout_indicator = (LinearLayout) findViewById(R.id.id_stickynavlayout_indicator);
		mIndicator = (SimpleViewPagerIndicator) findViewById(R.id.mIndicator);
		id_stickynavlayout_viewpager = (MViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
		tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);
		clktv_add = (TextView) findViewById(R.id.clktv_add);
		clktv_buy = (TextView) findViewById(R.id.clktv_buy);
		clktv_kefu = (TextView) findViewById(R.id.clktv_kefu);
		clktv_collect = (TextView) findViewById(R.id.clktv_collect);
		tv_num = (TextView) findViewById(R.id.tv_num);
		clkrel_gwc = (RelativeLayout) findViewById(R.id.clkrel_gwc);
		tv_old_price = (TextView) findViewById(R.id.tv_old_price);
		tv_jifen = (TextView) findViewById(R.id.tv_jifen);

		// Each clickable view goes through Helper.delayClickLitener, so taps reach onClick below.
		clkrel_store.setOnClickListener(Helper.delayClickLitener(this));
		clktv_add.setOnClickListener(Helper.delayClickLitener(this));
		clktv_buy.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_gwc.setOnClickListener(Helper.delayClickLitener(this));
		clktv_kefu.setOnClickListener(Helper.delayClickLitener(this));
		// Seeds groups 0 to 2 with "nothing chosen"; getSingleView unboxes map_position.get(group)
		// when comparing, so a missing key would throw before any option is tapped.
		map_position.put(0, -1);
		map_position.put(1, -1);
		map_position.put(2, -1);
	}

	/**
	 * Only category "1" shows the add-to-cart button; the points label shows for categories "1"
	 * and "3" and is hidden for "2" and anything else.
	 */
	public void loaddata() {
		if (category.equals("1")) {
			clktv_add.setVisibility(View.VISIBLE);
		} else {
			clktv_add.setVisibility(View.GONE);
		}
		if (category.equals("2")) {
			// 活动类型的商品没有红包
			tv_jifen.setVisibility(View.GONE);
		} else if (category.equals("1") || category.equals("3")) {
			tv_jifen.setVisibility(View.VISIBLE);
		} else {
			tv_jifen.setVisibility(View.GONE);
		}
		// The string names the callback; the response arrives in GoodsDetail together with its Son
		// status.
		ApisFactory.getApiMGoodsDetail().load(getContext(), this, "GoodsDetail",
				mid, category, sns);
		mIndicator.setTitles(mTitles);
		// The details tab gets no arguments here and receives the product later from GoodsDetail's
		// broadcast; the review tab gets mid as a bundle argument.
		list = new ArrayList<MFragment>();
		list.add(new FrgGoodXq());
		Bundle bundle = new Bundle();
		bundle.putString("mid", mid);
		FrgGoodComment mFrgGoodComment = new FrgGoodComment();
		mFrgGoodComment.setArguments(bundle);
		list.add(mFrgGoodComment);
		AdaPagerAdapter mAdapter = new AdaPagerAdapter(getChildFragmentManager(),
				list);
		id_stickynavlayout_viewpager.setAdapter(mAdapter);
		id_stickynavlayout_viewpager.setCurrentItem(0);
		id_stickynavlayout_viewpager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
					}

					// Feeds the pager's scroll offset to the indicator so its marker follows a
					// swipe.
					@Override
					public void onPageScrolled(int arg0, float arg1, int arg2) {
						mIndicator.scroll(arg0, arg1);
					}

					@Override
					public void onPageScrollStateChanged(int arg0) {
					}
				});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reset on each resume so that tapping an indicator title moves the pager to the page
		// index it passes.
		mIndicator.goWhele = new goWhele() {
			@Override
			public void movePage(Object obj) {
				id_stickynavlayout_viewpager
						.setCurrentItem((Integer) obj);
			}
		};
		// When logged in, the cart badge and the detail are fetched again so that the favourite
		// state and stock are current after returning from another screen.
		if (!TextUtils.isEmpty(F.UserId)) {
			getShopCartNum();
			ApisFactory.getApiMGoodsDetail().load(getContext(), this,
					"GoodsDetail", mid, category, sns);
			// LoadingShow was set to true in create; it is cleared here after the refresh requests
			// are started.
			LoadingShow = false;
		}
	}

	private void getShopCartNum() {
		com.daltetia.fx.proto.ApisFactory.getApiMShopCartNum().load(getActivity(),
				this, "ShopCartNum");
	}

	/**
	 * Callback for the cart count request; data.msg holds the count as text, and a non-numeric msg
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	public void ShopCartNum(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			LoadingShow = true;
			// The spec sheet rebinds the field tv_num; the badge is the page's own view.
			TextView tv_num = (TextView) findViewById(R.id.tv_num);
			// A count of "0" hides the badge; any other count shows it with the text as received.
			if (Integer.parseInt(data.msg) == 0) {
				tv_num.setVisibility(View.GONE);
			} else {
				tv_num.setVisibility(View.VISIBLE);
			}
			tv_num.setText(data.msg);
		}
	}

	/**
	 * Callback for the detail request; every step is skipped when data is null or Son reports an
	 * error, so the page keeps its layout defaults.
	 */
	public void GoodsDetail(final MScGoods data, Son son) {
		if (data != null && son.getError() == 0) {
			// 库存为零时，不能购买、不能加入购物车
			if (data.total == 0) {
				clktv_add.setBackgroundResource(R.drawable.bg_yj_grey);
				clktv_buy.setBackgroundResource(R.drawable.bg_yj_grey);
				clktv_add.setEnabled(false);
				clktv_buy.setEnabled(false);
			}
			// The video is stored as MP4Dir/<videoId>.mp4 and fetched only when that file is not
			// already there, so a finished download is reused on the next visit.
			if (data.hasVideo == 1) {
				mp4File = MP4Dir + "/" + data.videoId + ".mp4";
				File f = new File(mp4File);
				if (!f.exists()) {
					downloadMp4(BaseConfig.getUri() + "/download.do?id="
							+ data.videoId, mp4File);
				}
			}
			// Activity products (category "2") show no sold count.
			if (category.equals("2")) {
				tv_sell.setText("");
			} else {
				tv_sell.setText("已售" + data.sellCnt);
			}
			// From here the response is the source for the dialogs, the store click and the share
			// link.
			this.data = data;
			guige = data.sn;
			mMScPriceLists = data.pl;
			tv_title.setText(data.title);
			tv_price.setText(data.price);
			tv_old_price.setText("¥" + data.oldPrice);
			// The strike-through flag makes the old price look crossed out.
			tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tv_store_name.setText(data.store.title);
			tv_store_address.setText(data.store.address);
			tv_jifen.setText("赠" + data.credit + "红包");
			tv_totle_price.setText(data.price);
			isCollect = data.isCollect;
			// Any value other than 0 or 1 leaves the icon from the layout.
			switch (isCollect) {
			case 0:
				clktv_collect
						.setCompoundDrawablesWithIntrinsicBounds(0,
								R.drawable.bt_gzsp_n, 0, 0);
				break;
			case 1:
				clktv_collect
						.setCompoundDrawablesWithIntrinsicBounds(0,
								R.drawable.bt_gzsp_h, 0, 0);
				break;
			}
			// The listener reads isCollect when tapped, not when attached: state 0 sends 1.0
			// (favourite) and state 1 sends 2.0 (unfavourite); EditCollect then flips the state.
			clktv_collect.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (TextUtils.isEmpty(F.UserId)) {
						F.showToast2Login(getContext());
					} else {
						switch (isCollect) {
						case 0:
							ApisFactory
									.getApiMEditCollect()
									.load(getContext(), FrgGoodDetail.this,
											"EditCollect", 1.0d, mid, 1.0d);
							break;
						case 1:
							ApisFactory
									.getApiMEditCollect()
									.load(getContext(), FrgGoodDetail.this,
											"EditCollect", 1.0d, mid, 2.0d);
							break;
						}
					}
				}
			});
			// Passes the whole detail object to the FrgGoodXq tab with code 10001.
			Frame.HANDLES.sentAll("FrgGoodXq", 10001, data);
			if (data.hasSn == 1) {
				lin_guige.setVisibility(View.VISIBLE);
			} else {
				lin_guige.setVisibility(View.GONE);
			}
			// For categories other than "1" the spec row is disabled, so the click listener set
			// below never fires, and the first price entry is applied as the fixed spec; its sns
			// goes into F.GuiGeId for the order screens.
			if (category.equals("1")) {
				lin_guige.setEnabled(true);
			} else {
				lin_guige.setEnabled(false);
				if (data.hasSn == 1) {
					tv_guige.setText(data.pl.get(0).info);
					F.GuiGeId = data.pl.get(0).sns;
				}
			}
			lin_guige.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showDialog(data);
				}
			});
			// focusImgs is a comma list; for example "a.jpg,b.jpg" gives two banner images, while
			// a value with no comma gives one.
			if (!TextUtils.isEmpty(data.focusImgs)) {
				imgs = new ArrayList<String>();
				if (data.focusImgs.contains(",")) {
					for (int i = 0; i < data.focusImgs.split(",").length; i++) {
						imgs.add(data.focusImgs.split(",")[i]);
					}
				} else {
					imgs.add(data.focusImgs);
				}
				mCirleCurr.setAdapter(new AdaBannerGood(getContext(), imgs,
						data.videoId));
			}
		}
	}

	/**
	 * Dispatch for the views wired in findVMethod; the favourite button and the spec row have
	 * their own listeners set in GoodsDetail.
	 */
	@Override
	public void onClick(View v) {
		// Store type 1 opens the store page and type 5 opens the other detail page, both keyed by
		// the store id; other types do nothing.
		if (R.id.clkrel_store == v.getId()) {
			if (data.type == 1) {
				Helper.startActivity(getContext(), FrgStoreDetail.class,
						TitleAct.class, "mid", data.store.id);
			} else if (data.type == 5) {
				Helper.startActivity(getContext(), FrgCaiyinDetail.class,
						TitleAct.class, "mid", data.store.id);
			}
		} else if (R.id.clktv_add == v.getId()) {
			// 加入购物车
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				// Ignores the tap until the detail response has arrived and filled data.
				if (data == null) {
					return;
				}
				if (data.total == 0) {
					Helper.toast("库存不足", getContext());
				} else if (data.hasSn == 1) {
					showDialog(data);
				} else {
					noGuige();
				}
			}
		} else if (R.id.clktv_buy == v.getId()) {
			// 立即购买
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				if (data == null) {
					return;
				}
				if (data.total == 0) {
					Helper.toast("库存不足", getContext());
				} else if (category.equals("2") && state != 1) {
					Helper.toast("活动即将开始，敬请关注", getContext());
				} else {
					// Only category "1" lets the user pick a spec; other categories use the
					// quantity dialog with the first price entry already set in F.GuiGeId by
					// GoodsDetail.
					if (data.hasSn == 1) {
						if (category.equals("1")) {
							showDialog(data);
						} else {
							noGuige();
						}
					} else {
						noGuige();
					}
				}
			}
		} else if (R.id.clkrel_gwc == v.getId()) {
			// 购物车
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				Helper.startActivity(getContext(), FrgGouwuche.class,
						NoTitleAct.class, "state", 1);
			}
		} else if (R.id.clktv_kefu == v.getId()) {
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				// Shows a toast when the store has no customer-service account.
				if (TextUtils.isEmpty(data.miAccount)) {
					Helper.toast("该商家暂无客服", getContext());
				}
			}
		}
	}

	/**
	 * Callback for add-to-cart: tells the cart page to refresh with code 2 and requests the badge
	 * count again.
	 */
	public void AddShopCart(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			Helper.toast("添加购物车成功", getContext());
			Frame.HANDLES.sentAll("FrgGouwuche", 2, null);
			getShopCartNum();
			LoadingShow = false;
		}
	}

	/**
	 * 无规格添加购物车以及立即购买
	 */
	public void noGuige() {
		// The dialog's local tv_num shadows the field, so the page badge is not touched here.
		View textEntryView = LayoutInflater.from(getContext()).inflate(
				R.layout.dialog_buy, null);
		final TextView tv_num = (TextView) textEntryView
				.findViewById(R.id.tv_num);
		ImageView clkiv_jian = (ImageView) textEntryView
				.findViewById(R.id.clkiv_jian);
		ImageView clkiv_jia = (ImageView) textEntryView
				.findViewById(R.id.clkiv_jia);
		TextView clktv_add = (TextView) textEntryView
				.findViewById(R.id.clktv_add);
		TextView clktv_buy = (TextView) textEntryView
				.findViewById(R.id.clktv_buy);
		TextView tv_guige_price = (TextView) textEntryView
				.findViewById(R.id.tv_guige_price);
		// Every dialog in this class is laid out the same way: it spans the full display width and
		// sits at the bottom, and a tap outside closes it.
		Dialog mDialog = new Dialog(getContext(), R.style.dialog);
		mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		WindowManager windowManager = ((Activity) getContext())
				.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		lp.width = display.getWidth();
		lp.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(lp);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		tv_guige_price.setText(data.price);
		if (category.equals("1")) {
			clktv_add.setVisibility(View.VISIBLE);
		} else {
			clktv_add.setVisibility(View.GONE);
		}
		// data.max is the purchase limit, with 0 meaning no limit, and num is the matched stock,
		// with -1 meaning unknown. For example, with max 0 and num -1 every tap adds one; with max
		// 3 and num -1 the count stops at 3 with the limit toast.
		clkiv_jia.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (FrgGoodDetail.this.data.max == 0) {
					if (buyNum >= num && num != -1) {
						Helper.toast("库存不足", getContext());
					} else {
						buyNum = buyNum + 1;
						tv_num.setText(buyNum + "");
					}
				} else {
					// With max 3 and num 5 the limit is lower, so it stops at 3 with the limit
					// toast; with max 5 and num 3 the stock is lower, so it stops at 3 with the
					// stock toast.
					if (buyNum >= FrgGoodDetail.this.data.max && num != -1
							&& FrgGoodDetail.this.data.max < num) {
						Helper.toast("已超过限购数量", getContext());
					} else if (buyNum >= num && num != -1
							&& FrgGoodDetail.this.data.max > num) {
						Helper.toast("库存不足", getContext());
					} else if (num == -1
							&& buyNum >= FrgGoodDetail.this.data.max) {
						Helper.toast("已超过限购数量", getContext());
					} else {
						buyNum = buyNum + 1;
						tv_num.setText(buyNum + "");
					}
				}
			}
		});
		// The minus button never takes the quantity below 1.
		clkiv_jian.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (buyNum < 2) {
					return;
				} else {
					buyNum = buyNum - 1;
					tv_num.setText(buyNum + "");
				}
			}
		});
		clktv_add.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
				} else {
					// The quantity goes to the server as a double parsed from the dialog's text,
					// with an empty spec id because this path has no chosen combination.
					ApisFactory
							.getApiMAddShopCart()
							.load(getContext(), FrgGoodDetail.this,
									"AddShopCart", mid,
									Double.parseDouble(tv_num.getText()
											.toString()), "");
					mDialog.dismiss();
				}
			}
		});
		// The quantity text is kept in buynum because choosePay's handlers read it after this
		// dialog has closed.
		clktv_buy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
				} else {
					buynum = tv_num.getText().toString();
					// Category "1" first chooses a payment route; other categories go straight to
					// FrgConfirmOrder2 with the current F.GuiGeId.
					if (category.equals("1")) {
						choosePay();
					} else {
						Helper.startActivity(getContext(),
								FrgConfirmOrder2.class, TitleAct.class, "id",
								mid, "num", Integer.parseInt(buynum), "fid",
								F.GuiGeId, "state", 1, "category",
								category);
					}
					mDialog.dismiss();
				}
			}
		});
	}

	/**
	 * Spec picker dialog. It rebinds the shared fields lv_guige, iv_logo, tv_totle, tv_guige_price
	 * and tv_num to this dialog's views, and getSingleView and updateView write to those fields.
	 */
	public void showDialog(final MScGoods data) {
		View textEntryView = LayoutInflater.from(getContext()).inflate(
				R.layout.dialog_guige, null);
		lv_guige = (ListView) textEntryView.findViewById(R.id.lv_guige);
		iv_logo = (MImageView) textEntryView.findViewById(R.id.iv_logo);
		tv_totle = (TextView) textEntryView.findViewById(R.id.tv_totle);
		tv_guige_price = (TextView) textEntryView
				.findViewById(R.id.tv_guige_price);
		tv_num = (TextView) textEntryView.findViewById(R.id.tv_num);
		ImageView clkiv_jian = (ImageView) textEntryView
				.findViewById(R.id.clkiv_jian);
		ImageView clkiv_jia = (ImageView) textEntryView
				.findViewById(R.id.clkiv_jia);
		TextView clktv_add = (TextView) textEntryView
				.findViewById(R.id.clktv_add);
		TextView clktv_buy = (TextView) textEntryView
				.findViewById(R.id.clktv_buy);
		TextView tv_title = (TextView) textEntryView
				.findViewById(R.id.tv_title);
		Dialog mDialog = new Dialog(getContext(), R.style.dialog);
		mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		WindowManager windowManager = ((Activity) getContext())
				.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		lp.width = display.getWidth();
		lp.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(lp);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		// Each list row is one spec group; GuigGeAdapter builds its option chips through
		// getSingleView.
		lv_guige.setAdapter(new GuigGeAdapter(getContext(), data.sn));
		String guige = "";
		if (category.equals("1")) {
			clktv_add.setVisibility(View.VISIBLE);
		} else {
			clktv_add.setVisibility(View.GONE);
		}
		for (int i = 0; i < data.sn.size(); i++) {
			if (i + 1 < data.sn.size()) {
				guige = guige + data.sn.get(i).title + "，";
			} else {
				guige = guige + data.sn.get(i).title;
			}
		}
		tv_title.setText(data.title);
		tv_guige_price.setText(data.price);
		// Until a full combination is matched, the product's total stock and base price are shown.
		tv_totle.setText("库存：" + data.total);
		iv_logo.setObj(data.img);
		clkiv_jia.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The quantity cannot change until a combination is matched, because num stays -1
				// until then.
				if (num == -1) {
					Helper.toast("请选择规格", getContext());
				} else {
					if (data.max == 0) {
						if (buyNum >= num && num != -1) {// 库存不足
							Helper.toast("库存不足", getContext());
						} else {// 库存足够，不限购
							buyNum = buyNum + 1;
							tv_num.setText(buyNum + "");
						}
					} else {
						// Here a limit equal to the stock counts as a limit: with max 2 and num 5
						// the count stops at 2 with the limit toast, while with max 5 and num 3 it
						// stops at 3 with the stock toast.
						if (buyNum >= data.max && num != -1 && data.max <= num) {
							Helper.toast("已超过限购数量", getContext());
						} else if (buyNum >= num && num != -1
								&& data.max > num) {
							Helper.toast("库存不足", getContext());
						} else if (num == -1 && buyNum >= data.max) {
							Helper.toast("已超过限购数量", getContext());
						} else {
							buyNum = buyNum + 1;
							tv_num.setText(buyNum + "");
						}
					}
				}
			}
		});
		clkiv_jian.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (num == -1) {
					Helper.toast("请选择规格", getContext());
				} else {
					if (buyNum < 2) {
						return;
					} else {
						buyNum = buyNum - 1;
						tv_num.setText(buyNum + "");
					}
				}

			}
		});
		// The add-to-cart request carries the matched combination's sns from F.GuiGeId, which the
		// spec click handler set.
		clktv_add.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
				} else {
					if (num == -1) {
						Helper.toast("请选择规格", getContext());
					} else {
						ApisFactory
								.getApiMAddShopCart()
								.load(getContext(), FrgGoodDetail.this,
										"AddShopCart", mid,
										Double.parseDouble(tv_num.getText()
												.toString()), F.GuiGeId);
						mDialog.dismiss();
					}

				}
			}
		});
		// Buying also needs a matched combination; after that it follows the same route as
		// noGuige's buy button.
		clktv_buy.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
				} else {
					if (num == -1) {
						Helper.toast("请选择规格", getContext());
					} else {
						buynum = tv_num.getText().toString();
						if (category.equals("1")) {
							choosePay();
						} else {
							Helper.startActivity(getContext(),
									FrgConfirmOrder2.class, TitleAct.class,
									"id", mid, "num", Integer.parseInt(buynum),
									"fid", F.GuiGeId, "state", 1,
									"category", category);
						}
						mDialog.dismiss();
					}

				}
			}
		});
	}

	/**
	 * Third dialog of the buy flow; it relies on buynum having been set by the caller.
	 */
	public void choosePay() {
		View textEntryView = LayoutInflater.from(getContext()).inflate(
				R.layout.dialog_choose_pay, null);
		TextView tv_xianjin = (TextView) textEntryView
				.findViewById(R.id.tv_xianjin);
		final TextView tv_jifen = (TextView) textEntryView
				.findViewById(R.id.tv_jifen);
		TextView tv_vip = (TextView) textEntryView.findViewById(R.id.tv_vip);
		Dialog mDialog = new Dialog(getContext(), R.style.dialog);
		mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		WindowManager windowManager = ((Activity) getContext())
				.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		lp.width = display.getWidth();
		lp.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(lp);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);
		// The VIP option appears only for categories "1" and "2" when the product has a VIP card.
		if (category.equals("1") || category.equals("2")) {
			if (data.hasVipCard == 1) {
				tv_vip.setVisibility(View.VISIBLE);
			} else {
				tv_vip.setVisibility(View.GONE);
			}
		} else {
			tv_vip.setVisibility(View.GONE);
		}
		// The cash route opens FrgConfirmOrder with no buyType.
		tv_xianjin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FrgConfirmOrder.class,
						TitleAct.class, "id", mid, "num",
						Integer.parseInt(buynum), "fid", F.GuiGeId,
						"state", 1, "category", category);
				mDialog.dismiss();
			}
		});
		// The two other routes both open FrgConfirmOrder1 and differ only by buyType: 1 here and 2
		// for the VIP option.
		tv_jifen.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(getContext(), FrgConfirmOrder1.class,
						TitleAct.class, "id", mid, "num",
						Integer.parseInt(buynum), "fid", F.GuiGeId,
						"state", 1, "category", category, "buyType", 1);
				mDialog.dismiss();
			}
		});
		tv_vip.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(getContext(), FrgConfirmOrder1.class,
						TitleAct.class, "id", mid, "num",
						Integer.parseInt(buynum), "fid", F.GuiGeId,
						"state", 1, "category", category, "buyType", 2);
				mDialog.dismiss();
			}
		});

	}

	/**
	 * Builds one option chip; position_dangqian is the group index and positon the option's index
	 * in that group. The chosen chip gets the highlighted style, and the others are enabled or
	 * greyed by what the other groups' choices allow.
	 */
	public View getSingleView(MScSnSon son, int position_dangqian, int positon) {
		View view = View.inflate(getContext(), R.layout.item_single_guige, null);
		TextView tv_guige = (TextView) view.findViewById(R.id.tv_guige);
		tv_guige.setText(son.title);
		// Only groups 0, 1 and 2 have availability branches below; a chip in any other group that
		// is not chosen keeps the layout style.
		if (map_position.get(position_dangqian) == positon) {
			tv_guige.setBackgroundResource(R.drawable.bg_yj_jiage);
			tv_guige.setTextColor(getContent().getResources().getColor(
					R.color.E1));
		} else {
			// 改变第0个item背景颜色、是否可以点击
			if (position_dangqian == 0) {
				if (map_data.get(1) != null && map_data.get(2) != null) {
					panduan2(son.id, tv_guige, map_data.get(1),
							map_data.get(2));
				} else if (map_data.get(1) != null && map_data.get(2) == null) {
					panduan(map_data.get(1).getData(), son.id, tv_guige);
				} else if (map_data.get(1) == null && map_data.get(2) != null) {
					panduan(map_data.get(2).getData(), son.id, tv_guige);
				} else {
					tv_guige.setBackgroundResource(R.drawable.bt_yj_shanchu);
					tv_guige.setTextColor(getContext().getResources().getColor(
							R.color.E5));
				}
				// 改变第1个item背景颜色、是否可以点击
			} else if (position_dangqian == 1) {
				if (map_data.get(0) != null && map_data.get(2) != null) {
					panduan2(son.id, tv_guige, map_data.get(0),
							map_data.get(2));
				} else if (map_data.get(0) != null && map_data.get(2) == null) {
					panduan(map_data.get(0).getData(), son.id, tv_guige);
				} else if (map_data.get(0) == null && map_data.get(2) != null) {
					panduan(map_data.get(2).getData(), son.id, tv_guige);
				} else {
					tv_guige.setBackgroundResource(R.drawable.bt_yj_shanchu);
					tv_guige.setTextColor(getContent().getResources().getColor(
							R.color.E5));
				}
				// 改变第2个item背景颜色、是否可以点击
			} else if (position_dangqian == 2) {
				if (map_data.get(0) != null && map_data.get(1) != null) {
					panduan2(son.id, tv_guige, map_data.get(0),
							map_data.get(1));
				} else if (map_data.get(0) != null && map_data.get(1) == null) {
					panduan(map_data.get(0).getData(), son.id, tv_guige);
				} else if (map_data.get(0) == null && map_data.get(1) != null) {
					panduan(map_data.get(1).getData(), son.id, tv_guige);
				} else {
					tv_guige.setBackgroundResource(R.drawable.bt_yj_shanchu);
					tv_guige.setTextColor(getContext().getResources().getColor(
							R.color.E5));
				}
			}
		}
		// A tap toggles the chip, refreshes every group's availability through updateView, and
		// then tries to match the full choice against the price list.
		tv_guige.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Any change clears the match and resets the quantity to 1, so a stale stock limit
				// cannot carry over to the new combination.
				num = -1;
				buyNum = 1;// 点击某个规格后购买数量默认为1
				tv_num.setText("1");
				// Tapping the chosen chip clears the group and restores its title in map_bt; the
				// image falls back to the product image.
				if (map_position.get(position_dangqian) == positon) {
					map_position.put(position_dangqian, -1);
					map_bt.put(position_dangqian,
							FrgGoodDetail.this.guige.get(position_dangqian).title);
					map_gg.put(position_dangqian, "");
					map_id.put(position_dangqian, "");
					iv_logo.setObj(FrgGoodDetail.this.data.img);
				} else {
					if (TextUtils.isEmpty(son.img)) {
						iv_logo.setObj(FrgGoodDetail.this.data.img);
					} else {
						iv_logo.setObj(son.img);
					}
					map_position.put(position_dangqian, positon);
					map_bt.put(position_dangqian, "");
					map_gg.put(position_dangqian, tv_guige.getText().toString());
					map_id.put(position_dangqian, son.id);
				}
				// Must run before the matching below so that map_data and the redrawn chips
				// reflect this tap.
				updateView(son.id, position_dangqian, tv_guige.getText()
						.toString());
				List<String> bt = new ArrayList<String>();
				List<String> gg = new ArrayList<String>();
				List<String> id = new ArrayList<String>();
				// These loops read keys 0 through size()-1. A group missing from map_bt counts as
				// not chosen, so gg and id are only used once the group maps are filled.
				for (int i = 0; i < map_bt.size(); i++) {
					bt.add(map_bt.containsKey(i) ? map_bt.get(i)
							: FrgGoodDetail.this.guige.get(i).title);
				}
				for (int i = 0; i < map_gg.size(); i++) {
					gg.add(map_gg.get(i));
				}
				for (int i = 0; i < map_id.size(); i++) {
					id.add(map_id.get(i));
				}
				// bt keeps titles of groups still unchosen and listToString drops the blank ones,
				// so while any title with a non-digit character remains, the product-level price
				// and stock are shown and the global spec is cleared.
				if (!TextUtils.isDigitsOnly(listToString(bt))) {
					tv_guige_price.setText(data.price);
					tv_totle.setText("库存" + data.total);
					F.GuiGeId = "";
					F.GuiGeInfo = "";
				} else {
					// The page's 规格 row (the field), not this chip, shows the chosen specs.
					FrgGoodDetail.this.tv_guige.setText(listToString(gg));
					// Each price entry's sns is split on "-" and compared with the chosen ids
					// regardless of order; for example ids [b1, a2] match sns "a2-b1", which sets
					// the price, the stock in num and F.GuiGeId.
					for (int i = 0; i < mMScPriceLists.size(); i++) {
						String[] tiaojian = mMScPriceLists.get(i).sns
								.split("-");
						List<String> tiaojians = new ArrayList<String>();
						for (int j = 0; j < tiaojian.length; j++) {
							tiaojians.add(tiaojian[j]);
						}
						if (compare(id, tiaojians)) {
							tv_guige_price
									.setText(mMScPriceLists.get(i).price);
							tv_totle.setText("库存"
									+ mMScPriceLists.get(i).total);
							FrgGoodDetail.this.num = mMScPriceLists.get(i).total;
							F.GuiGeId = mMScPriceLists.get(i).sns;
							F.GuiGeInfo = listToString(gg);
						}
					}
				}
			}
		});
		return view;
	}

	/**
	 * data is another group's combinations; this option stays enabled when its id appears in any
	 * of them. For example, with entries "a1-b1", "a1-b2" and "a2-b1" and a2 chosen in group 0, b1
	 * stays enabled and b2 is greyed.
	 */
	private void panduan(List<String[]> data, String id, TextView tv_guige) {
		if (data != null) {
			List<String> data_2 = new ArrayList<String>();
			for (int i = 0; i < data.size(); i++) {
				for (int j = 0; j < data.get(i).length; j++) {
					if (!data_2.contains(data.get(i)[j])) {
						data_2.add(data.get(i)[j]);
					}
				}
			}
			// A null data, meaning the other group has no choice, leaves the chip's style
			// unchanged.
			if (data_2.contains(id)) {
				tv_guige.setEnabled(true);
				tv_guige.setBackgroundResource(R.drawable.bt_yj_shanchu);
				tv_guige.setTextColor(getContext().getResources().getColor(
						R.color.E5));
			} else {
				tv_guige.setEnabled(false);
				tv_guige.setBackgroundResource(R.drawable.bt_yj_grey);
				tv_guige.setTextColor(getContext().getResources().getColor(
						R.color.E1));
			}
		}
	}

	/**
	 * Used when both other groups have a choice: only combinations containing both chosen ids
	 * count, taken from either group's list, and the option is enabled only when its id appears in
	 * one of them.
	 */
	private void panduan2(String id, TextView tv_guige, ModelMap mModelMap1,
			ModelMap mModelMap2) {
		List<String> data_teshu = new ArrayList<String>();
		for (int i = 0; i < mModelMap1.getData().size(); i++) {
			if (Arrays.asList(mModelMap1.getData().get(i)).contains(
					mModelMap1.getId())
					&& Arrays.asList(mModelMap1.getData().get(i)).contains(
							mModelMap2.getId())) {
				for (int j = 0; j < mModelMap1.getData().get(i).length; j++) {
					if (!data_teshu.contains(mModelMap1.getData().get(i)[j])) {
						data_teshu.add(mModelMap1.getData().get(i)[j]);
					}
				}
			}
		}
		for (int i = 0; i < mModelMap2.getData().size(); i++) {
			if (Arrays.asList(mModelMap2.getData().get(i)).contains(
					mModelMap1.getId())
					&& Arrays.asList(mModelMap2.getData().get(i)).contains(
							mModelMap2.getId())) {
				for (int j = 0; j < mModelMap2.getData().get(i).length; j++) {
					if (!data_teshu.contains(mModelMap2.getData().get(i)[j])) {
						data_teshu.add(mModelMap2.getData().get(i)[j]);
					}
				}
			}
		}
		// Same styling as panduan: enabled chips get the normal style and disabled ones the grey
		// style.
		if (data_teshu.contains(id)) {
			tv_guige.setEnabled(true);
			tv_guige.setBackgroundResource(R.drawable.bt_yj_shanchu);
			tv_guige.setTextColor(getContext().getResources().getColor(
					R.color.E5));
		} else {
			tv_guige.setEnabled(false);
			tv_guige.setBackgroundResource(R.drawable.bt_yj_grey);
			tv_guige.setTextColor(getContext().getResources().getColor(
					R.color.E1));
		}
	}

	/**
	 * 点击后更改规格
	 *
	 * @param id
	 *            规格id
	 * @param position_dangqian
	 *            group下标
	 */
	private void updateView(String id, int position_dangqian, String ms) {
		if (map_position.get(position_dangqian) >= 0) {// 选中状态
			click_id = id;
			List<String[]> tiaojians = new ArrayList<String[]>();
			for (int i = 0; i < mMScPriceLists.size(); i++) {
				// Collects every price entry whose sns string contains the chosen id, split into
				// its option ids; these are the combinations other groups may still offer.
				if ((mMScPriceLists.get(i).sns).contains(click_id)) {
					String[] tiaojian = mMScPriceLists.get(i).sns.split("-");
					tiaojians.add(tiaojian);
				}
			}
			ModelMap mModelMap = new ModelMap(tiaojians, id, ms);
			map_data.put(position_dangqian, mModelMap);
		} else {
			// A deselected group stores null, so getSingleView treats it as having no choice.
			map_data.put(position_dangqian, null);
		}
		((GuigGeAdapter) lv_guige.getAdapter()).update();
	}

	/**
	 * Adapter over the spec groups; redrawing a row rebuilds all of its chips, so
	 * notifyDataSetChanged reapplies the selection and availability from the shared maps.
	 */
	public class GuigGeAdapter extends BaseAdapter {
		private Context context;
		private List<MScSn> list;

		public GuigGeAdapter(Context context, List<MScSn> list) {
			this.context = context;
			this.list = list;
		}

		public void update() {
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int arg0) {
			return list.get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(final int arg0, View arg1, ViewGroup arg2) {
			// Rows are recycled, but removeAllViews below clears the old chips before new ones are
			// added.
			if (arg1 == null)
				arg1 = View.inflate(context, R.layout.item_guige, null);
			TextView tv_title = (TextView) arg1.findViewById(R.id.tv_title);
			FixGridLayout mFixGridLayout = (FixGridLayout) arg1
					.findViewById(R.id.mFixGridLayout);
			tv_title.setText(list.get(arg0).title);
			tv_title.setTag(list.get(arg0).id);
			mFixGridLayout.removeAllViews();
			for (int i = 0; i < list.get(arg0).sons.size(); i++) {
				mFixGridLayout.addView(getSingleView(list.get(arg0).sons.get(i),
						arg0, i));
			}
			return arg1;
		}
	}

	/**
	 * 用中文逗号拼接列表中的非空字符串
	 */
	public static String listToString(List<String> stringList) {
		// A null list gives null; an empty list, or one holding only "" entries, gives an empty
		// string; a null element throws NullPointerException at equals.
		if (stringList == null) {
			return null;
		}
		StringBuilder result = new StringBuilder();
		boolean flag = false;
		// Example: ["红", "", "XL"] gives "红，XL", because the blank entry is skipped and no extra
		// separator is written.
		for (String string : stringList) {
			if (!string.equals("")) {// 如果存在空值，不会补错点
				if (flag) {
					result.append("，");
				} else {
					flag = true;
				}
				result.append(string);
			}
		}
		return result.toString();
	}

	/**
	 * 判断两集合内元素是否相同（会对两集合排序）
	 *
	 * @param a
	 * @param b
	 * @return
	 */
	public static <T extends Comparable<T>> boolean compare(List<T> a,
			List<T> b) {
		// Lists of different sizes are never equal; same-size lists are compared after sorting, so
		// [a, a, b] against [a, b, b] is false.
		if (a.size() == b.size()) {
			// Both lists are sorted in place, so the caller's lists come back reordered.
			Collections.sort(a);
			Collections.sort(b);
			for (int i = 0; i < a.size(); i++) {
				if (!a.get(i).equals(b.get(i))) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Callback for the favourite toggle; the icon and isCollect change only on success, so a
	 * failed request leaves the old state.
	 */
	public void EditCollect(MRet data, Son son) {
		/*
		 * 0代表未收藏、1代表收藏
		 */
		if (data != null && son.getError() == 0) {
			switch (isCollect) {
			case 0:
				clktv_collect.setCompoundDrawablesWithIntrinsicBounds(0,
						R.drawable.bt_gzsp_h, 0, 0);
				Helper.toast("收藏成功", getContext());
				isCollect = 1;
				break;
			case 1:
				clktv_collect.setCompoundDrawablesWithIntrinsicBounds(0,
						R.drawable.bt_gzsp_n, 0, 0);
				Helper.toast("取消收藏成功", getContext());
				isCollect = 0;
				break;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the global spec id so that a later product page does not start with this
		// product's spec.
		F.GuiGeId = "";
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// The right header button shares this product.
		mHeadlayout.setTitle("商品详情");
		mHeadlayout.setRightBacgroud(R.drawable.bt_fenxiang_n);
		mHeadlayout.setRightOnclicker(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The link carries the user's QR code: logged out → LOGIN, like 关注.
				if (TextUtils.isEmpty(F.UserId)) {
					F.showToast2Login(getContext());
					return;
				}
				// The share link carries mid, category, an empty sns and the user's QR code; the
				// image link uses data.img as the download id.
				ShareUtils.showShare(getContext(), data.title,
						data.store.title,
						"http://m.shop.example/h5/m/goodDetail?goodId="+
						mid+"&category="+category+"&sns=&qrCode="
								+ F.mUser.qrCode, "http://203.0.113.10/app/download.do?id=" + data.img);

			}
		});
	}

	/**
	 * Fire-and-forget download of the product video; nothing on the page waits for it or reports
	 * progress.
	 */
	private void downloadMp4(String url, final String file) {
		HttpUtils httpUtils = new HttpUtils();
		// The first flag asks xUtils to resume a partial file and the second disables renaming
		// from the response. The video goes to a .tmp file that takes the cached name only once
		// it is whole, so a broken download is fetched again.
		httpUtils.download(url, file + ".tmp", true, false,
				new RequestCallBack<File>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<File> responseInfo) {
						// Only a complete download takes the .mp4 name that GoodsDetail checks
						// for.
						new File(file + ".tmp").renameTo(new File(file));
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// Removing the partial file means the next visit downloads the video again
						// from the start.
						new File(file + ".tmp").delete();
					}
				});
	}
}
