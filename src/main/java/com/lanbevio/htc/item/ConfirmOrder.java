/*
 * Binds one store's group of cart goods to a confirm-order list row and keeps a CardConfirmOrder
 * in step with what the shopper picks there. getView inflates the row and tags it with a holder
 * whose constructor looks up the views, and set then fills them from an MShoppingCart and wires
 * the listeners. The two radio buttons switch between the list total and a per-item discounted
 * total, recompute the amount payable and the credits shown, and notify FrgConfirmOrder handlers.
 * Coupon and delivery taps go through onClick, which passes the store id and express list through
 * static fields on F before opening a screen or dialog.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MShoppingCart;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaConfirmOrderGoods;
import com.lanbevio.htc.card.CardConfirmOrder;
import com.lanbevio.htc.frg.FrgPipeiYhq;
import com.lanbevio.htc.view.MyListView;

/**
 * Holds the views of one row. Every set call reassigns item and order; onClick reads these fields,
 * while the listeners created in set capture that call's own arguments.
 */
public class ConfirmOrder extends BaseItem {
    private MShoppingCart item;
    public TextView tv_yhq, tv_yf, tv_ly, tv_hyk, tv_xiaoji, tv_haixu, tv_jifen,
            tv_store_name;
    public MyListView lv_goods;
    public LinearLayout clklin_yhq, clklin_yf, clklin_ly, clklin_yh;
    public RadioButton rbtn_jffl, rbtn_yhdz;
    public RelativeLayout rel_hyk;
    /**
     * Per-store order state shared with the caller; set and the listeners write its total,
     * discount mode and message into it.
     */
    private CardConfirmOrder order;
    // 实付
    private String shifu;
    /**
     * This is a field and is reset before the credit loop after the switch, so credits do not
     * add up across repeated set() calls on the same holder.
     */
    private double jifen = 0;

