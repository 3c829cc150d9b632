/*
 * Binds one store group to a confirm-order row in a simpler mode with no coupon, discount or
 * member-card choice, and fills a CardConfirmOrder1. getView inflates item_confirm_order and tags
 * it with a holder. set fills the goods, delivery and payable amount according to buyType and
 * fixes the order total at item.total. Delivery taps go through onClick, which passes the store id
 * and express list through static fields on F, while the message row opens its own input dialog.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MShoppingCart;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaConfirmOrderGoods;
import com.lanbevio.htc.card.CardConfirmOrder1;
import com.lanbevio.htc.frg.FrgPipeiYhq;
import com.lanbevio.htc.view.MyListView;

/**
 * Holder for one row; each set call replaces the fields item and order, and onClick reads them.
 */
public class ConfirmOrder1 extends BaseItem {
    private MShoppingCart item;
    public TextView tv_yhq, tv_yf, tv_ly, tv_hyk, tv_xiaoji, tv_haixu, tv_jifen,
            tv_store_name;
    public MyListView lv_goods;
    public LinearLayout clklin_yhq, clklin_yf, clklin_ly, clklin_yh;
    public RadioButton rbtn_jffl, rbtn_yhdz;
    public RelativeLayout rel_hyk, rel_jifen, rel_xj;
    private CardConfirmOrder1 order;
    // 实付
    private String shifu;
    /**
     * Credit total shown in tv_jifen, built in set from each good's credit times quantity.
     */
    private double jifen = 0;

