/*
 * Shows four pages of FrgMyJifenduobaoSon in a ViewPager that stays in step with a RadioGroup of
 * tabs. Each page gets a "state" argument from 1 to 4 in page order. Checking a tab moves the
 * pager, and a swipe checks the matching tab while the group's listener is detached, so the two do
 * not trigger each other. loaddata builds mFragments once, and the adapter serves its entries by
 * index.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.lanbevio.htc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分夺宝
 */
public class FrgMyJifenduobao extends BaseFrg implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    public RadioGroup mRadioGroup;
    public RadioButton rbtn_all;
    public RadioButton rbtn_jxz;
    public RadioButton rbtn_yjx;
    public RadioButton rbtn_zjjl;
    public ViewPager mViewPager;
    /**
     * List order is page order, so position 0 holds the fragment with state 1.
     */
    private List<MFragment> mFragments = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_jifenduobao);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        rbtn_jxz = (RadioButton) findViewById(R.id.rbtn_jxz);
        rbtn_yjx = (RadioButton) findViewById(R.id.rbtn_yjx);
        rbtn_zjjl = (RadioButton) findViewById(R.id.rbtn_zjjl);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
    }

    public void loaddata() {
        // Both listeners are set before the adapter, and both point back to this fragment.
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("state", 1);
        FrgMyJifenduobaoSon frg1 = new FrgMyJifenduobaoSon();
        frg1.setArguments(bundle1);
        mFragments.add(frg1);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("state", 2);
        FrgMyJifenduobaoSon frg2 = new FrgMyJifenduobaoSon();
        frg2.setArguments(bundle2);
        mFragments.add(frg2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("state", 3);
        FrgMyJifenduobaoSon frg3 = new FrgMyJifenduobaoSon();
        frg3.setArguments(bundle3);
        mFragments.add(frg3);
        Bundle bundle4 = new Bundle();
        bundle4.putInt("state", 4);
        FrgMyJifenduobaoSon frg4 = new FrgMyJifenduobaoSon();
        frg4.setArguments(bundle4);
        mFragments.add(frg4);

        // The child fragment manager is used, so these pages belong to this fragment.
        mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));


    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的红包夺宝");
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Without detaching, the check would call onCheckedChanged, which would call
        // setCurrentItem again.
        mRadioGroup.setOnCheckedChangeListener(null);
        // Page i checks the i-th child of the group, so the child order must match the page order;
        // for example, a swipe to page 2 checks the third child.
        mRadioGroup.check(mRadioGroup.getChildAt(i).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Tab ids map to pages 0 to 3; any other id leaves the pager where it is.
        if (id == R.id.rbtn_all) {
            mViewPager.setCurrentItem(0);
        } else if (id == R.id.rbtn_jxz) {
            mViewPager.setCurrentItem(1);
        } else if (id == R.id.rbtn_yjx) {
            mViewPager.setCurrentItem(2);
        } else if (id == R.id.rbtn_zjjl) {
            mViewPager.setCurrentItem(3);
        }
    }


    /**
     * Returns the prebuilt instances in place of new ones, so getCount is 4 after loaddata.
     */
    public class MFragmentAdapter extends FragmentStatePagerAdapter {

        public MFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }


}
