/*
 * Store detail page: starts three requests keyed by mid (detail, coupons, announcement) and builds
 * a two-page pager of child fragments for all goods and hot items. Each result returns to the
 * method whose name matches the string given to load. StoreDetail fills the header, banner,
 * balance label and collect icon, and keeps the MStore2 in data, which onClick and the share
 * button read. isVip, vipId and isCollect are shared state written by StoreDetail, SaveVipCard and
 * EditCollect and read by the click handlers. Taps that need data do nothing until StoreDetail has
 * succeeded.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fx.proto.MVipCard;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MViewPager;
import com.mdx.framework.widget.banner.CirleCurr;
import com.torneVo.proto.MStore2;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MRet;
import com.daltetia.fx.proto.MAnnounceList;
import com.daltetia.map.bean.PointData;
import com.daltetia.map.frg.FrgRoute;
import com.daltetia.qrdecode.CaptureActivity;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaPagerAdapter;
import com.lanbevio.htc.ada.AdaStoreBanner;
import com.lanbevio.htc.ada.AdaStoreCounp;
import com.lanbevio.htc.util.ShareUtils;
import com.lanbevio.htc.view.HorizontalListView;
import com.lanbevio.htc.view.MarqueTextView;
import com.lanbevio.htc.view.SimpleViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

// 店铺详情页面
public class FrgStoreDetail extends BaseFrg {
    /**
     * Tab order must match list order (index 0 FrgStoreGood, index 1 FrgStoreRexiao), because the
     * tapped tab index is passed straight to setCurrentItem.
     */
    private String[] mTitles = new String[]{"全部宝贝", "热销推荐"};
    private List<MFragment> list;
    public SimpleViewPagerIndicator mIndicator;

    // 商家标识
    private String mid;
    // 0:不是会员，1：是会员
    private int isVip;
    /**
     * Card id from StoreDetail or SaveVipCard; it is sent as "mid" to the recharge screen and as
     * "id" to the card screen.
     */
    private String vipId;
    // 0：未收藏，1:收藏了
    private int isCollect;
    // 用来接收后台传过来的对象数据
    private MStore2 data;
    public LinearLayout lin_quanjing;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_detail);
        mid = getActivity().getIntent().getStringExtra("mid");

        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // Message 10001 requests the store detail again with the same mid, so StoreDetail
            // refreshes the header, balance and collect state.
            case 10001:
                // 店铺详情
                ApisFactory.getApiMStoreDetail().load(getContext(), this, "StoreDetail", mid);
                break;
        }
    }

    public LinearLayout id_stickynavlayout_topview, bottom;
    public MImageView iv_bg, iv_logo;
    public TextView tv_title, tv_yue, clktv_yuyue, clktv_saoma, clktv_congzhi;
    public CirleCurr mCirleCurr;
    public HorizontalListView mHorizontalListView;
    public LinearLayout id_stickynavlayout_indicator;
    public MViewPager id_stickynavlayout_viewpager;

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("cast")
    private void findVMethod() {
        id_stickynavlayout_topview = (LinearLayout) findViewById(R.id.id_stickynavlayout_topview);
        iv_bg = (MImageView) findViewById(R.id.iv_bg);
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        clktv_yuyue = (TextView) findViewById(R.id.clktv_yuyue);
        clktv_saoma = (TextView) findViewById(R.id.clktv_saoma);
        clktv_congzhi = (TextView) findViewById(R.id.clktv_congzhi);
        mCirleCurr = (CirleCurr) findViewById(R.id.mCirleCurr);
        mHorizontalListView = (HorizontalListView) findViewById(R.id.mHorizontalListView);
        id_stickynavlayout_indicator = (LinearLayout) findViewById(R.id.id_stickynavlayout_indicator);
        mIndicator = (SimpleViewPagerIndicator) findViewById(R.id.mIndicator);
        id_stickynavlayout_viewpager = (MViewPager) findViewById(R.id.id_stickynavlayout_viewpager);
        bottom = (LinearLayout) findViewById(R.id.bottom);
        clklin_lxsj = (LinearLayout) findViewById(R.id.clklin_lxsj);
        clklin_dzl = (LinearLayout) findViewById(R.id.clklin_dzl);
        clklin_sjjj = (LinearLayout) findViewById(R.id.clklin_sjjj);
        clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
        clkiv_collect = (ImageView) findViewById(R.id.clkiv_collect);
        clktv_info = (TextView) findViewById(R.id.clktv_info);
        lin_quanjing = (LinearLayout) findViewById(R.id.lin_quanjing);
        rel_tab = (RelativeLayout) findViewById(R.id.rel_tab);
        tv_gb = (MarqueTextView) findViewById(R.id.tv_gb);

        // All of these views route to this fragment's onClick, which dispatches on the view id.
        clktv_yuyue.setOnClickListener(Helper.delayClickLitener(this));
        clktv_saoma.setOnClickListener(Helper.delayClickLitener(this));
        clktv_congzhi.setOnClickListener(Helper.delayClickLitener(this));
        clklin_lxsj.setOnClickListener(Helper.delayClickLitener(this));
        clklin_dzl.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_collect.setOnClickListener(Helper.delayClickLitener(this));
        tv_yue.setOnClickListener(Helper.delayClickLitener(this));
        clktv_info.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // 店铺详情
        ApisFactory.getApiMStoreDetail().load(getContext(), this, "StoreDetail", mid);
        // 查看门店优惠券
        ApisFactory.getApiMStoreTicketList().load(getContext(), this, "StoreTicketList", mid);
        ApisFactory.getApiMStoreAnnounce().load(getContext(), this, "StoreAnnounce", mid);

        mIndicator.setTitles(mTitles);
        list = new ArrayList<MFragment>();

        // Each child fragment gets its own Bundle carrying mid as an argument.
        Bundle b = new Bundle();
        b.putString("mid", mid);
        FrgStoreGood frgStoreGood = new FrgStoreGood();
        frgStoreGood.setArguments(b);
        list.add(frgStoreGood);

        Bundle bd = new Bundle();
        bd.putString("mid", mid);
        FrgStoreRexiao frgStoreRexiao = new FrgStoreRexiao();
        frgStoreRexiao.setArguments(bd);
        list.add(frgStoreRexiao);

        AdaPagerAdapter mAdapter = new AdaPagerAdapter(getChildFragmentManager(), list);
        id_stickynavlayout_viewpager.setAdapter(mAdapter);
        id_stickynavlayout_viewpager.setCurrentItem(0);
        // onPageScrolled passes the page index and fraction on so the indicator slides with the
        // swipe; halfway from page 0 to page 1 gives scroll(0, 0.5).
        id_stickynavlayout_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mIndicator.scroll(position, positionOffset);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 选中Tab时切换到对应页面
        SimpleViewPagerIndicator.goWhele = new SimpleViewPagerIndicator.goWhele() {
            @Override
            public void movePage(Object id) {
                id_stickynavlayout_viewpager.setCurrentItem(((Integer) id).intValue());
            }
        };
    }

    /**
     * Stores the result in the field data, which onClick and the share button depend on; a null
     * result or an error leaves it unchanged.
     */
    public void StoreDetail(MStore2 data, Son son) {
        if (null == data)
            return;
        if (son.getError() == 0) {
            this.data = data;
            lin_quanjing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // hasPanorama 0 shows a toast; any other value opens the panorama screen with
                    // panoramaUrl. The listener uses the callback's data parameter.
                    if (data.hasPanorama.intValue() == 0) {
                        Helper.toast("该商家暂无全景图", getContext());
                    } else {
                        Helper.startActivity(getContext(), FrgQuanjingtu.class, TitleAct.class, "url", data.panoramaUrl);
                    }
                }
            });

            mHeadlayout.setTitle(data.title);
            isVip = data.isVip;
            vipId = data.vipCardId;
            iv_bg.setObj(data.bg);
            iv_logo.setObj(data.logo);

            iv_logo.setCircle(true);
            tv_yue.setText("我的余额：¥" + data.vipCardBalance);

            // 轮播图
            if (data.focus.get(0).list.size() > 0) {
                mCirleCurr.setVisibility(View.VISIBLE);
            } else {
                mCirleCurr.setVisibility(View.GONE);
            }
            // 轮播图数据
            mCirleCurr.setAdapter(new AdaStoreBanner(getContext(), data.focus.get(0).list));

            tv_title.setText(data.title);
            isCollect = data.isCollect;

            // This overrides the balance text set above: with isVip 0 the label becomes the card
            // entry, otherwise it shows vipCardBalance.
            if (isVip == 0) {
                tv_yue.setText("会员卡");
            } else {
                tv_yue.setText("我的余额：¥" + data.vipCardBalance);
            }

            // Values other than 0 or 1 leave the default icon set in setActionBar.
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

    public void StoreTicketList(MCouponList data, Son son) {
        if (null == data)
            return;
        if (son.getError() == 0) {
            // An empty coupon list hides the strip, but the adapter is still attached.
            if (data.list.size() > 0) {
                mHorizontalListView.setVisibility(View.VISIBLE);
            } else {
                mHorizontalListView.setVisibility(View.GONE);
            }
            mHorizontalListView.setAdapter(new AdaStoreCounp(getContext(), data.list));
        }
    }


    public MarqueTextView tv_gb;

    public void StoreAnnounce(MAnnounceList data, Son son) {
        if (null == data)
            return;
        if (son.getError() == 0) {
            // Only the first announcement is shown; an empty list leaves the marquee's visibility
            // as the layout set it.
            if (data.content.size() > 0) {
                tv_gb.setVisibility(View.VISIBLE);
                tv_gb.setText(data.content.get(0));
            }
        }
    }

    public RelativeLayout rel_tab;

    public LinearLayout clklin_lxsj, clklin_dzl, clklin_sjjj;
    public ImageView clkiv_finish, clkiv_collect;

    public TextView clktv_info;

    @Override
    public void onClick(View v) {
        // The phone, route and intro actions read fields of data, so they are ignored until
        // StoreDetail has succeeded; the other actions work without it.
        if (data == null && (R.id.clklin_lxsj == v.getId() || R.id.clklin_dzl == v.getId() || R.id.clktv_info == v.getId()))
            return;
        if (R.id.clktv_yuyue == v.getId()) {
            Helper.startActivity(getContext(), FrgStoreFuwuList.class, TitleAct.class, "mid", mid);
        } else if (R.id.clktv_saoma == v.getId()) {
            // Scanning, recharge and the balance label all require a non-empty F.UserId; otherwise
            // the login prompt is shown.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                // Request code 101 is the one onActivityResult checks for.
                startActivityForResult(intent, 101);
            }
        } else if (R.id.clktv_congzhi == v.getId()) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                if (isVip == 0) {
                    Helper.toast("你未成为该商家会员", getContext());
                } else {
                    // The card id goes under the key "mid", with state 2.
                    Helper.startActivity(getContext(), FrgVipChongzhi.class, TitleAct.class, "mid", vipId, "state", 2);
                }
            }
        } else if (R.id.clklin_lxsj == v.getId()) {
            Intent it = new Intent();
            it.setAction(Intent.ACTION_DIAL);
            // ACTION_DIAL opens the dialer prefilled with data.qq; it does not place the call.
            it.setData(Uri.parse("tel:" + data.qq));
            getContext().startActivity(it);
        } else if (R.id.clklin_dzl == v.getId()) {
            // Both endpoints take coordinates stored as strings and parse them to double; the
            // start is labelled as the user's own position and the end uses the store's title and
            // address.
            PointData start = new PointData(Double.parseDouble(F.lat), Double.parseDouble(F.lng), "我的位置", "我的位置");
            PointData end = new PointData(Double.parseDouble(data.lat), Double.parseDouble(data.lng), data.title, data.address);
            Helper.startActivity(getContext(), FrgRoute.class, NoTitleAct.class, "start", start, "end", end);
        } else if (R.id.clktv_info == v.getId()) {
            // 商家简介
            Helper.startActivity(getContext(), FrgStoreJianjie.class, TitleAct.class, "info", data.remark);
        } else if (R.id.clkiv_finish == v.getId()) {
        } else if (R.id.clkiv_collect == v.getId()) {
        } else if (R.id.tv_yue == v.getId()) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else if (isVip == 0) {
                Helper.toast("你未成为该商家会员", getContext());
            } else {
                Helper.startActivity(getContext(), FrgHuiyuanka.class, TitleAct.class, "id", vipId, "state", 2);
            }
        }
    }

    /**
     * On success, flips isCollect and swaps the icon; the toast shown depends on the value the
     * state had before the request.
     */
    public void EditCollect(MRet data, Son son) {
        if (null == data)
            return;
        if (son.getError() == 0) {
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

    /**
     * Marks the user as a member and updates the balance label and vipId, so the recharge and card
     * taps go through without a new detail request.
     */
    public void SaveVipCard(MVipCard data, Son son) {
        if (null == data)
            return;
        if (son.getError() == 0) {
            isVip = 1;
            tv_yue.setText("我的余额：¥" + data.balance);
            vipId = data.id;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only scan results with code 101 and RESULT_OK. A registration-link prefix opens
        // FrgChooseRegister, a "pay:" prefix opens FrgXianxizhifuChoose, and any other content is
        // ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            String codedContent = data.getStringExtra("codedContent");
            if (codedContent.startsWith("http://m.shop.example/h5/m/regist?chiefId=")) {
                Helper.startActivity(getContext(), FrgChooseRegister.class, TitleAct.class, "code", codedContent);
            } else {
                if (codedContent.startsWith("pay:"))
                    Helper.startActivity(getContext(), FrgXianxizhifuChoose.class, TitleAct.class, "code", codedContent);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Three header buttons: collect (right), share (right2) and search (right3).
        mHeadlayout.setRightBacgroud(R.drawable.bt_shoucang_n);
        mHeadlayout.setRight2Bacgroud(R.drawable.bt_fenxiang_n);
        mHeadlayout.setRight3Bacgroud(R.drawable.bt_sousuo_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {

                    // The last argument is 1.0 when the store is not yet collected and 2.0 when it
                    // is; EditCollect updates the local state only after the server replies.
                    switch (isCollect) {
                        case 0:
                            ApisFactory.getApiMEditCollect().load(getContext(), FrgStoreDetail.this, "EditCollect", 2.0, mid, 1.0);
                            break;
                        case 1:
                            ApisFactory.getApiMEditCollect().load(getContext(), FrgStoreDetail.this, "EditCollect", 2.0, mid, 2.0);
                            break;
                    }
                }
            }
        });
        mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link carries the user's QR code: logged out → LOGIN, like 收藏.
                if (TextUtils.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                    return;
                }
                // Sharing uses the title, address and logo from data, so it waits for StoreDetail.
                if (data == null)
                    return;
                // The share link is built from mid and the logged-in user's qrCode; the image URL
                // embeds data.logo.
                ShareUtils.showShare(getContext(), data.title, data.address, "http://m.shop.example/h5/m/storeDetail?storeId=" + mid + "&qrCode=" + F.mUser.qrCode, "http://203.0.113.10/app/download.do?id=" + data.logo + "&w=203");
            }
        });
        mHeadlayout.setRight3Onclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a goods search limited to this store through mid.
                Helper.startActivity(getContext(), FrgSearchStoreGood.class, TitleAct.class, "mid", mid);
            }
        });

    }
}
