/*
 * Lets the user pick one coupon for an order being confirmed and hands it back by message. from
 * decides which list is shown: the cart list's sysCoupon for 1 and 4, or one cart's coupon for 2
 * and 3. It also decides which screens and which message number receive the tapped MCoupon. The
 * screen closes after any tap.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaPipeiYouhuiquan;

/**
 * 匹配优惠券：from 1 确认订单平台券，2 确认订单店铺券，3 餐饮订单店铺券，4 餐饮订单平台券；
 * 选中的券发回打开本页的确认订单页
 */
public class FrgPipeiYhq extends BaseFrg {
    public ListView lv_yhq;
    private int from;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_pipei_yhq);
        // When the extra is absent it defaults to 1, the platform coupons of a confirm-order
        // screen.
        from = getActivity().getIntent().getIntExtra("from", 1);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        lv_yhq = (ListView) findViewById(R.id.lv_yhq);
    }

    public void loaddata() {
        // A from value outside 1 to 4 sets no adapter, so the list stays empty.
        switch (from) {
            case 1:
            case 4:
                // 平台优惠券
                MShoppingCartList cartList = (MShoppingCartList) getActivity().getIntent().getSerializableExtra("data");
                lv_yhq.setAdapter(new AdaPipeiYouhuiquan(getContext(), cartList.sysCoupon));
                break;
            case 2:
            case 3:
                // 店铺优惠券
                MShoppingCart cart = (MShoppingCart) getActivity().getIntent().getSerializableExtra("data");
                lv_yhq.setAdapter(new AdaPipeiYouhuiquan(getContext(), cart.coupon));
                break;
        }
        lv_yhq.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The coupon is taken from the adapter, so it is the one drawn at that row.
                MCoupon coupon = (MCoupon) parent.getAdapter().getItem(position);
                switch (from) {
                    // Message numbers tell the coupon kinds apart. Confirm-order screens get 10004
                    // for platform and 10003 for store coupons; catering orders get 10001 for
                    // store and 10002 for platform coupons.
                    case 1:
                        Frame.HANDLES.sentAll("FrgConfirmOrder,FrgConfirmOrder1,FrgConfirmOrder2", 10004, coupon);
                        break;
                    case 2:
                        Frame.HANDLES.sentAll("FrgConfirmOrder,FrgConfirmOrder1,FrgConfirmOrder2", 10003, coupon);
                        break;
                    case 3:
                        Frame.HANDLES.sentAll("FrgCanyinOrder,FrgCanyinOrder1", 10001, coupon);
                        break;
                    case 4:
                        Frame.HANDLES.sentAll("FrgCanyinOrder,FrgCanyinOrder1", 10002, coupon);
                        break;
                }
                // The screen closes after every tap, even when from matched no case and nothing
                // was sent.
                getActivity().finish();
            }
        });
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("选择优惠券");
    }
}
