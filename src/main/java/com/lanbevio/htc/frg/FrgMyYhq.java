/*
 * Shows the user's coupons in one list and switches between two kinds with a radio group. The
 * checked button sets type to 1 or 2, and the same MyCouponList request is sent with type as its
 * argument. The answer arrives in MyCouponList, which picks the row adapter from that same field.
 * Type starts at 1, so the first load asks for the first kind.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaNewCoupon;
import com.lanbevio.htc.ada.AdaPintaiYhq;

/**
 * 我的优惠券：type 1 平台券，2 店铺券
 */
public class FrgMyYhq extends BaseFrg {
    public RadioGroup rg_yhq;
    public RadioButton rbtn_pt, rbtn_dp;
    public ListView lv_yhq;
    /**
     * Written by the radio listener and read again by the callback to choose the adapter; it
     * starts at 1 to match the first load.
     */
    private int type = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_yhq);
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        rg_yhq = (RadioGroup) findViewById(R.id.rg_yhq);
        rbtn_pt = (RadioButton) findViewById(R.id.rbtn_pt);
        rbtn_dp = (RadioButton) findViewById(R.id.rbtn_dp);
        lv_yhq = (ListView) findViewById(R.id.lv_yhq);
    }

    public void loaddata() {
        rg_yhq.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rbtn_pt counts as type 2.
                if (checkedId == R.id.rbtn_pt) {
                    type = 1;
                } else {
                    type = 2;
                }
                // The string "MyCouponList" names the method below that takes the answer, so the
                // two must stay in step; type is passed as a double.
                ApisFactory.getApiMMyCouponList().load(getContext(), FrgMyYhq.this, "MyCouponList", (double) type);
            }
        });
        ApisFactory.getApiMMyCouponList().load(getContext(), this, "MyCouponList", (double) type);
    }

    public void MyCouponList(MCouponList data, Son son) {
        // On an error or null data the list keeps whatever adapter it had.
        if (data != null && son.getError() == 0) {
            if (type == 1) {
                lv_yhq.setAdapter(new AdaPintaiYhq(getContext(), data.list));
            } else {
                lv_yhq.setAdapter(new AdaNewCoupon(getContext(), data.list));
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的优惠券");
    }
}
