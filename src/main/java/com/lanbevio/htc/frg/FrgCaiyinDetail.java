/*
 * Shows one catering store's page: a header with either a banner or a blurred background, a coupon
 * strip, an announcement, a two-tab pager for goods and comments, and a category list linked to a
 * dish list with a basket bar underneath. loaddata starts four API loads, and their replies arrive
 * in the callback methods whose names match the string tags (StoreDetail, StoreTicketList,
 * StoreMenu, StoreAnnounce); these fill the views and keep the store detail in data. The basket
 * lives in storedata, which is shared through F.goodsData under the store id mid. addGoods and
 * deleteGoods change the basket and send codes 10001 and 10002, which disposeMsg turns into the
 * bottom bar's count and total. Clicking a category scrolls the dish list to that category's first
 * dish, and scrolling the dish list selects the category of the first fully visible dish.
 * Destroying the fragment resets F.goodsData.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fx.proto.MVipCard;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.torneVo.proto.MStore2;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.daltetia.catering.proto.MDishesOrder;
import com.daltetia.catering.proto.MMenu;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MAnnounceList;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.frg.FrgRoute;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.Utils.TextUtil;
import com.lanbevio.htc.ada.AdaCanyinBanner;
import com.lanbevio.htc.ada.AdaPagerAdapter;
import com.lanbevio.htc.ada.AdaStoreCounp;
import com.lanbevio.htc.ada.CategoryAdapter;
import com.lanbevio.htc.ada.TeamsAndHeaderAdapter;
import com.lanbevio.htc.util.DensityUtil;
import com.lanbevio.htc.util.ShareUtils;
import com.lanbevio.htc.view.FoodData;
import com.lanbevio.htc.view.GoodsCate;
import com.lanbevio.htc.view.GoodsData;
import com.lanbevio.htc.view.HorizontalListView;
import com.lanbevio.htc.view.MarqueTextView;
import com.lanbevio.htc.view.SaveFoodData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the category adapter's item listener in StoreMenu, and only when the menu has at
 * least one category.
 */
public class FrgCaiyinDetail extends BaseFrg implements CategoryAdapter.OnItemClickListener {
    /**
     * Holds the goods page and the comments page handed to the pager, in tab order; loaddata
     * replaces it.
     */
    private List<MFragment> fragments = new ArrayList<MFragment>();
    public AppBarLayout app_bar_layout;
    public CoordinatorLayout main_content;
    public MImageView iv_bg;
    public MImageView iv_logo;
    public TextView tv_title;
    public TextView clktv_info;
    public TextView tv_yue;
    public ImageView iv_collect;
    public ImageView iv_img;
    public HorizontalListView mHorizontalListView;
    public LinearLayout lin_quanjing;
    public MarqueTextView tv_gb;
    public LinearLayout lin_caidan;
    public ListView lv_caidan;
    public RecyclerView recyclerview_category;
    public RecyclerView recyclerview_teams;
    public RelativeLayout clkrel_dzl;
    public RelativeLayout clkrel_phone;
    public ImageView iv_hui_bg;
    public CirleCurr mCirleCurr;
    public ImageView clkiv_finish;
    public ImageView clkiv_kefu;
    public RelativeLayout bottom;
    public TextView tv_num;
    public TextView tv_gong;
    public Button btn_xiadan;
    /**
     * Store id read from the launching intent's "mid" extra. It is the key into F.goodsData, the
     * argument of every API load, and it is passed to the child pages and adapters.
     */
    private String mid;
    /**
     * Member card id from StoreDetail, replaced by SaveVipCard; sent as "id" when the member card
     * page opens.
     */
    private String vipId;
    public TabLayout mTableLayout;
    public ViewPager mViewPager;
    private String mTitles[] = new String[]{"商品详情", "评价"};
    /**
     * Bottom-bar item count, driven only by messages 10001, 10002, 10004 and 10006; it is kept
     * apart from storedata's own count.
     */
    private int num = 0;
    /**
     * Bottom-bar total, rounded to two decimals by roundDouble on every change.
     */
    private double price;
    /**
     * This store's basket: total count, total price, per-dish FoodData keyed by dish id, and
     * per-category counts. disposeMsg reloads it from F.goodsData before updating the bar.
     */
    private SaveFoodData storedata = new SaveFoodData();
    /**
     * Last store detail; it stays null until StoreDetail succeeds, which is why onClick's map,
     * phone, info and service branches and the share button check it first.
     */
    private MStore2 data;
    /**
     * True while the basket panel lin_caidan is hidden, so the next bottom-bar click opens it;
     * every path that hides the panel sets it back to true.
     */
    private boolean isShow = true;
    private LinearLayoutManager mTeamsLayoutManager;
    private LinearLayoutManager mCategoryLayoutManager;
    private TeamsAndHeaderAdapter teamsAndHeaderAdapter;
    private CategoryAdapter categoryAdapter;
    /**
     * Only read by the changeSelected call at the end of StoreMenu; nothing shown changes it from
     * 0, so the first category starts selected.
     */
    private int position = 0;
    /**
     * Index of the category currently marked selected, so changeSelected can clear that flag
     * before setting the new one.
     */
    private int oldSelectedPosition = 0;
    /**
     * Dish id to shown quantity, shared with TeamsAndHeaderAdapter; StoreMenu seeds every dish
     * with 0, and addGoods and deleteGoods write the new count.
     */
    private Map<String, Integer> show = new HashMap<>();

