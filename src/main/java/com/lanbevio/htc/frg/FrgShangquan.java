/*
 * Two-page screen whose radio buttons and ViewPager stay in step. mFragments supplies the pages to
 * MFragmentAdapter, checking a radio button moves the pager, and swiping checks the matching
 * button in onPageSelected. Message 10001 arriving in disposeMsg jumps to the second page. The
 * search icon opens FrgSearchNew with "from" set to 2.
 */
package com.lanbevio.htc.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.lanbevio.htc.R;

import java.util.ArrayList;
import java.util.List;

public class FrgShangquan extends BaseFrg implements
        RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    public RadioButton rbtn_sj;
    public RadioButton rbtn_fw;
    public RadioGroup mRadioGroup;
    public ImageView clkiv_search;
    public ViewPager mViewPager;
    /**
     * The list order sets the page indices. It must match the order of the RadioGroup's children,
     * because onPageSelected looks up a button by page position.
     */
    private List<MFragment> mFragments = new ArrayList<MFragment>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shangquan);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        super.disposeMsg(type, obj);
        switch (type) {
            case 10001:
                // Moving to page 1 also fires onPageSelected, which then checks the second radio
                // button, so the tabs follow without extra code.
                mViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    /**
     * 实例化控件
     */
    private void findVMethod() {
        rbtn_sj = (RadioButton) findViewById(R.id.rbtn_sj);
        rbtn_fw = (RadioButton) findViewById(R.id.rbtn_fw);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        clkiv_search = (ImageView) findViewById(R.id.clkiv_search);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
    }

    public void loaddata() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);
        // Page 0 stores, page 1 services (second radio button, message 10001).
        mFragments.add(new FrgFujinStore());
        mFragments.add(new FrgRemenFuwu());
        // The child fragment manager is used, so the pages are attached as children of this
        // fragment rather than at activity level.
        mViewPager.setAdapter(new MFragmentAdapter(
                getChildFragmentManager()));
        // Starts on the first page, the one the rbtn_sj branch of onCheckedChanged selects.
        mViewPager.setCurrentItem(0);

        clkiv_search.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(), FrgSearchNew.class,
                        TitleAct.class, "from", 2);
            }
        });
    }

    /**
     * getItem returns the instances held in mFragments rather than new ones, and getCount is the
     * list size, which is 2 as filled in loaddata.
     */
    public class MFragmentAdapter extends FragmentPagerAdapter {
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
            // Only delegates to FragmentPagerAdapter; nothing extra happens when a page is
            // removed.
            super.destroyItem(container, position, object);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // 同步选中对应的单选按钮，期间暂停监听以免再次切换页面
        mRadioGroup.setOnCheckedChangeListener(null);
        // Assumes every child of the group is a button in page order. For example, position 1
        // selects the second child, rbtn_fw.
        mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the two buttons leaves the pager unchanged.
        if (checkedId == R.id.rbtn_sj) {
            mViewPager.setCurrentItem(0);
        } else if (checkedId == R.id.rbtn_fw) {
            mViewPager.setCurrentItem(1);
        }
    }
}
