/*
 * Hosts a pager of five goods-order lists for a merchant, each an FrgSjOrderGoodsSon given an int
 * "state" argument from 0 to 4. A radio row is kept in step with the current page. Tapping a radio
 * button moves the pager through onCheckedChanged, and swiping moves the checked button through
 * onPageSelected. loaddata builds the fragment list once, and the inner adapter serves it to the
 * pager.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;
import com.lanbevio.htc.R;

import java.util.ArrayList;
import java.util.List;

public class FrgSjOrderGoods extends BaseFrg implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    public RadioGroup mRadioGroup;
    public ViewPager mViewPager;
    public RadioButton rbtn_all;
    public RadioButton rbtn_dfk;
    public RadioButton rbtn_dfh;
    public RadioButton rbtn_ywc;
    public RadioButton rbtn_dsh;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sj_order_goods);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        rbtn_all = (RadioButton) findViewById(R.id.rbtn_all);
        rbtn_dfk = (RadioButton) findViewById(R.id.rbtn_dfk);
        rbtn_dfh = (RadioButton) findViewById(R.id.rbtn_dfh);
        rbtn_ywc = (RadioButton) findViewById(R.id.rbtn_ywc);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        rbtn_dsh = (RadioButton) findViewById(R.id.rbtn_dsh);
    }

    /**
     * The order of this list fixes the index that every other mapping uses: position i holds the
     * list created with state i.
     */
    private List<MFragment> fragments = new ArrayList<MFragment>();

    public void loaddata() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);
        //全部
        Bundle b0 = new Bundle();
        b0.putInt("state", 0);
        FrgSjOrderGoodsSon frg0 = new FrgSjOrderGoodsSon();
        frg0.setArguments(b0);
        fragments.add(frg0);
        //待付款
        Bundle b1 = new Bundle();
        b1.putInt("state", 1);
        FrgSjOrderGoodsSon frg1 = new FrgSjOrderGoodsSon();
        frg1.setArguments(b1);
        fragments.add(frg1);
        //待发货
        Bundle b2 = new Bundle();
        b2.putInt("state", 2);
        FrgSjOrderGoodsSon frg2 = new FrgSjOrderGoodsSon();
        frg2.setArguments(b2);
        fragments.add(frg2);
        //待收货
        Bundle b3 = new Bundle();
        b3.putInt("state", 3);
        FrgSjOrderGoodsSon frg3 = new FrgSjOrderGoodsSon();
        frg3.setArguments(b3);
        fragments.add(frg3);
        //已完成
        Bundle b4 = new Bundle();
        b4.putInt("state", 4);
        FrgSjOrderGoodsSon frg4 = new FrgSjOrderGoodsSon();
        frg4.setArguments(b4);
        fragments.add(frg4);
        // The child fragment manager scopes the pages to this fragment rather than to the
        // activity.
        mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The listener is removed while checking so that the programmatic check does not call
        // onCheckedChanged and set the pager item again. This relies on the group's children being
        // in page order, so getChildAt(3) must be rbtn_dsh and getChildAt(4) must be rbtn_ywc.
        mRadioGroup.setOnCheckedChangeListener(null);
        mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The ids map to the same indexes as the fragments list: all 0, dfk 1, dfh 2, dsh 3, ywc
        // 4. An unknown id leaves the page unchanged.
        if (checkedId == R.id.rbtn_all) {
            mViewPager.setCurrentItem(0);
        } else if (checkedId == R.id.rbtn_dfk) {
            mViewPager.setCurrentItem(1);
        } else if (checkedId == R.id.rbtn_dfh) {
            mViewPager.setCurrentItem(2);
        } else if (checkedId == R.id.rbtn_dsh) {
            mViewPager.setCurrentItem(3);
        } else if (checkedId == R.id.rbtn_ywc) {
            mViewPager.setCurrentItem(4);
        }
    }

    /**
     * The adapter returns the prebuilt instances rather than creating new ones, so each position's
     * fragment and its "state" argument are fixed; the count is five once loaddata has run.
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
            // This only delegates to the state adapter, which removes the page and saves its
            // state.
            super.destroyItem(container, position, object);
        }
    }
}