    /**
     * Builds the holder for an already inflated row; the view must contain clklin_yhq, clklin_yf
     * and clklin_ly, or the setOnClickListener calls in findVMethod throw NullPointerException.
     */
    public ConfirmOrder(View view) {
        this.contentview = view;
        context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_confirm_order, null);
        view.setTag(new ConfirmOrder(view));
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    /**
     * Caches every view reference once per row. The three clickable rows start with delayed-click
     * wrappers around onClick, and set later replaces the clklin_ly one with its own dialog
     * listener.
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
     * Fills the row for one store group; item.total, each good's nowPrice and dirDiscount, and
     * order.getYhq() must parse as numbers, or parseDouble throws.
     */
    public void set(final MShoppingCart item, final CardConfirmOrder order,
                    String category) {
        this.item = item;
        this.order = order;

        // Detaching first matters: the setChecked calls below would otherwise fire listeners left
        // from an earlier set on this recycled row, recomputing with that call's item and order.
        rbtn_jffl.setOnCheckedChangeListener(null);
        rbtn_yhdz.setOnCheckedChangeListener(null);
        // The order's stored mode picks the starting state: 0 keeps the list total and checks
        // rbtn_jffl, and 1 recomputes discounted prices and checks rbtn_yhdz; any other value
        // leaves the total and both buttons untouched.
        switch ((int) order.getDirectDiscount()) {
            case 0:
                order.setTotal(Double.parseDouble(item.total));
                rbtn_jffl.setChecked(true);
                jifen = 0;
                break;
            case 1:
                double total = 0;
                double zj;
                // Each good costs nowPrice reduced by dirDiscount percent, times quantity:
                // nowPrice 50, dirDiscount 20 and num 2 give 50 * 80 / 100 * 2 = 80.
                for (MCart cart : item.goods) {
                /* 原价*折扣*/
                    zj = Double.parseDouble(cart.nowPrice)
                            * (100 - Double.parseDouble(cart.dirDiscount)) / 100
                            * cart.num;
                    total = total + zj;
                    if (!TextUtils.isEmpty(cart.credit)) {
                        jifen = jifen + Double.parseDouble(cart.credit)
                                * cart.num;
                    }
                }
                order.setTotal(total);
                rbtn_yhdz.setChecked(true);
                break;

            default:
                break;
        }
        // Credits are counted afresh from the goods below.
        tv_store_name.setText(item.storeName);
        jifen = 0;
        // Only goods with a non-empty credit count, each adding credit times quantity; credit "3"
        // with num 2 adds 6.
        for (MCart cart : item.goods) {
            if (!TextUtils.isEmpty(cart.credit)) {
                jifen = jifen + Double.parseDouble(cart.credit) * cart.num;
            }
        }
         /* 红包 */
        tv_jifen.setText(F.go2Wei(jifen)+"红包");
		/* 优惠券 */
        if (item.coupon.size() > 0) {
            clklin_yhq.setVisibility(View.VISIBLE);
            tv_yhq.setText(order.getYhqInfo());
            clklin_yhq.setEnabled(true);
        } else {
            // With no coupons the row stays visible, shows "无" and is disabled, so a tap cannot
            // open the coupon screen.
            clklin_yhq.setVisibility(View.VISIBLE);
            tv_yhq.setText("无");
            clklin_yhq.setEnabled(false);
        }
		/* 配送方式 */
        if (item.express.size() > 0) {
            clklin_yf.setVisibility(View.VISIBLE);
            // Shows the order's current express text; the row is hidden when the store has no
            // delivery options.
            tv_yf.setText(order.getStr_express());
        } else {
            clklin_yf.setVisibility(View.GONE);
        }
		/* 会员卡 */
        if (item.vipCardBalance.equals("无该商店会员卡")) {
            rel_hyk.setVisibility(View.GONE);
        } else {
            rel_hyk.setVisibility(View.GONE);
            tv_hyk.setText("-¥" + item.vipCardBalance);
        }
        // The goods adapter gets mode 3 here, whereas ConfirmOrder1 and ConfirmOrder2 pass their
        // buyType.
        lv_goods.setAdapter(new AdaConfirmOrderGoods(context, item.goods, 3));
		/* 小记 */
        tv_xiaoji.setText("¥" + item.total);
        // Payable is order total minus coupon amount plus delivery fee, floored at "0": total 80,
        // coupon "10" and delivery 5 give 75, while total 8 with coupon "10" and no fee gives "0".
        if (order.getTotal() - Double.parseDouble(order.getYhq())
			+ order.getExpressprice() > 0) {
            shifu = F
                    .go2Wei(order.getTotal()
							- Double.parseDouble(order.getYhq())
							+ order.getExpressprice());
        } else {
            shifu = "0";
        }
        tv_haixu.setText("¥" + shifu);
		/* 优惠或兑换 */
        if (category.equals("2")) {
            clklin_yh.setVisibility(View.GONE);
            order.setDirectDiscount(0);
        } else {
            if (item.directDiscount == 0) {// 该商店不参与优惠和兑换活动
                clklin_yh.setVisibility(View.GONE);
                order.setDirectDiscount(0);
            } else {// 该商店参与优惠或兑换活动
                clklin_yh.setVisibility(View.VISIBLE);
                order.setDirectDiscount(0);
            }
        }

        // Choosing the list-price option restores the total from item.total, recomputes the
        // payable amount and credits with the same formulas as set, and sends code 10002 to
        // handlers registered as FrgConfirmOrder.
        rbtn_jffl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (arg1) {
                    order.setDirectDiscount(0);
                    order.setTotal(Double.parseDouble(item.total));
                    if (order.getTotal() - Double.parseDouble(order.getYhq())
                            + order.getExpressprice() > 0) {
                        shifu = F.go2Wei(order.getTotal()
                                - Double.parseDouble(order.getYhq())
								+ order.getExpressprice());
                    } else {
                        shifu = "0";
                    }
                    jifen = 0;
                    for (MCart cart : item.goods) {
                        if (!TextUtils.isEmpty(cart.credit)) {
							/* 原红包点 */
                            jifen = jifen + Double.parseDouble(cart.credit)
                                    * cart.num;
                        }
                    }
                    tv_haixu.setText("¥" + shifu);
                    Frame.HANDLES.sentAll("FrgConfirmOrder", 10002, null);
                    tv_jifen.setText(F.go2Wei(jifen)+"红包");
                }
            }
        });
        // Choosing the discount option sets directDiscount to 1, rebuilds the total with the
        // per-item formula used in set, shows "0红包" for credits, and sends code 10002 to
        // FrgConfirmOrder handlers.
        rbtn_yhdz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                if (arg1) {
                    double original = 0;
                    order.setDirectDiscount(1);
					/* 原价*（100-折扣）/100 */
                    for (MCart cart : item.goods) {
                        original = original
                                + Double.parseDouble(cart.nowPrice)
                                * (100 - Double.parseDouble(cart.dirDiscount))
                                / 100 * cart.num;
                    }
                    order.setTotal(original);
                    if (order.getTotal() - Double.parseDouble(order.getYhq())
                            + order.getExpressprice() > 0) {
                        shifu = F.go2Wei(order.getTotal()
                                - Double.parseDouble(order.getYhq())
								+ order.getExpressprice());
                    } else {
                        shifu = "0";
                    }
                    tv_jifen.setText("0红包");
                    tv_haixu.setText("¥" + shifu);
                    Frame.HANDLES.sentAll("FrgConfirmOrder", 10002, null);
                }
            }
        });
        // Replaces the delayed-click listener from findVMethod, so tapping the message row opens
        // an input dialog instead of reaching onClick.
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
                        // Blank or whitespace-only input is refused with a toast and the dialog
                        // stays open; otherwise the trimmed text goes to both the order and tv_ly.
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
