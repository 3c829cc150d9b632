/*
 * Shows one redeemed physical-goods order. The order id and state code come from the launching
 * intent, and loaddata labels the state and requests the order. OrderInfo then fills the header
 * from the first goods line, lists all goods lines through AdaJifenOrderGoods, shows or hides the
 * store name, and makes the store name open the store page. Views are bound in findVMethod before
 * loaddata, which touches tv_state at once.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MOrder;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaJifenOrderGoods;
import com.lanbevio.htc.view.MyListView;

/**
 * 积分商城实物商品订单
 */
public class FrgJifenGoodOrderDetail extends BaseFrg {

    public TextView tv_code, tv_state;
    public TextView tv_title, tv_num, tv_price, tv_time, tv_store_name, tv_ly, tv_zj;
    public MImageView iv_logo;//图片
    public TextView left;//地址
    private String mid;
    /**
     * A state of 1 shows in progress and 2 shows done; 1 is used when the intent lacks the extra.
     */
    private int state;
    public MyListView lv_goods;//商品列表

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jifen_good_order_detail);
        LoadingShow = true;
        mid = getActivity().getIntent().getStringExtra("mid");// 获得订单id
        state = getActivity().getIntent().getIntExtra("state", 1);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        tv_code = (TextView) findViewById(R.id.tv_code);//订单号
        tv_state = (TextView) findViewById(R.id.tv_state);//订单状态
        lv_goods = (MyListView) findViewById(R.id.lv_goods);//商品列表
        left = (TextView) findViewById(R.id.left);//地址
        tv_ly = (TextView) findViewById(R.id.tv_ly);//留言
        tv_zj = (TextView) findViewById(R.id.tv_zj);//总计
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_title = (TextView) findViewById(R.id.tv_title);//名称
        tv_price = (TextView) findViewById(R.id.tv_price);//价格
        tv_num = (TextView) findViewById(R.id.tv_num);//数量
        tv_time = (TextView) findViewById(R.id.tv_time);//时间
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);//店铺名称
    }

    public void loaddata() {
        // Codes other than 1 and 2 leave the label and its color untouched.
        switch (state) {
            case 1:
                tv_state.setText("兑换中");
                tv_state.setTextColor(getContext().getResources().getColor(R.color.Eb));
                break;
            case 2:
                tv_state.setText("已完成");
                tv_state.setTextColor(getContext().getResources().getColor(R.color.E5));
                break;
        }
        // The reply is delivered to OrderInfo, which is named by this string.
        ApisFactory.getApiMOrderInfo().load(getContext(), this, "OrderInfo", mid);//积分实物商品订单详情
    }

    public void OrderInfo(final MOrder data, Son son) {
        if (null != data && son.getError() == 0) {
            tv_code.setText("订单号" + data.code);//订单号
            tv_zj.setText(data.price + "红包");//总计
            // An empty or null buyer message shows "无" instead of a blank line.
            if (TextUtils.isEmpty(data.info)){
                tv_ly.setText("无");//留言
            }else{
                tv_ly.setText(data.info);//留言
            }
            // The header uses only the first entry of data.detail, so the order must hold at least
            // one goods line; the full list goes to the adapter below.
            iv_logo.setObj(data.detail.get(0).img);//商品图标
            tv_title.setText(data.detail.get(0).title);//商品名称
            // Both the total line and this price line show data.price, the order total, not a
            // per-item price.
            tv_price.setText(data.price + "红包");//商品价格
            tv_time.setText(data.time);
            lv_goods.setAdapter(new AdaJifenOrderGoods(getContext(), data.detail));
            // One fixed store id hides the store-name row, and every other id shows it. The text
            // and the click handler are set in both cases.
            if (data.storeId.equals("51533d00-1e5e-4f2b-b4ef-ae51628be8b8")){
                tv_store_name.setVisibility(View.GONE);
            }else{
                tv_store_name.setVisibility(View.VISIBLE);
            }
            tv_store_name.setText(data.storeName);
            // A tap opens FrgStoreDetail in a TitleAct and passes the store id as "mid". data is
            // final so the listener can still read it after this method returns.
            tv_store_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(getContext(), FrgStoreDetail.class, TitleAct.class, "mid", data.storeId);
                }
            });
        }
    }


    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("订单详情");
    }

}