    private boolean needMove = false; //点击左侧栏，滚动RecyclerView后再移动距离
    private int movePosition;//点击的item位置
    private boolean isChangeByCategoryClick = false;//是否是点击了左侧栏，右侧会联动
    /**
     * 0 means the user has no member card at this store, and any other value shows the balance;
     * set by StoreDetail and set to 1 by SaveVipCard.
     */
    private int isVip;
    /**
     * 0 for not collected, 1 for collected; it picks the favourite icon and the request sent by
     * the favourite button, and EditCollect flips it after a successful reply.
     */
    private int isCollect;
    /**
     * Categories in menu order; both adapters index into it, and changeSelected toggles their
     * selected flags by position.
     */
    private List<GoodsCate> goodsCates;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_caiyin_detail);
        mid = getActivity().getIntent().getStringExtra("mid");
        LoadingShow = true;
        // Views must be found before loaddata runs, because it adds tabs and listeners to them and
        // starts the loads whose callbacks fill them.
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object param) {
        super.disposeMsg(what, param);
        switch (what) {
            case 10001:
                // addGoods and deleteGoods, here or in another page, write the basket into
                // F.goodsData under mid, so the local copy is reloaded from there first; a store
                // with no entry starts with an empty basket.
                if(F.goodsData.getGoods().containsKey(mid)){
                    storedata = F.goodsData.getGoods().get(mid);
                } else {
                    storedata = new SaveFoodData();
                }
                num++;
                String monery2 = (String) param;
                // Example: a total of 0.1 plus a price of "0.2" sums to 0.30000000000000004, and
                // roundDouble brings it to 0.3 before display.
                price = roundDouble(price + Double.parseDouble(monery2), 2);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText(num + "");
                tv_gong.setText("" + price);
                // Both lists redraw so category badges and dish quantities follow the reloaded
                // basket.
                categoryAdapter.notifyDataSetChanged();
                teamsAndHeaderAdapter.notifyDataSetChanged();
                break;
            case 10002:
                if(F.goodsData.getGoods().containsKey(mid)){
                    storedata = F.goodsData.getGoods().get(mid);
                } else {
                    storedata = new SaveFoodData();
                }
                num--;
                String monery1 = (String) param;
                price = roundDouble(price - Double.parseDouble(monery1), 2);
                tv_num.setText(num + "");
                tv_gong.setText("" + price);
                // The count badge hides once the count reaches zero, while the total text stays
                // visible.
                if (num == 0) {
                    tv_num.setVisibility(View.GONE);            
                }
                categoryAdapter.notifyDataSetChanged();
                teamsAndHeaderAdapter.notifyDataSetChanged();
                break;
            case 10004:
                if(F.goodsData.getGoods().containsKey(mid)){
                    storedata = F.goodsData.getGoods().get(mid);
                } else {
                    storedata = new SaveFoodData();
                }         
                tv_gong.setText("" + price);
                // Count and total restart from zero and then take this one item, so a price of "8"
                // leaves the bar at 1 and 8.0.
                num = 0;
                price = 0;
                num++;
                String monery = (String) param;
                price = roundDouble(price + Double.parseDouble(monery), 2);
                tv_num.setVisibility(View.VISIBLE);
                tv_num.setText("" + num);
                tv_gong.setText("" + price);
                break;
            case 10006:
                // A fresh empty basket is stored under mid so other readers of F.goodsData see it
                // emptied. The bar then shows "共：0.0元", and the badge and panel hide.
                storedata = new SaveFoodData();
                F.goodsData.getGoods().put(mid, storedata);
                F.goodsData.setGoods(F.goodsData.getGoods());
                categoryAdapter.notifyDataSetChanged();
                teamsAndHeaderAdapter.notifyDataSetChanged();
                num = 0;
                price = 0;
                tv_gong.setText("共：" + price + "元");
                tv_num.setVisibility(View.GONE);
                lin_caidan.setVisibility(View.GONE);
                isShow = true;
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    /**
     * Looks up every view from frg_caiyin_detail and attaches the layout managers. The managers
     * stay in fields because the scroll listeners and moveToPosition ask them for visible
     * positions.
     */
    private void findVMethod() {
        mTeamsLayoutManager = new LinearLayoutManager(getActivity());
        mCategoryLayoutManager = new LinearLayoutManager(getActivity());
        clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
        iv_collect = (ImageView) findViewById(R.id.iv_collect);
        bottom = (RelativeLayout) findViewById(R.id.bottom);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_gb = (MarqueTextView) findViewById(R.id.tv_gb);
        tv_gong = (TextView) findViewById(R.id.tv_gong);
        btn_xiadan = (Button) findViewById(R.id.btn_xiadan);
        main_content = (CoordinatorLayout) findViewById(R.id.main_content);
        app_bar_layout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        iv_bg = (MImageView) findViewById(R.id.iv_bg);
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_title = (TextView) findViewById(R.id.tv_title);
        clktv_info = (TextView) findViewById(R.id.clktv_info);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        mHorizontalListView = (HorizontalListView) findViewById(R.id.mHorizontalListView);
        lin_caidan = (LinearLayout) findViewById(R.id.lin_caidan);
        lv_caidan = (ListView) findViewById(R.id.lv_caidan);
        recyclerview_category = (RecyclerView) findViewById(R.id.recyclerview_category);
        recyclerview_teams = (RecyclerView) findViewById(R.id.recyclerview_teams);
        clkrel_dzl = (RelativeLayout) findViewById(R.id.clkrel_dzl);
        clkrel_phone = (RelativeLayout) findViewById(R.id.clkrel_phone);
        iv_hui_bg = (ImageView) findViewById(R.id.iv_hui_bg);
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        clkiv_kefu = (ImageView) findViewById(R.id.clkiv_kefu);
        mTableLayout = (TabLayout) findViewById(R.id.mTableLayout);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        lin_quanjing = (LinearLayout) findViewById(R.id.lin_quanjing);
        iv_img = (ImageView) findViewById(R.id.iv_img);
        // Layout managers are attached now; the adapters only arrive once StoreMenu gets the menu.
        recyclerview_category.setLayoutManager(mCategoryLayoutManager);
        recyclerview_teams.setLayoutManager(mTeamsLayoutManager);
        // The six clickable views all route to this fragment's onClick through
        // Helper.delayClickLitener.
        clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
        btn_xiadan.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_phone.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_dzl.setOnClickListener(Helper.delayClickLitener(this));
        clktv_info.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_kefu.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * Builds the two tabs and the goods and comments pages, each given mid as "mid", and keeps the
     * tabs and the pager in step both ways. It then starts the four store loads and wires the
     * basket bar and panel clicks.
     */
    public void loaddata() {
        fragments = new ArrayList<>();
        // Tabs are added in the same order as the fragments list, so tab index 0 is the goods page
        // and tab index 1 is the comments page.
        mTableLayout.addTab(mTableLayout.newTab().setText("美食"));
        mTableLayout.addTab(mTableLayout.newTab().setText("评论"));
        Bundle bundlegoods = new Bundle();
        bundlegoods.putString("mid", mid);
        FrgCaiyinGoods caiyinGoods = new FrgCaiyinGoods();
        caiyinGoods.setArguments(bundlegoods);
        fragments.add(caiyinGoods);
        Bundle bundle = new Bundle();
        bundle.putString("mid", mid);
        FrgCanyinComment comment = new FrgCanyinComment();
        comment.setArguments(bundle);
        fragments.add(comment);
        AdaPagerAdapter mAdapter = new AdaPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the tab indicator along with the pager while a swipe is in progress.
                mTableLayout.setScrollPosition(position, positionOffset, true);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTableLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab click shows the page with the same index.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each load names its callback method by the string tag and passes mid as the store id;
        // nothing in this code orders the four replies.
        ApisFactory.getApiMStoreDetail().load(getContext(), this, "StoreDetail", mid);
        ApisFactory.getApiMStoreTicketList().load(getContext(), this, "StoreTicketList", mid);
        ApisFactory.getApiMStoreMenu().load(getContext(), this, "StoreMenu", mid);
        ApisFactory.getApiMStoreAnnounce().load(getContext(), this, "StoreAnnounce", mid);
        bottom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // An empty basket only shows a toast; otherwise each click toggles the panel, with
                // isShow deciding the direction.
                if (storedata.getNum() == 0) {
                    Helper.toast("篮子是空的，请先下单", getContext());
                } else {
                    if (isShow) {
                        // Rebuilds the panel list from storedata, keeping only dishes with a count
                        // above zero. Entries whose count dropped to zero stay in the basket map,
                        // so this filter is what hides them.
                        List<FoodData> foodDatas = new ArrayList<>();
                        for (FoodData foodData : storedata.getData().values()) {
                            if (foodData.getNum() > 0) {
                                FoodData menu = new FoodData();
                                menu.setNum(foodData.getNum());
                                menu.setGoods(foodData.getGoods());
                                menu.setCateId(foodData.getCateId());
                                foodDatas.add(menu);
                            }
                        }
                        // A new AdaCaidan is built on each opening, so the panel always reflects
                        // the basket as it is at that click.
                        lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
                        lin_caidan.setVisibility(View.VISIBLE);
                        isShow = false;
                    } else {
                        lin_caidan.setVisibility(View.GONE);
                        isShow = true;
                    }

                }
            }
        });
        // Tapping the panel's backdrop closes it and resets isShow, so the next bottom-bar click
        // opens it again.
        lin_caidan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                lin_caidan.setVisibility(View.GONE);
                isShow = true;
            }
        });
    }

    /**
     * Runs only when the reply is non-null and reports error 0. It keeps the detail, wires the
     * panorama button, chooses between banner and background, fills the title, logo and member
     * card text, and sets the favourite icon from isCollect.
     */
    public void StoreDetail(final MStore2 data, Son s) {
        if (data != null && s.getError() == 0) {
            this.data = data;
            lin_quanjing.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A store with hasPanorama 0 only gets a toast; any other value opens the
                    // panorama page with panoramaUrl as "url".
                    if (data.hasPanorama == 0) {
                        Helper.toast("该商家暂无全景图", getContext());
                    } else {
                        Helper.startActivity(getContext(), FrgQuanjingtu.class, TitleAct.class, "url", data.panoramaUrl);
                    }
                }
            });

            // The banner is shown when the first focus group has images; otherwise the blurred
            // background and its grey overlay are shown. The banner adapter is set in both cases.
            if (data.focus.get(0).list.size() > 0) {
                iv_bg.setVisibility(View.GONE);
                iv_hui_bg.setVisibility(View.GONE);
                mCirleCurr.setVisibility(View.VISIBLE);
            } else {
                iv_bg.setVisibility(View.VISIBLE);
                iv_hui_bg.setVisibility(View.VISIBLE);
                mCirleCurr.setVisibility(View.GONE);
            }
            mCirleCurr.setAdapter(new AdaCanyinBanner(getContext(), data.focus.get(0).list, mid));
            isVip = data.isVip;
            vipId = data.vipCardId;
            iv_bg.setObj(data.bg);
            iv_bg.setBlur(5);
            iv_logo.setObj(data.logo);
            iv_logo.setCircle(true);
            // The store title is set both in the header bar and on the page.
            mHeadlayout.setTitle(data.title);
            tv_title.setText(data.title);
            isCollect = data.isCollect;
            // Non-members see the member card label, and members see their card balance.
            if (isVip == 0) {
                tv_yue.setText("会员卡");
            } else {
                tv_yue.setText("余额：¥" + data.vipCardBalance);
            }
            tv_yue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked first, then membership; only members open the card page,
                    // passing the card id and state 2.
                    if (TextUtils.isEmpty(F.UserId)) {
                        F.showToast2Login(getContext());
                    } else if (isVip == 0) {
                        Helper.toast("你未成为该商家会员", getContext());
                    } else {
                        Helper.startActivity(getContext(), FrgHuiyuanka.class, TitleAct.class, "id", vipId, "state", 2);
                    }
                }
            });
            // Values other than 0 and 1 leave the icon that setActionBar set.
            switch (isCollect) {
                case 0:
                    mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_n);
                    break;
                case 1:
                    mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_h);
                    break;
            }
        }
    }

    /**
     * The coupon strip shows only when the list is non-empty; the adapter is set either way.
     */
    public void StoreTicketList(MCouponList data, Son s) {
        if (data != null && s.getError() == 0) {
            if (data.list.size() > 0) {
                mHorizontalListView.setVisibility(View.VISIBLE);
            } else {
                mHorizontalListView.setVisibility(View.GONE);
            }
            mHorizontalListView.setAdapter(new AdaStoreCounp(getContext(), data.list));
        }
    }

    /**
     * Turns the menu into GoodsCate objects, also published through F.cates, and seeds show with 0
     * for every dish id. It creates the category adapter and the dish adapter with sticky category
     * headers, installs the scroll listener that keeps the two lists in sync, and selects the
     * first category.
     */
    public void StoreMenu(MMenu data, Son s) {
        if (data != null && s.getError() == 0) {
            goodsCates = new ArrayList<>();
            // F.cates receives the same GoodsCate objects as goodsCates, so selection flags set
            // here are visible through both.
            F.cates = new ArrayList<>();
            for (int i = 0; i < data.cateMenu.size(); i++) {
                GoodsCate goodsCate = new GoodsCate(data.cateMenu.get(i).cateName, data.cateMenu.get(i).cateCode, data.cateMenu.get(i).dishesList);
                goodsCates.add(goodsCate);
                F.cates.add(goodsCate);
                for (int j = 0; j < data.cateMenu.get(i).dishesList.size(); j++) {
                    // A dish id that appears in two categories keeps a single entry in show.
                    show.put(data.cateMenu.get(i).dishesList.get(j).id, 0);
                }
            }
            categoryAdapter = new CategoryAdapter(getContext(), goodsCates, mid);
            // Clicks and the initial changeSelected index goodsCates, so both are only set up when
            // at least one category exists.
            if (goodsCates.size() > 0) {
                categoryAdapter.setOnItemClickListener(this);
            }
            recyclerview_category.setAdapter(categoryAdapter);

            teamsAndHeaderAdapter = new TeamsAndHeaderAdapter(getContext(), goodsCates, show, mid);
            recyclerview_teams.setAdapter(teamsAndHeaderAdapter);
            // StickyRecyclerHeadersDecoration draws each category's header from the same adapter
            // and keeps the current header pinned while scrolling.
            StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(teamsAndHeaderAdapter);
            recyclerview_teams.addItemDecoration(headersDecor);

            if (goodsCates.size() > 0) {
                // API 23 and later use View.OnScrollChangeListener, and older versions use
                // RecyclerView.OnScrollListener; the two bodies are the same, so a change to one
                // must be made to the other.
                if (Build.VERSION.SDK_INT >= 23) {
                    recyclerview_teams.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                            // needMove is set by moveToPosition when the target row started below
                            // the screen. The row is now in view, so this scrolls by its top minus
                            // 28dp to line it up under the pinned header. Example: target 12 with
                            // first visible 9 gives child 3; if its top is 200px and 28dp is 56px,
                            // the list scrolls 144px.
                            if (needMove) {
                                needMove = false;
                                int n = movePosition - mTeamsLayoutManager.findFirstVisibleItemPosition();
                                if (0 <= n && n < recyclerview_teams.getChildCount()) {
                                    int top = recyclerview_teams.getChildAt(n).getTop() - DensityUtil.dip2px(getContext(), 28);
                                    recyclerview_teams.scrollBy(0, top);
                                }
                            }
                            // A scroll caused by a category click skips one reselection, because
                            // onItemClick already picked the category, and the flag is used up
                            // here. Otherwise the category of the first fully visible dish becomes
                            // selected.
                            if (!isChangeByCategoryClick) {
                                int firstVisibleItem = mTeamsLayoutManager.findFirstCompletelyVisibleItemPosition();
                                int sort = teamsAndHeaderAdapter.getSortType(firstVisibleItem);
                                changeSelected(sort);
                            } else {
                                isChangeByCategoryClick = false;
                            }
                        }
                    });
                } else {
                    recyclerview_teams.setOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Same deferred alignment as the API 23 branch above.
                            if (needMove) {
                                needMove = false;
                                int n = movePosition - mTeamsLayoutManager.findFirstVisibleItemPosition();
                                if (0 <= n && n < recyclerview_teams.getChildCount()) {
                                    int top = recyclerview_teams.getChildAt(n).getTop() - DensityUtil.dip2px(getContext(), 28);
                                    recyclerview_teams.scrollBy(0, top);
                                }
                            }
                            // Same reselection rule as the API 23 branch above.
                            if (!isChangeByCategoryClick) {
                                int firstVisibleItem = mTeamsLayoutManager.findFirstCompletelyVisibleItemPosition();
                                int sort = teamsAndHeaderAdapter.getSortType(firstVisibleItem);
                                changeSelected(sort);
                            } else {
                                isChangeByCategoryClick = false;
                            }
                        }
                    });
                }
                // Marks the initial category once the adapters exist.
                changeSelected(position);
            }
        }
    }

    /**
     * Only the first announcement is shown, in the marquee, and it replaces the image; an empty
     * list leaves the image in place.
     */
    public void StoreAnnounce(MAnnounceList data, Son s) {
        if (data != null && s.getError() == 0) {
            if (data.content.size() > 0) {
                iv_img.setVisibility(View.GONE);
                tv_gb.setVisibility(View.VISIBLE);
                tv_gb.setText(data.content.get(0));
            }
        }
    }

    /**
     * The adapter position of a category's first dish is the sum of the dish counts of the
     * categories before it, since headers are drawn by the decoration and not as rows. Example:
     * with counts 3, 5 and 4, category 2 starts at position 8.
     */
    private void moveToThisSortFirstItem(int position) {
        movePosition = 0;
        for (int i = 0; i < position; i++) {
            movePosition += teamsAndHeaderAdapter.getCategoryList().get(i).getGoods().size();
        }
        moveToPosition(movePosition);
    }

    /**
     * Chooses one of three ways to bring dish row n under the pinned header, depending on whether
     * n is above, inside or below the visible range.
     */
    private void moveToPosition(int n) {
        int firstItem = mTeamsLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mTeamsLayoutManager.findLastVisibleItemPosition();
        // A target at or above the first visible row: scrollToPosition places it at the top.
        if (n <= firstItem) {
            recyclerview_teams.scrollToPosition(n);
        } else if (n <= lastItem) {
            int top = recyclerview_teams.getChildAt(n - firstItem).getTop();
            recyclerview_teams.scrollBy(0, top - DensityUtil.dip2px(getContext(), 28));
        } else {
            // A target below the screen is only brought to the bottom edge by scrollToPosition, so
            // the final alignment waits for the next scroll callback through needMove and
            // movePosition.
            recyclerview_teams.scrollToPosition(n);
            movePosition = n;
            needMove = true;
        }
    }

    /**
     * Needs goodsCates and categoryAdapter from StoreMenu. It clears the old flag, sets the new
     * one, scrolls the category list to it and redraws it.
     */
    private void changeSelected(int position) {
        goodsCates.get(oldSelectedPosition).setSeleted(false);
        goodsCates.get(position).setSeleted(true);
        recyclerview_category.scrollToPosition(position);
        oldSelectedPosition = position;
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter for the basket panel. Each row shows a dish title, its quantity and its subtotal,
     * and its plus and minus buttons change the basket and then replace the panel's adapter with
     * one built from the updated basket.
     */
    public class AdaCaidan extends BaseAdapter {
        private List<FoodData> list;
        private Context context;

        public AdaCaidan(List<FoodData> list, Context context) {
            this.list = list;
            this.context = context;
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
        public View getView(final int position, View arg1, ViewGroup arg2) {
            // A recycled row view is reused, and only a missing one is inflated.
            if (arg1 == null) {
                arg1 = View.inflate(context, R.layout.item_wm_caidan, null);
            }
            TextView tv_title = (TextView) arg1.findViewById(R.id.tv_title);
            final TextView tv_price = (TextView) arg1.findViewById(R.id.tv_price);//都是小计的钱
            final TextView tv_num = (TextView) arg1.findViewById(R.id.tv_num);
            final Button btn_jian = (Button) arg1.findViewById(R.id.btn_jian);
            final Button btn_jia = (Button) arg1.findViewById(R.id.btn_jia);

            tv_title.setText(list.get(position).getGoods().title);
            tv_num.setText("" + list.get(position).getNum());
            // Subtotal is unit price times quantity to two decimals, so a price of "12.5" with
            // quantity 3 shows ￥37.5.
            tv_price.setText("￥" + roundDouble(Double.parseDouble(list.get(position).getGoods().price) * list.get(position).getNum(), 2));

            btn_jia.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // addGoods updates the basket and this row's count text, and then the panel
                    // list is rebuilt so every row matches storedata.
                    addGoods(btn_jian, tv_num, list.get(position));
                    List<FoodData> foodDatas = new ArrayList<>();
                    for (FoodData foodData : storedata.getData().values()) {
                        if (foodData.getNum() > 0) {
                            FoodData menu = new FoodData();
                            menu.setNum(foodData.getNum());
                            menu.setGoods(foodData.getGoods());
                            menu.setCateId(foodData.getCateId());
                            foodDatas.add(menu);
                        }
                    }
                    lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
                }
            });
            btn_jian.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    deleteGoods(btn_jian, tv_num, list.get(position));
                    List<FoodData> foodDatas = new ArrayList<>();
                    for (FoodData foodData : storedata.getData().values()) {
                        if (foodData.getNum() > 0) {
                            FoodData menu = new FoodData();
                            menu.setNum(foodData.getNum());
                            menu.setGoods(foodData.getGoods());
                            menu.setCateId(foodData.getCateId());
                            foodDatas.add(menu);
                        }
                    }
                    lv_caidan.setAdapter(new AdaCaidan(foodDatas, getContext()));
                    // When the last dish is removed, the panel closes and isShow resets so the bar
                    // can open it again.
                    if (foodDatas.size() == 0) {
                        lin_caidan.setVisibility(View.GONE);
                        isShow = true;
                    }
                }
            });

            return arg1;
        }

    }

    /**
     * Dish id and count pairs built when ordering; choosePay's three options pass this list to the
     * order pages.
     */
    List<MDishesOrder> orders;

    /**
     * Dispatches by view id. The map, phone, info and service branches only act once the store
     * detail is loaded.
     */
    @Override
    public void onClick(View v) {
        if (R.id.clkiv_finish == v.getId()) {
            getActivity().finish();
        } else if (R.id.btn_xiadan == v.getId()) {
            // The empty-basket check comes before the login check, so a logged-out user with an
            // empty basket only sees the empty toast.
            if (storedata.getNum() == 0) {
                Helper.toast("篮子是空的，请先下单", getContext());
            } else if (TextUtil.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                orders = new ArrayList<>();
                for (FoodData foodData : storedata.getData().values()) {
                    if (foodData.getNum() > 0) {
                        MDishesOrder menu = new MDishesOrder();
                        menu.num = foodData.getNum();
                        menu.id = foodData.getGoods().id;
                        orders.add(menu);
                    }
                }
                choosePay();
            }
        } else if (R.id.clkrel_dzl == v.getId() && data != null) {
            // The route runs from the user position in F.lat and F.lng to the store's coordinates;
            // all four values are strings parsed with Double.parseDouble.
            PointData start = new PointData(Double.parseDouble(F.lat), Double.parseDouble(F.lng), "我的位置", "我的位置");
            PointData end = new PointData(Double.parseDouble(data.lat), Double.parseDouble(data.lng), data.title, data.address);
            Helper.startActivity(getContext(), FrgRoute.class, NoTitleAct.class, "start", start, "end", end);
        } else if (R.id.clkrel_phone == v.getId() && data != null) {
            // ACTION_DIAL opens the dialer with data.qq filled in as the number, without placing
            // the call.
            Intent it = new Intent();
            it.setAction(Intent.ACTION_DIAL);
            it.setData(Uri.parse("tel:" + data.qq));
            getContext().startActivity(it);
        } else if (R.id.clktv_info == v.getId() && data != null) {
            Helper.startActivity(getContext(), FrgStoreJianjie.class, TitleAct.class, "info", data.remark);
        } else if (R.id.clkiv_kefu == v.getId() && data != null) {
            // Logged-out users are sent to log in; a store with an empty miAccount gets a toast.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else if (TextUtils.isEmpty(data.miAccount)) {
                Helper.toast("该商家暂无客服", getContext());
            }
        }

    }


    /**
     * After a card is saved, the user counts as a member, sees the new balance, and tv_yue opens
     * this card id.
     */
    public void SaveVipCard(MVipCard data, Son s) {
        if (data != null && s.getError() == 0) {
            isVip = 1;
            tv_yue.setText("余额：¥" + data.balance);
            vipId = data.id;
        }
    }

    /**
     * On success, flips isCollect and the icon together, assuming the request sent matched the
     * current isCollect value as chosen in setActionBar's favourite listener.
     */
    public void EditCollect(MRet data, Son s) {
        if (data != null && s.getError() == 0) {
            switch (isCollect) {
                case 0:
                    mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_h);
                    Helper.toast("收藏成功", getContext());
                    isCollect = 1;
                    break;
                case 1:
                    mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_n);
                    Helper.toast("取消收藏成功", getContext());
                    isCollect = 0;
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        F.goodsData = new GoodsData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 101) { //如果当前结果为101这当码扫描
            if (resultCode == getActivity().RESULT_OK) {
                String str = data.getStringExtra("codedContent");
                if (str.startsWith("http://m.app.example/h5/m/regist?chiefId=")) {
                    Helper.startActivity(getContext(), FrgChooseRegister.class, TitleAct.class, "code", str);
                } else if (str.startsWith("pay:")) {
                    Helper.startActivity(getContext(), FrgXianxizhifuChoose.class, TitleAct.class, "code", str);
                }
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // The favourite icon starts unset and StoreDetail corrects it. Share reads this.data, so
        // it does nothing until the store detail is loaded.
        super.setActionBar(actionBar, context);
        mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_n);
        mHeadlayout.setRight2Bacgroud(R.drawable.bt_fenxiang_n);
        mHeadlayout.setRight3Bacgroud(R.drawable.bt_sousuo_n);
        // Login is checked before data because the share link includes F.mUser.qrCode; it also
        // carries the store id, the store title and address, and the logo as the image.
        mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link carries the user's QR code: logged out → LOGIN, like 收藏.
                if (TextUtils.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                    return;
                }
                if (data == null) {
                    return;
                }
                ShareUtils.showShare(getContext(), data.title, data.address, "http://m.app.example/h5/m/foodStoreDetail?storeId=" + mid + "&qrCode=" + F.mUser.qrCode, "http://203.0.113.10/app/download.do?id=" + data.logo);
            }
        });
        // Opens the dish search for this store, passing mid.
        mHeadlayout.setRight3Onclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSearchCanyinGood.class, TitleAct.class, "mid", mid);
            }
        });
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    // The request differs only in its last argument, 1.0 when not yet collected
                    // and 2.0 when collected; the reply goes to EditCollect.
                    switch (isCollect) {
                        case 0:
                            ApisFactory.getApiMEditCollect().load(getContext(), FrgCaiyinDetail.this, "EditCollect", 2.0, mid, 1.0);
                            break;
                        case 1:
                            ApisFactory.getApiMEditCollect().load(getContext(), FrgCaiyinDetail.this, "EditCollect", 2.0, mid, 2.0);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Rounds half upward to the given number of decimals as floor(val × 10^precision + 0.5) /
     * 10^precision. Example: 3.14159 at 2 gives floor(314.659) / 100 = 3.14; a negative tie such
     * as -1.235 gives -1.23. Callers unbox the result into double.
     */
    public static Double roundDouble(final double val, final int precision) {
        double factor = 0;
        Double ret = null;
        try {
            factor = Math.pow(10, precision);
            ret = Math.floor(val * factor + 0.5) / factor;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Reads the row count from tv_num and increases the row, basket and category counts by one,
     * adding the dish price to the basket total. It stores a new FoodData, updates show and
     * F.goodsData, then sends 10001, which disposeMsg here uses for the bar. Example: a basket of
     * 2 items at 15.0 plus a dish at "6.5" becomes 3 items at 21.5.
     */
    private void addGoods(final Button btn_jian, final TextView tv_num, final FoodData goods) {
        btn_jian.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.VISIBLE);
        // tv_num must hold an integer, since the row count is taken from its text.
        int num = Integer.parseInt(tv_num.getText().toString());
        double price = storedata.getPrice();
        int storeNum = storedata.getNum();//购物车商品数
        int cateNum;//购物车种类商品数
        // A category with no entry yet starts counting from 0.
        if (storedata.getCateNum().containsKey(goods.getCateId())) {
            cateNum = storedata.getCateNum().get(goods.getCateId());
        } else {
            cateNum = 0;
        }
        num++;
        storeNum++;
        cateNum++;
        price = roundDouble(Double.parseDouble(goods.getGoods().price) + price, 2);
        storedata.setNum(storeNum);
        storedata.setPrice(price);
        storedata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), num, goods.getCateId()));
        storedata.getCateNum().put(goods.getCateId(), cateNum);
        tv_num.setText("" + num);
        show.put(goods.getGoods().id, num);
        F.goodsData.getGoods().put(mid, storedata);
        Frame.HANDLES.sentAll("FrgCaiyinDetail,FrgCaiyinGoods", 10001, goods.getGoods().price);
    }

    /**
     * Mirrors addGoods in reverse. At zero, the row hides its minus button and count, and the
     * category and basket counts are clamped to zero. The dish entry stays in the basket with
     * count 0, which is why the list builders keep only counts above zero.
     */
    private void deleteGoods(final Button btn_jian, final TextView tv_num, final FoodData goods) {
        int num = Integer.parseInt(tv_num.getText().toString());
        int cateNum = storedata.getCateNum().get(goods.getCateId());
        double price = storedata.getPrice();
        int storeNum = storedata.getNum();
        price = roundDouble(price - Double.parseDouble(goods.getGoods().price), 2);
        num--;
        storeNum--;
        cateNum--;
        tv_num.setText("" + num);
        if (num == 0) {
            btn_jian.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
        }
        show.put(goods.getGoods().id, num);
        storedata.setPrice(price);
        storedata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), num, goods.getCateId()));
        if (cateNum <= 0) {
            storedata.getCateNum().put(goods.getCateId(), 0);
        } else {
            storedata.getCateNum().put(goods.getCateId(), cateNum);
        }
        if (storeNum <= 0) {
            storedata.setNum(0);
        } else {
            storedata.setNum(storeNum);
        }
        F.goodsData.getGoods().put(mid, storedata);
        Frame.HANDLES.sentAll("FrgCaiyinDetail,FrgCaiyinGoods", 10002, goods.getGoods().price);
    }

    /**
     * Shows a full-width dialog at the bottom of the screen with the payment choices. Cash opens
     * FrgCanyinOrder, points opens FrgCanyinOrder1 with buyType 1, and member card opens
     * FrgCanyinOrder1 with buyType 2; each passes orders and closes the dialog.
     */
    public void choosePay() {
        View textEntryView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_pay, null);
        TextView tv_xianjin = (TextView) textEntryView.findViewById(R.id.tv_xianjin);
        TextView tv_jifen = (TextView) textEntryView.findViewById(R.id.tv_jifen);
        TextView tv_vip = (TextView) textEntryView.findViewById(R.id.tv_vip);
        final Dialog mDialog = new Dialog(getContext(),
                R.style.dialog);
        mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // getContext() is cast to Activity to read the screen width from its window manager.
        WindowManager windowManager = ((Activity) getContext()).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (int) display.getWidth(); //设置宽度
        lp.gravity = Gravity.BOTTOM;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        // The member card option depends on data.isVip from the loaded detail, not on the isVip
        // field that SaveVipCard updates.
        if (data.isVip == 1) {
            tv_vip.setVisibility(View.VISIBLE);
        } else {
            tv_vip.setVisibility(View.GONE);
        }
        tv_xianjin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Helper.startActivity(getContext(), FrgCanyinOrder.class, TitleAct.class, "data", orders);
                mDialog.dismiss();
            }
        });
        tv_jifen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Helper.startActivity(getContext(), FrgCanyinOrder1.class, TitleAct.class, "data", orders, "buyType", 1);
                mDialog.dismiss();
            }
        });
        tv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgCanyinOrder1.class, TitleAct.class, "data", orders, "buyType", 2);
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(int position) {
        changeSelected(position);
        moveToThisSortFirstItem(position);
        isChangeByCategoryClick = true;
    }
}