    public ConfirmOrder1(View view) {
        this.contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        // Inflates the same layout as ConfirmOrder without a parent; viewGroup is not used.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_confirm_order, null);
        view.setTag(new ConfirmOrder1(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    /**
     * Looks up the shared layout's views, including rel_jifen and rel_xj, which set hides; the
     * three clickable rows start with delayed-click wrappers around onClick.
     */
    private void findVMethod() {
        this.tv_store_name = (TextView) this.contentview
                .findViewById(R.id.tv_store_name);
        this.lv_goods = (MyListView) this.contentview
                .findViewById(R.id.lv_goods);
        this.clklin_yhq = (LinearLayout) this.contentview
                .findViewById(R.id.clklin_yhq);
        this.tv_yhq = (TextView) this.contentview.findViewById(R.id.tv_yhq);
        this.clklin_yf = (LinearLayout) this.contentview
                .findViewById(R.id.clklin_yf);
        this.tv_yf = (TextView) this.contentview.findViewById(R.id.tv_yf);
        this.clklin_ly = (LinearLayout) this.contentview
                .findViewById(R.id.clklin_ly);
        this.tv_ly = (TextView) this.contentview.findViewById(R.id.tv_ly);
        this.tv_xiaoji = (TextView) this.contentview
                .findViewById(R.id.tv_xiaoji);
        this.rel_hyk = (RelativeLayout) this.contentview
                .findViewById(R.id.rel_hyk);
        this.rel_jifen = (RelativeLayout) this.contentview
                .findViewById(R.id.rel_jifen);
        this.rel_xj = (RelativeLayout) this.contentview
                .findViewById(R.id.rel_xj);
        this.tv_hyk = (TextView) this.contentview.findViewById(R.id.tv_hyk);
        this.tv_haixu = (TextView) this.contentview.findViewById(R.id.tv_haixu);
        this.tv_jifen = (TextView) this.contentview.findViewById(R.id.tv_jifen);
        this.rbtn_jffl = (RadioButton) this.contentview
                .findViewById(R.id.rbtn_jffl);
        this.rbtn_yhdz = (RadioButton) this.contentview
                .findViewById(R.id.rbtn_yhdz);
        this.clklin_yh = (LinearLayout) this.contentview
                .findViewById(R.id.clklin_yh);
        clklin_yhq.setOnClickListener(Helper.delayClickLitener(this));
        clklin_yf.setOnClickListener(Helper.delayClickLitener(this));
        clklin_ly.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * buyType picks the label for the payable amount and is passed to the goods adapter; both
     * category branches hide clklin_yh and store directDiscount 0.
     */
    public void set(final MShoppingCart item, final CardConfirmOrder1 order,
                    final String category, final int buyType) {
        this.item = item;
        this.order = order;

        tv_store_name.setText(item.storeName);
        // The member-card, subtotal and credit rows are hidden in this mode whatever the data
        // holds.
        rel_hyk.setVisibility(View.GONE);
        rel_xj.setVisibility(View.GONE);
        rel_jifen.setVisibility(View.GONE);
        for (MCart cart : item.goods) {
            if (!TextUtils.isEmpty(cart.credit)) {
                jifen = jifen + Double.parseDouble(cart.credit) * cart.num;
            }
        }
        // Concatenates the raw double instead of using F.go2Wei, so 6 credits show as "6.0红包".
        tv_jifen.setText(jifen+"红包");
        // Coupons are not offered here, so the coupon row is hidden and cannot be tapped.
        clklin_yhq.setVisibility(View.GONE);
		/* 配送方式 */
        if (item.express.size() > 0) {
            clklin_yf.setVisibility(View.VISIBLE);
            tv_yf.setText(order.getStr_express());
        } else {
            clklin_yf.setVisibility(View.GONE);
        }
        lv_goods.setAdapter(new AdaConfirmOrderGoods(context, item.goods,
                buyType));
        // buyType 1 labels the amount in 红包, 2 in 元, and any other value leaves tv_haixu as it
        // was. The two numbers add before the suffix is appended, so total "12.5" plus delivery
        // 3.0 shows "15.5红包".
        switch (buyType) {
            case 1:
                tv_haixu.setText(Double.parseDouble(item.total)
                        + order.getExpressprice()+"红包");
                break;
            case 2:
                tv_haixu.setText(Double.parseDouble(item.total)
                        + order.getExpressprice()+"元");
                break;

            default:
                break;
        }
        // The text above reads item.total directly, so it does not depend on this total being set
        // first.
        order.setTotal(Double.parseDouble(item.total));
        if (category.equals("2")) {
            clklin_yh.setVisibility(View.GONE);
            order.setDirectDiscount(0);
        } else {
            clklin_yh.setVisibility(View.GONE);
            order.setDirectDiscount(0);
        }
        // Replaces the delayed-click listener on the message row with an input dialog; blank
        // trimmed input shows a toast and keeps the dialog open, otherwise the text is stored on
        // the order and shown in tv_ly.
        clklin_ly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog mdialog = new Dialog(context, R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_liuyanshuru);
                final EditText edt = (EditText) mdialog
                        .findViewById(R.id.dialog_editshuru);
                Button btn_confrim = (Button) mdialog
                        .findViewById(R.id.dialog_btnqueding);
                Button btn_cancle = (Button) mdialog
                        .findViewById(R.id.dialog_btnquxiao);
                mdialog.show();
                btn_cancle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mdialog.dismiss();
                    }
                });
                btn_confrim.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (edt.getText().toString().trim().equals("")) {
                            Toast.makeText(context, "留言不能为空", Toast.LENGTH_LONG)
                                    .show();
                        } else {
                            order.setStr_liuyan(edt.getText().toString().trim());
                            tv_ly.setText(edt.getText().toString().trim());
                            mdialog.dismiss();
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (R.id.clklin_yhq == v.getId()) {
            F.expressId = item.storeId;
            Helper.startActivity(context, FrgPipeiYhq.class, TitleAct.class,
                    "from", 2, "data", item);
        } else if (R.id.clklin_yf == v.getId()) {
            F.expressId = item.storeId;
            F.listExpress = order.getListExpressBuilders();
            F.showDialog(context, 0, "express", tv_yf);
        } else if (R.id.clklin_ly == v.getId()) {

        }
    }
}
