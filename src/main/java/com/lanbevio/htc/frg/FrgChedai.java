/*
 * Shows three FrgChedaiSon lists in a ViewPager, created with state arguments 0, 1 and 2 for pages
 * 0, 1 and 2, and keeps a RadioGroup tab bar in step with it in both directions. Checking a button
 * moves the pager. Swiping the pager checks the matching button while the group's listener is
 * detached, so the two callbacks do not trigger each other.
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

public class FrgChedai extends BaseFrg implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    public RadioGroup mRadioGroup;
    public RadioButton rbtn_sj, rbtn_fw, rbtn_dhk;
    public ViewPager mViewPager;
    private List<MFragment> mFragments = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_chedai);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        rbtn_sj = (RadioButton) findViewById(R.id.rbtn_sj);
        rbtn_fw = (RadioButton) findViewById(R.id.rbtn_fw);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        rbtn_dhk = (RadioButton) findViewById(R.id.rbtn_dhk);
    }

    public void loaddata() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);
        // Each page gets a fresh Bundle, and its state value equals the page's index in
        // mFragments.
        Bundle b = new Bundle();
        b.putInt("state", 0);
        FrgChedaiSon f = new FrgChedaiSon();
        f.setArguments(b);
        mFragments.add(f);

        b = new Bundle();
        b.putInt("state", 1);
        f = new FrgChedaiSon();
        f.setArguments(b);
        mFragments.add(f);

        b = new Bundle();
        b.putInt("state", 2);
        f = new FrgChedaiSon();
        f.setArguments(b);
        mFragments.add(f);

        mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("车险分期付");
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        mRadioGroup.setOnCheckedChangeListener(null);
        // The button is picked by child index, so the layout's RadioGroup children must be in page
        // order. Removing the listener first keeps check() from calling onCheckedChanged and
        // setting the page again.
        mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Buttons map to pages as rbtn_dhk to 0, rbtn_sj to 1 and rbtn_fw to 2; any other id
        // leaves the pager where it is.
        if (i == R.id.rbtn_sj) {
            mViewPager.setCurrentItem(1);
        }
        if (i == R.id.rbtn_fw) {
            mViewPager.setCurrentItem(2);
        }
        if (i == R.id.rbtn_dhk) {
            mViewPager.setCurrentItem(0);
        }
    }

    /**
     * Serves the prebuilt fragments from mFragments, so the page count is the list's size, which
     * is three once loaddata has run.
     */
    public class MFragmentAdapter extends FragmentStatePagerAdapter {
        public MFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return mFragments.get(pos);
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
