/*
 * Shows a list of coupons passed in through the launching intent, and offers two actions: sharing
 * a store page and going on to an order screen. create reads the intent extras into fields, binds
 * the views, and then loaddata fills the list. onClick later branches on the same state value to
 * choose both the share link and the order screen. The first share tap also sends a share-award
 * request, whose result goes to ShareAwardMoney.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MRet;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaStoreYhq;
import com.lanbevio.htc.util.ShareUtils;

public class FrgGiveCoupon extends BaseFrg {
    public ListView lv_coupon;
    public TextView clktv_share;
    public TextView clktv_coupon;
    private String storeid;
    /**
     * Limits the share-award request to one per fragment instance, however many times the share
     * button is tapped.
     */
    private boolean isShare=true;
    private int state;//  1 赠送商店券  2 赠送餐饮卷
    private MCouponList list;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_give_coupon);
        this.LoadingShow = true;
        // A missing state falls back to 1, so a caller that passes only storeid and data gets the
        // store variant of both the share link and the order screen.
        state=getActivity().getIntent().getIntExtra("state",1);
        storeid=getActivity().getIntent().getStringExtra("storeid");
        // The "data" extra must be present, because loaddata reads its list field without checking
        // it.
        list = (MCouponList) getActivity().getIntent().getSerializableExtra("data");
        initView();

        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @SuppressWarnings("unchecked")
    private void findVMethod() {
        lv_coupon = (ListView) findViewById(R.id.lv_coupon);
        clktv_share = (TextView) findViewById(R.id.clktv_share);
        clktv_coupon = (TextView) findViewById(R.id.clktv_coupon);
        clktv_share.setOnClickListener(Helper.delayClickLitener(this));
        clktv_coupon.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // With no store id there is nothing to put into the share link's storeId parameter, so the
        // share button is hidden.
        if(TextUtils.isEmpty(storeid)){
            clktv_share.setVisibility(View.GONE);
        }else {
            clktv_share.setVisibility(View.VISIBLE);
        }
        lv_coupon.setAdapter(new AdaStoreYhq(getContext(),list.list));
    }

    public void PresentCoupons(MCouponList data,Son s){
        if(data!=null&&s.getError()==0){
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_share == v.getId()) {
            // A state other than 1 or 2 opens no share sheet but still reaches the award request
            // below.
            switch (state) {
                case 1:
                    ShareUtils.showShare(getContext(), "示例商城", "示例商城", "http://m.shop.example/h5/m/storeDetail?storeId=" + storeid + "&qrCode=" + F.mUser.qrCode,
                            "https://mmbiz.qlogo.cn/mmbiz_png/2It8I7WE85JtOwFImsxBG17s33jOLIh0PEaEpjFZgoMzxjpmxiaI9Z36UDoDcm1lvK992rxG8DgZhZzKTHXFibOQ/0?wx_fmt=png");
                    break;
                case 2:
                    ShareUtils.showShare(getContext(), "示例商城", "示例商城", "http://m.shop.example/h5/m/foodStoreDetail?storeId=" + storeid + "&qrCode=" + F.mUser.qrCode,
                            "https://mmbiz.qlogo.cn/mmbiz_png/2It8I7WE85JtOwFImsxBG17s33jOLIh0PEaEpjFZgoMzxjpmxiaI9Z36UDoDcm1lvK992rxG8DgZhZzKTHXFibOQ/0?wx_fmt=png");
                    break;
            }
            if (isShare){
                // The string argument matches the name of the ShareAwardMoney method below, which
                // takes an MRet result. The flag is cleared right after the request is sent, not
                // when the result arrives.
                ApisFactory.getApiMShareAwardMoney().load(getContext(),this, "ShareAwardMoney", storeid);
                isShare=false;
            }
        } else if(R.id.clktv_coupon==v.getId()){
            switch (state) {
                // Mirrors the share branch: state 1 leads to FrgStoreOrder and state 2 to
                // FrgCyOrder. Any other state does nothing on this button.
                case 1:
                    Helper.startActivity(getContext(), FrgStoreOrder.class, TitleAct.class);
                    break;
                case 2:
                    Helper.startActivity(getContext(), FrgCyOrder.class, TitleAct.class);
                    break;
            }
        }

    }
    public void ShareAwardMoney(MRet data,Son son){

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("付款成功");
    }
}
