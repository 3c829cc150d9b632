/*
 * Shows the user's red-packet exchange orders as three pages in a ViewPager, kept in step with a
 * three-button RadioGroup. loaddata builds three FrgJifenDuihuanSon fragments with "state" 0, 1
 * and 2 in that order, and the inner adapter hands them to the pager by position. Swiping checks
 * the matching radio button, and checking a button moves the pager. disposeMsg takes message
 * 10001, carrying an MCreditGoodsList, and shows its exchanging count in a badge. create must bind
 * the views before loaddata, which attaches listeners to them.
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
import com.daltetia.fx.proto.MCreditGoodsList;
import com.lanbevio.htc.R;

import java.util.ArrayList;
import java.util.List;

public class FrgJifenDuihuanDindgant extends BaseFrg implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    public RadioGroup mRadioGroup;
    public RadioButton rbtn_all;
    public RadioButton rbtn_dhz;
    public RadioButton rbtn_ywc;
    public ViewPager mViewPager;
    /**
     * Pages in pager order; each index equals its fragment's state argument and its radio button's
     * position.
     */
    private List<MFragment> fragments = new ArrayList<>();
    public TextView tv_dhz_num;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifen_duihuan_dindgant);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // A count of 3 shows "3" in the badge, while 0 or less hides it.
            case 10001:
                MCreditGoodsList data = (MCreditGoodsList) obj;
                if (data.exchangingNum>0){
                    tv_dhz_num.setVisibility(View.VISIBLE);
                    tv_dhz_num.setText(data.exchangingNum+"");
                }else{
                    tv_dhz_num.setVisibility(View.GONE);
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
        rbtn_dhz = (RadioButton) findViewById(R.id.rbtn_dhz);
        rbtn_ywc = (RadioButton) findViewById(R.id.rbtn_ywc);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        tv_dhz_num= (TextView) findViewById(R.id.tv_dhz_num);

    }


    public void loaddata() {
        // Listeners are attached before the adapter is set.
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);
        Bundle bundle = new Bundle();
        bundle.putInt("state", 0);
        // Each child gets its own Bundle, so every page keeps its own state value.
        FrgJifenDuihuanSon currentdingdan = new FrgJifenDuihuanSon();
        currentdingdan.setArguments(bundle);
        fragments.add(currentdingdan);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("state", 1);
        FrgJifenDuihuanSon overdingdan = new FrgJifenDuihuanSon();
        overdingdan.setArguments(bundle2);
        fragments.add(overdingdan);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("state", 2);
        FrgJifenDuihuanSon overdingdan2 = new FrgJifenDuihuanSon();
        overdingdan2.setArguments(bundle3);
        fragments.add(overdingdan2);
        // The child fragment manager of this fragment is used, not the activity's manager.
        mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("红包兑换订单");
    }

    /**
     * Serves the fragments built in loaddata and does not create new ones, so getItem returns the
     * same instance for a position every time.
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
            // Only delegates to the base class.
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // The listener is removed while checking, so the programmatic check does not reach
        // onCheckedChanged and call setCurrentItem again for the page just selected. It is
        // restored afterwards.
        mRadioGroup.setOnCheckedChangeListener(null);
        switch (i) {
            case 0:
                mRadioGroup.check(R.id.rbtn_all);
                break;
            case 1:
                mRadioGroup.check(R.id.rbtn_dhz);
                break;
            case 2:
                mRadioGroup.check(R.id.rbtn_ywc);
                break;
        }
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Button ids map to pages 0, 1 and 2; any other id leaves the pager where it is.
        if (checkedId == R.id.rbtn_all) {
            mViewPager.setCurrentItem(0);
        } else if (checkedId == R.id.rbtn_dhz) {
            mViewPager.setCurrentItem(1);
        } else if (checkedId == R.id.rbtn_ywc) {
            mViewPager.setCurrentItem(2);
        }
    }
}
