/*
 * Shows booked orders split across five tabs: a RadioGroup of buttons sits above a ViewPager whose
 * pages are FrgYuyueOrderSon instances, and each page is told its filter through a "state"
 * argument. create inflates the layout, looks up the views and only then builds the pages and
 * adapter, because loaddata needs mRadioGroup and mViewPager already found. Tapping a button moves
 * the pager, and swiping the pager checks the matching button. A message with action 10001 carries
 * an MServiceConventionList whose three counts drive the badges on three of the tabs.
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
import com.galtelix.proto.MServiceConventionList;
import com.lanbevio.htc.R;

import java.util.ArrayList;
import java.util.List;

//预约
public class FrgYuyueOrder extends BaseFrg implements
        ViewPager.OnPageChangeListener,
        RadioGroup.OnCheckedChangeListener{

    /**
     * Pages in tab order; index i must belong to the button at child index i of mRadioGroup and to
     * the index used for that button in onCheckedChanged.
     */
    private List<MFragment> fragments = new ArrayList<MFragment>();

    public RadioGroup mRadioGroup;
    public RadioButton rbtn_all, rbtn_dfk, rbtn_dsy, rbtn_dpj, rbtn_wc;
    public ViewPager mViewPager;
    public TextView tv_dfk_num, tv_dsy_num, tv_dpj_num;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yuyue_order);
        initView();
        // Must follow initView, since loaddata registers listeners on views that findVMethod
        // assigns.
        loaddata();
    }

    @Override
    public void disposeMsg(int action, Object obj) {
        super.disposeMsg(action, obj);
        switch (action) {
            // order counts for the tab badges
            case 10001:
                // Each count above zero shows its badge with the number, and zero or less hides
                // it; for example payNum 3 shows "3" on the unpaid tab, and payNum 0 removes the
                // badge.
                MServiceConventionList mlist = (MServiceConventionList) obj;
                if (mlist.payNum.intValue() > 0) {
                    tv_dfk_num.setVisibility(View.VISIBLE);
                    tv_dfk_num.setText(mlist.payNum+"");
                } else {
                    tv_dfk_num.setVisibility(View.GONE);
                }

                if (mlist.verifyNum.intValue() > 0) {
                    tv_dsy_num.setVisibility(View.VISIBLE);
                    tv_dsy_num.setText(mlist.verifyNum+"");
                } else {
                    tv_dsy_num.setVisibility(View.GONE);
                }
                if (mlist.commentNum.intValue() > 0) {
                    tv_dpj_num.setVisibility(View.VISIBLE);
                    tv_dpj_num.setText(mlist.commentNum+"");
                } else {
                    tv_dpj_num.setVisibility(View.GONE);
                }
                break;

            default:
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        rbtn_all = (RadioButton) findViewById(R.id.rbtn_all);
        rbtn_dfk = (RadioButton) findViewById(R.id.rbtn_dfk);
        rbtn_dsy = (RadioButton) findViewById(R.id.rbtn_dsy);
        rbtn_dpj = (RadioButton) findViewById(R.id.rbtn_dpj);
        rbtn_wc = (RadioButton) findViewById(R.id.rbtn_wc);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        tv_dfk_num = (TextView) findViewById(R.id.tv_dfk_num);
        tv_dsy_num = (TextView) findViewById(R.id.tv_dsy_num);
        tv_dpj_num = (TextView) findViewById(R.id.tv_dpj_num);
    }

    /**
     * 加载data
     */
    public void loaddata() {
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);

        Bundle mbundle = new Bundle();
        // Pager indexes 0 to 4 get states 0, 1, 3, 4 and 5 in turn, so from the third page on the
        // state is not the page index.
        mbundle.putInt("state", 0);
        FrgYuyueOrderSon frgYuyueOrderSon = new FrgYuyueOrderSon();
        frgYuyueOrderSon.setArguments(mbundle);
        fragments.add(frgYuyueOrderSon);

        Bundle mbundle2 = new Bundle();
        mbundle2.putInt("state", 1);
        FrgYuyueOrderSon frgYuyueOrderSon2 = new FrgYuyueOrderSon();
        frgYuyueOrderSon2.setArguments(mbundle2);
        fragments.add(frgYuyueOrderSon2);

        Bundle mbundle4 = new Bundle();
        mbundle4.putInt("state", 3);
        FrgYuyueOrderSon frgYuyueOrderSon4 = new FrgYuyueOrderSon();
        frgYuyueOrderSon4.setArguments(mbundle4);
        fragments.add(frgYuyueOrderSon4);

        Bundle mbundle5 = new Bundle();
        mbundle5.putInt("state", 4);
        FrgYuyueOrderSon frgYuyueOrderSon5 = new FrgYuyueOrderSon();
        frgYuyueOrderSon5.setArguments(mbundle5);
        fragments.add(frgYuyueOrderSon5);

        Bundle mbundle6 = new Bundle();
        mbundle6.putInt("state", 5);
        FrgYuyueOrderSon frgYuyueOrderSon6 = new FrgYuyueOrderSon();
        frgYuyueOrderSon6.setArguments(mbundle6);
        fragments.add(frgYuyueOrderSon6);
        // Set only after all five pages are in the list, so getCount reports 5 from the start; the
        // child manager is used because these pages live inside this fragment.
        mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The listener is removed while checking the button so that onCheckedChanged does not fire
        // and call setCurrentItem again for the page the user just swiped to.
        mRadioGroup.setOnCheckedChangeListener(null);
        // Relies on the RadioGroup's children being exactly the five buttons in page order; any
        // other child before them would shift the mapping.
        mRadioGroup.check(mRadioGroup.getChildAt(position).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setActionBar(ActionBar mActionBar, Context mContext) {
        super.setActionBar(mActionBar, mContext);
        mHeadlayout.setTitle("预约订单");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each button id to the page index built in loaddata; an unknown id leaves the pager
        // where it is.
        switch (checkedId) {
            case R.id.rbtn_all:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rbtn_dfk:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rbtn_dsy:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.rbtn_dpj:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.rbtn_wc:
                mViewPager.setCurrentItem(4);
                break;
            default:
                break;
        }
    }

    /**
     * getItem hands back the instances made in loaddata instead of creating new ones, so each
     * position keeps the same fragment object and its arguments.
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

}
