/*
 * Hosts the credit exchange home: a credit balance, shortcut buttons, and a tab strip with one
 * FrgDuihuan page per store category. create binds the views, shows the balance when a user is
 * signed in, and requests the category list. StoreTypeList puts a fixed "热门推荐" category with code
 * "0" first, builds one fragment and one title per category in the same loop, and hands both lists
 * to a pager tied to the TabLayout. disposeMsg updates the balance on messages 10001 and 10002.
 * onClick sends signed-out users to login instead of the record, phone top-up and fuel-card
 * screens.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.galtelix.proto.MStoreType;
import com.galtelix.proto.MStoreTypeList;
import com.daltetia.common.proto.ApisFactory;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.MyFragmentPagerAdapter;
import com.lanbevio.htc.view.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换框架
 */
public class FrgJifenduihuanFram extends BaseFrg {
    public TextView clktv_jfsm, clktv_duihuanjilu, tv_jifen;
    public LinearLayout clklin_chf, clklin_jyk;//充话费||加油卡
    public TabLayout tabLayout;
    public ViewPagerIndicator mViewPagerIndicator;
    public ViewPager mViewPager;
    /**
     * fragmentList and stringList are filled in the same loop, so index i of each list describes
     * the same tab, and the adapter relies on that pairing.
     */
    private List<Fragment> fragmentList = new ArrayList<>();        // 将Fragment放到List中
    private List<String> stringList = new ArrayList<>();        // 将title放到List中
    private MyFragmentPagerAdapter adapter;
    /**
     * The categories shown, with the local first entry ahead of the server's list.
     */
    private List<MStoreType> datas = new ArrayList<MStoreType>();


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifenduihuan_fram);
        initView();
        // The tab is built the first time it is shown, after the home screen's 10001 went out.
        if (!TextUtils.isEmpty(F.UserId) && F.mUser != null) {
            tv_jifen.setText(F.mUser.credit);
        }
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // 10001 copies the current credit string from F.mUser; 10002 shows zero and changes
            // nothing else.
            case 10001://刷新积分
                tv_jifen.setText(F.mUser.credit);
                break;
            case 10002://清空积分
                tv_jifen.setText("0");
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        clktv_jfsm = (TextView) findViewById(R.id.clktv_jfsm);//积分说明
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);//积分
        clktv_duihuanjilu = (TextView) findViewById(R.id.clktv_duihuanjilu);//兑换记录
        mViewPagerIndicator = (ViewPagerIndicator) findViewById(R.id.mViewPagerIndicator);//分类显示布局
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);//viewpager
        tabLayout = (TabLayout) findViewById(R.id.tabLayout);//下标
        clklin_chf = (LinearLayout) findViewById(R.id.clklin_chf);//充话费
        clklin_jyk = (LinearLayout) findViewById(R.id.clklin_jyk);//加油卡
        clktv_jfsm.setOnClickListener(Helper.delayClickLitener(this));
        clktv_duihuanjilu.setOnClickListener(Helper.delayClickLitener(this));
        clklin_chf.setOnClickListener(Helper.delayClickLitener(this));
        clklin_jyk.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // 2.0 and "0" are fixed request arguments; the reply goes to StoreTypeList.
        ApisFactory.getApiMStoreTypeList().load(getContext(), this, "StoreTypeList", 2.0, "0");
    }

    public void StoreTypeList(MStoreTypeList data, Son son) {
        if (data != null && son.getError() == 0) {
            // Example: a server list of three categories gives four tabs, and the first is the
            // local entry with code "0".
            datas = new ArrayList<MStoreType>();
            MStoreType storeType = new MStoreType();
            storeType.typeName = "热门推荐";
            storeType.code = "0";
            datas.add(storeType);
            for (MStoreType category : data.list) {
                datas.add(category);
            }

            for (MStoreType category : datas) {
                stringList.add(category.typeName);

                Bundle bundle = new Bundle();
                // Each page gets its own category through its arguments under the key "data".
                bundle.putSerializable("data", category);
                FrgDuihuan frgDuihuan = new FrgDuihuan();
                frgDuihuan.setArguments(bundle);
                fragmentList.add(frgDuihuan);
            }
            // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the tabs
            // added in this loop are replaced by that call.
            for (int i = 0; i < stringList.size(); i++) {
                tabLayout.addTab(tabLayout.newTab().setText(stringList.get(i)));
            }
            adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList, stringList);
            mViewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_jfsm == v.getId()) {
            // FrgPtContent opens with state 2; what that value selects is decided in FrgPtContent.
            Helper.startActivity(getContext(), FrgPtContent.class, TitleAct.class, "state", 2);//点击积分说明，跳转到积分说明界面
        } else if (R.id.clktv_duihuanjilu == v.getId()) {
            // The record, top-up and fuel-card screens all need a signed-in user; an empty
            // F.UserId shows the login prompt instead.
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgJifenDuihuanDindgant.class, TitleAct.class);//点击兑换记录跳转到兑换记录界面
            }
        } else if (R.id.clklin_chf == v.getId()) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgChonghuafei.class, TitleAct.class);//点击充话费跳转到充话费界面
            }

        } else if (R.id.clklin_jyk == v.getId()) {
            if (TextUtils.isEmpty(F.UserId)) {
                F.showToast2Login(getContext());
            } else {
                Helper.startActivity(getContext(), FrgChongyouka.class, TitleAct.class);//点击充油卡跳转到充油卡界面
            }
        }
    }
}
