/*
 * Hosts a store's orders as five swipeable pages, one FrgStoreOrderSon for each state from 0 to 4,
 * with a radio group acting as tabs. loaddata builds the pages in the order all, dfk, dfh, dsh,
 * dpj and hands them to a FragmentStatePagerAdapter on the child fragment manager. It also links
 * tabs and pager in both directions: checking a button moves the pager, and selecting a page
 * checks the button at the same index. disposeMsg updates four count badges when message 10001
 * carries an MOrderList.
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

/**
 * 商家订单
 */
public class FrgStoreOrder extends BaseFrg implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    public RadioGroup mRadioGroup;
    public RadioButton rbtn_all, rbtn_dfk, rbtn_dfh, rbtn_dsh, rbtn_dpj;
    public ViewPager mViewPager;
    public TextView tv_dfk_num, tv_dfh_num, tv_dpj_num, tv_dsh_num;
    /**
     * Filled once in loaddata. The adapter returns these same instances, so index i here is page i
     * and must line up with the radio group's children and with onCheckedChanged.
     */
    private List<MFragment> fragments = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_order);
        initView();
        loaddata();
    }

    /**
     * For message 10001, each badge shows its count when it is above zero and is hidden otherwise.
     * payNum feeds the dfk badge, sendNum the dfh badge, commentNum the dpj badge and receiveNum
     * the dsh badge. Example: payNum 3 and sendNum 0 show "3" on the dfk badge and hide the dfh
     * badge.
     */
    @Override
    public void disposeMsg(int type, Object msg) {
        super.disposeMsg(type, msg);
        switch (type) {

            case 10001:
                MOrderList orderList = (MOrderList) msg;
                if (orderList.payNum > 0) {
                    tv_dfk_num.setText("" + orderList.payNum);
                    tv_dfk_num.setVisibility(View.VISIBLE);
                } else
                    tv_dfk_num.setVisibility(View.GONE);
                if (orderList.sendNum > 0) {
                    tv_dfh_num.setText("" + orderList.sendNum);
                    tv_dfh_num.setVisibility(View.VISIBLE);
                } else
                    tv_dfh_num.setVisibility(View.GONE);
                if (orderList.commentNum > 0) {
                    tv_dpj_num.setText("" + orderList.commentNum);
                    tv_dpj_num.setVisibility(View.VISIBLE);
                } else
                    tv_dpj_num.setVisibility(View.GONE);
                if (orderList.receiveNum > 0) {
                    tv_dsh_num.setText("" + orderList.receiveNum);
                    tv_dsh_num.setVisibility(View.VISIBLE);
                } else
                    tv_dsh_num.setVisibility(View.GONE);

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
        rbtn_dfh = (RadioButton) findViewById(R.id.rbtn_dfh);
        rbtn_dsh = (RadioButton) findViewById(R.id.rbtn_dsh);
        rbtn_dpj = (RadioButton) findViewById(R.id.rbtn_dpj);

        mViewPager = (ViewPager) findViewById(R.id.mViewPager);

        tv_dfk_num = (TextView) findViewById(R.id.tv_dfk_num);
        tv_dfh_num = (TextView) findViewById(R.id.tv_dfh_num);
        tv_dpj_num = (TextView) findViewById(R.id.tv_dpj_num);
        tv_dsh_num = (TextView) findViewById(R.id.tv_dsh_num);

    }

    public void loaddata() {

        // Both listeners are attached before any page exists, so the tab and page links are in
        // place as soon as the adapter is set.
        mRadioGroup.setOnCheckedChangeListener(this);
        mViewPager.setOnPageChangeListener(this);

        // Each page gets its own Bundle, and its "state" value equals its page index, from 0 for
        // all to 4 for dpj.
        Bundle data1 = new Bundle();
        data1.putInt("state", 0);
        FrgStoreOrderSon all = new FrgStoreOrderSon();
        all.setArguments(data1);
        fragments.add(all);

        Bundle data2 = new Bundle();
        data2.putInt("state", 1);
        FrgStoreOrderSon order2 = new FrgStoreOrderSon();
        order2.setArguments(data2);
        fragments.add(order2);

        Bundle data3 = new Bundle();
        data3.putInt("state", 2);
        FrgStoreOrderSon order3 = new FrgStoreOrderSon();
        order3.setArguments(data3);
        fragments.add(order3);

        Bundle data4 = new Bundle();
        data4.putInt("state", 3);
        FrgStoreOrderSon order4 = new FrgStoreOrderSon();
        order4.setArguments(data4);
        fragments.add(order4);

        Bundle data5 = new Bundle();
        data5.putInt("state", 4);
        FrgStoreOrderSon order5 = new FrgStoreOrderSon();
        order5.setArguments(data5);
        fragments.add(order5);

        // Uses the child fragment manager of this fragment.
        mViewPager.setAdapter(new MFragmentAdapter(getChildFragmentManager()));
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商城订单");
    }

    public class MFragmentAdapter extends FragmentStatePagerAdapter {

        public MFragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the prebuilt fragment for index i. The list is never rebuilt, so whenever
            // the adapter asks for page i again it gets the same instance.
            return fragments.get(i);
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
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The listener is removed while checking the button. Without this, onCheckedChanged would
        // call setCurrentItem for the page that is already being selected. The listener is
        // restored afterwards.
        mRadioGroup.setOnCheckedChangeListener(null);
        // Uses the i-th child of the group, so the children must be the radio buttons in page
        // order with no other views among them.
        mRadioGroup.check(mRadioGroup.getChildAt(i).getId());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The buttons map to pages 0 to 4 as all, dfk, dfh, dsh, dpj. Any other id leaves the
        // pager where it is.
        if (id == R.id.rbtn_all)
            mViewPager.setCurrentItem(0);
        else if (id == R.id.rbtn_dfk)
            mViewPager.setCurrentItem(1);
        else if (id == R.id.rbtn_dfh)
            mViewPager.setCurrentItem(2);
        else if (id == R.id.rbtn_dsh)
            mViewPager.setCurrentItem(3);
        else if (id == R.id.rbtn_dpj)
            mViewPager.setCurrentItem(4);
    }
}
