/*
 * Shows a three-page order screen: a ViewPager of FrgCyOrderSon children, each given a "state"
 * argument of 0, 1 or 2, kept in step with a RadioGroup of three buttons. create binds the views
 * first and only then builds the pages and listeners, because loaddata uses the bound views.
 * Tapping a button moves the pager, and swiping a page checks the matching button. Message 10001
 * updates a count badge.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MOrderList;
import com.lanbevio.htc.R;

import java.util.ArrayList;
import java.util.List;

public class FrgCyOrder extends BaseFrg implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    public RadioGroup mRadioGroup;
    public RadioButton rbtn_all;
    public RadioButton rbtn_zbz;
    public RadioButton rbtn_ysc;
    public ViewPager mViewPager;
    public TextView tv_zbz_num;
    /**
     * Filled once in loaddata and served as-is by the adapter; a fragment's index in this list is
     * both its page position and the state value it was given.
     */
    private List<MFragment> fragments = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_cy_order);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object result) {
        super.disposeMsg(what, result);
        switch (what) {
            case 10001:
                // The result is cast to MOrderList with no type check. A positive sendNum is shown
                // on the badge (e.g. 3 displays "3"), while zero or less hides the badge with GONE
                // so it takes no space.
                MOrderList mOrderList = (MOrderList) result;
                if (mOrderList.sendNum > 0) {
                    tv_zbz_num.setVisibility(View.VISIBLE);
                    tv_zbz_num.setText("" + mOrderList.sendNum);
                } else {
                    tv_zbz_num.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        rbtn_all = (RadioButton) findViewById(R.id.rbtn_all);
        rbtn_zbz = (RadioButton) findViewById(R.id.rbtn_zbz);
        rbtn_ysc = (RadioButton) findViewById(R.id.rbtn_ysc);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        tv_zbz_num = (TextView) findViewById(R.id.tv_zbz_num);
    }


    /**
     * Must run after findVMethod, since it uses mRadioGroup and mViewPager. Each child gets its
     * own Bundle so their state values stay separate.
     */
    public void loaddata() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);

        Bundle all = new Bundle();
        all.putInt("state", 0);
        FrgCyOrderSon fragment0 = new FrgCyOrderSon();
        fragment0.setArguments(all);
        fragments.add(fragment0);
        Bundle zbz = new Bundle();
        zbz.putInt("state", 1);
        FrgCyOrderSon fragment1 = new FrgCyOrderSon();
        fragment1.setArguments(zbz);
        fragments.add(fragment1);
        Bundle ysc = new Bundle();
        ysc.putInt("state", 2);
        FrgCyOrderSon fragment2 = new FrgCyOrderSon();
        fragment2.setArguments(ysc);
        fragments.add(fragment2);
        mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));
    }


    /**
     * Hands back the prebuilt fragments instead of creating new ones. getCount follows the list
     * size, so getItem is only asked for valid indexes.
     */
    public class MFragmentAdapter extends FragmentStatePagerAdapter {

        public MFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("美食订单");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Checking a button fires onCheckedChanged, which would call setCurrentItem again, so the
        // listener is removed for the check and then restored. getChildAt(position) assumes the
        // group's children are the three buttons in page order.
        mRadioGroup.setOnCheckedChangeListener(null);
        mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        // Maps each button id to a fixed page index; any other id leaves the pager where it is.
        if (checkId == R.id.rbtn_all) {
            mViewPager.setCurrentItem(0);

        } else if (checkId == R.id.rbtn_zbz) {
            mViewPager.setCurrentItem(1);

        } else if (checkId == R.id.rbtn_ysc) {
            mViewPager.setCurrentItem(2);

        }
    }
}
