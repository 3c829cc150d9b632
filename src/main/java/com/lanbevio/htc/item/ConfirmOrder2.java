/*
 * Binds one store group to the smaller item_confirm_order1 row, which has only goods, delivery,
 * message and payable views, and fills a CardConfirmOrder2. set fixes the order total at
 * item.total and shows total plus delivery fee in 元. The delivery row goes through onClick, which
 * hands the store id and express list to static fields on F, while the message row opens its own
 * input dialog.
 */
package com.lanbevio.htc.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MShoppingCart;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaConfirmOrderGoods;
import com.lanbevio.htc.card.CardConfirmOrder2;
import com.lanbevio.htc.frg.FrgPipeiYhq;
import com.lanbevio.htc.view.MyListView;

/**
 * Holder for one row; each set call replaces item and order, and onClick reads them.
 */
public class ConfirmOrder2 extends BaseItem {
    private MShoppingCart item;
    public TextView tv_yf, tv_ly, tv_xiaoji, tv_haixu,
            tv_store_name;
    public MyListView lv_goods;
    public LinearLayout clklin_yf, clklin_ly;
    public RelativeLayout rel_xj;
    private CardConfirmOrder2 order;
    // 实付
    private String shifu;
    private double jifen = 0;

    public ConfirmOrder2(View view) {
        this.contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        // Uses the smaller item_confirm_order1 layout, inflated without a parent.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_confirm_order1, null);
        view.setTag(new ConfirmOrder2(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    /**
     * Only the delivery and message rows are clickable in this layout; both start with
     * delayed-click wrappers around onClick.
     */
    private void findVMethod() {
        this.tv_store_name = (TextView) this.contentview
                .findViewById(R.id.tv_store_name);
        this.lv_goods = (MyListView) this.contentview
                .findViewById(R.id.lv_goods);
        this.clklin_yf = (LinearLayout) this.contentview
                .findViewById(R.id.clklin_yf);
        this.tv_yf = (TextView) this.contentview.findViewById(R.id.tv_yf);
        this.clklin_ly = (LinearLayout) this.contentview
                .findViewById(R.id.clklin_ly);
        this.tv_ly = (TextView) this.contentview.findViewById(R.id.tv_ly);
        this.tv_xiaoji = (TextView) this.contentview
                .findViewById(R.id.tv_xiaoji);
        this.rel_xj = (RelativeLayout) this.contentview
                .findViewById(R.id.rel_xj);
        this.tv_haixu = (TextView) this.contentview.findViewById(R.id.tv_haixu);
        clklin_yf.setOnClickListener(Helper.delayClickLitener(this));
        clklin_ly.setOnClickListener(Helper.delayClickLitener(this));
    }

    /**
     * buyType is passed on to the goods adapter.
     */
    public void set(final MShoppingCart item, final CardConfirmOrder2 order,
                    final String category, final int buyType) {
        this.item = item;
        this.order = order;
        // The total is taken straight from item.total with no discount, so item.total must parse
        // as a number.
        order.setTotal(Double.parseDouble(item.total));
        tv_store_name.setText(item.storeName);
        rel_xj.setVisibility(View.GONE);
		/* 配送方式 */
        if (item.express.size() > 0) {
            clklin_yf.setVisibility(View.VISIBLE);
            tv_yf.setText(order.getStr_express());
        } else {
            clklin_yf.setVisibility(View.GONE);
        }
        lv_goods.setAdapter(new AdaConfirmOrderGoods(context, item.goods,
                buyType));
        // Payable is total plus delivery fee, formatted by F.go2Wei with a 元 suffix; unlike
        // ConfirmOrder there is no coupon term and no floor at zero.
        tv_haixu.setText(F.go2Wei(Double.parseDouble(item.total)
                + order.getExpressprice()) + "元");
        // Replaces the delayed-click listener on the message row; blank trimmed input is refused
        // with a toast, otherwise the text is stored on the order and shown in tv_ly.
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
