/*
 * Confirms and pays an order with red packets (buyType 1) or a member card (buyType 2), for one
 * item (state 1) or for the cart (state 2). loaddata fetches the per-store cart with its shipping
 * options, and CatchStoreCoupon appends one CardConfirmOrder1 per cart entry to datas. onResume
 * fetches the address list, and MMyAddressList keeps one CardConfirmOrderAddress at the head of
 * the same list. Messages 201, 10001 and 10003 change shipping, address and coupon on those cards.
 * doSubmit reads the cards back into an order request and confirms it in a dialog; the created
 * order is then paid in a second dialog, and PresentCoupons decides the next page.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MCartToOrder;
import com.daltetia.common.proto.MCartToOrderList;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.MStoreCart;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.common.proto.apis.ApiMMyAddressList;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.card.CardConfirmOrder1;
import com.lanbevio.htc.card.CardConfirmOrderAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单（红包 buyType 1 / 会员卡 buyType 2 支付）
 */
public class FrgConfirmOrder1 extends BaseFrg {
    /**
     * Request state taken from the intent and from the cards; doSubmit overwrites yhqcode,
     * strExpressId and liuyan from the cards before the single-item order is sent.
     */
    private String mid, fid, yhqcode, category, strAddressId, strExpressId, liuyan;
    private boolean addressPicked; // an address picked in FrgMyAddress stays when the list reloads
    private int num, buyType;
    public TextView tv_totle_price, clktv_duihuan;

    public ListView mMPageListView;
    private int state = 1; // 1 单个商品，2 购物车
    private Dialog payDialog;
    public LinearLayout bottom;
    /**
     * allTotal is the sum of every store's goods plus shipping after a shipping change;
     * discountToCashType keeps the last card's direct discount for the single-item order.
     */
    private double allTotal = 0, total = 0, discountToCashType = 0;
    /**
     * Stays 1 until ToPay succeeds; the pay dialog's dismiss listener finishes the activity only
     * while it is still 1.
     */
    private int isPay = 1;
    /**
     * Kept from CatchStoreCoupon so that PresentCoupons can tell a one-store order from a
     * multi-store one.
     */
    private MShoppingCartList cartList;
    /**
     * Store id of every cart entry, joined with commas in panduanCoupon.
     */
    private List<String> storeId = new ArrayList<>();
    /**
     * Shared card list: once MMyAddressList has run, index 0 holds the address card, and order
     * cards are appended after it.
     */
    private List<Card<?>> datas = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_confirm_order);
        mid = getActivity().getIntent().getStringExtra("id");
        fid = getActivity().getIntent().getStringExtra("fid");
        // Missing extras fall back to one item, red-packet purchase and single-item mode.
        num = getActivity().getIntent().getIntExtra("num", 1);
        buyType = getActivity().getIntent().getIntExtra("buyType", 1);
        state = getActivity().getIntent().getIntExtra("state", 1);
        category = getActivity().getIntent().getStringExtra("category");
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        super.disposeMsg(type, obj);
        switch (type) {
            case 201://改变 邮费信息
                MExpress express = (MExpress) obj;
                strExpressId = express.id;
                // The total is rebuilt from scratch over every order card, so stores other than
                // the changed one keep their current shipping in the sum.
                allTotal = 0;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder1) {
                        total = 0;
                        CardConfirmOrder1 order = ((CardConfirmOrder1) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i));
                        // Only the card whose store id equals F.expressId takes the new shipping.
                        // With price 10 and full 99, a goods total of 80 gives shipping 10 and a
                        // store total of 90, while a goods total of 120 gives free shipping and
                        // 120.
                        if (order.item.storeId.equals(F.expressId)) {
                            order.setExpressId(strExpressId);
                            order.setStr_express(express.name + "(" + express.price + ")");
                            if (express.hasFull == 1) {
                                if (order.getTotal() < Double.valueOf(express.full)) {
                                    order.setExpressprice(Double.valueOf(express.price));
                                    total = Double.valueOf(express.price) + order.getTotal();
                                } else {
                                    order.setExpressprice(0.);
                                    total = order.getTotal();
                                }
                            } else {
                                order.setExpressprice(Double.valueOf(express.price));
                                total = Double.valueOf(express.price) + order.getTotal();
                            }
                            order.setGoodsTotal(order.getTotal());
                        } else if (order.getTotal() + order.getExpressprice() > 0) {
                            total = order.getTotal() + order.getExpressprice();
                        } else {
                            total = 0;
                        }
                        allTotal = allTotal + total;
                    }
                }
                showTotal(allTotal);
                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                break;
            case 10001://change addressinfo
                MUserAddress address = (MUserAddress) obj;
                strAddressId = address.id;
                // Marks the choice so that the next MMyAddressList, which runs on every onResume,
                // keeps this address instead of the default one.
                addressPicked = true;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrderAddress) {
                        ((CardConfirmOrderAddress) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).setAddressinfo(address);
                        ((CardConfirmOrderAddress) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).setAddressStatus(1);
                    }
                }
                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                break;
            case 10003://select yhq
                MCoupon coupon = (MCoupon) obj;
                yhqcode = coupon.id;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder1) {
                        CardConfirmOrder1 order = ((CardConfirmOrder1) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i));
                        // As with shipping, the coupon applies only to the card of the store in
                        // F.expressId; the coupon's value goes to setYhq and its full-minus-value
                        // text goes to setYhqInfo.
                        if (order.item.storeId.equals(F.expressId)) {
                            order.setYhqId(yhqcode);
                            order.setYhq(coupon.value);
                            order.setYhqInfo("满" + coupon.full + "减" + coupon.value);
                        }
                    }
                }
                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                break;
        }
    }

    // 合计：红包或元
    private void showTotal(double price) {
        // Any other buyType leaves the total text unchanged.
        switch (buyType) {
            case 1:
                tv_totle_price.setText(F.go2Wei(price) + "红包");
                break;
            case 2:
                tv_totle_price.setText(F.go2Wei(price) + "元");
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (ListView) findViewById(R.id.mMPageListView);
        tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);
        clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);
        bottom = (LinearLayout) findViewById(R.id.bottom);
    }

    public void loaddata() {
        // Single-item mode sends the goods id, quantity, category, fid and buyType; cart mode
        // sends buyType and mid. Both reply to CatchStoreCoupon.
        if (state == 1) {
            ApisFactory.getApiMCatchSingleGoodsOrServiceCoupon().load(getContext(), this, "CatchStoreCoupon", mid, 1d, (double) num, category, fid, (double) buyType);
        } else {
            ApisFactory.getApiMCatchStoreCoupon().load(getContext(), this, "CatchStoreCoupon", (double) buyType, mid);
        }
        clktv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exceptions thrown while building or showing the order are only printed, so a
                // failed submit leaves the page as it is.
                try {
                    doSubmit();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void CatchStoreCoupon(MShoppingCartList data, Son s) {
        // Each cart entry becomes an order card with its first shipping option preselected.
        // Shipping is free when hasFull is 1 and the goods total reaches full; total 100 with full
        // 100 is free because the test is >=. Entries with no options get shipping 0.
        if (data != null && s.getError() == 0) {
            cartList = data;
            CardConfirmOrder1 card;
            double total = 0;
            // storeId is rebuilt, but datas is only appended to, so the order cards follow any
            // address card already at index 0.
            storeId = new ArrayList<>();
            for (MShoppingCart item : data.cart) {
                storeId.add(item.storeId);
                card = new CardConfirmOrder1(item, category, buyType);
                datas.add(card);
                double expressprice = 0;
                if (item.express.size() > 0) {
                    card.setStr_express(item.express.get(0).name + "(" + item.express.get(0).price + ")");
                    if (Double.valueOf(item.express.get(0).hasFull) == 1) {
                        if (Double.parseDouble(item.total) >= Double.parseDouble(item.express.get(0).full)) {
                            card.setExpressprice(0.);
                            expressprice = 0;
                        } else {
                            card.setExpressprice(Double.valueOf(item.express.get(0).price));
                            expressprice = Double.valueOf(item.express.get(0).price);
                        }
                    } else {
                        card.setExpressprice(Double.valueOf(item.express.get(0).price));
                        expressprice = Double.valueOf(item.express.get(0).price);
                    }
                    card.setExpressId(item.express.get(0).id);
                } else {
                    card.setExpressprice(0.);
                }
                // The coupon starts at "0" until message 10003 sets one.
                card.setYhq("0");
                double singleTotal = Double.parseDouble(item.total) + expressprice;
                total = total + singleTotal;
                card.setGoodsTotal(Double.valueOf(item.total));
                card.setListExpressBuilders(item.express);
            }
            // A new CardAdapter over the shared datas list replaces any adapter that showCards may
            // already have installed.
            mMPageListView.setAdapter(new CardAdapter(getContext(), datas));
            // The shown total is the sum over all entries of goods total plus preselected
            // shipping.
            showTotal(total);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ApiMMyAddressList apiMMyAddressList = ApisFactory.getApiMMyAddressList();
        apiMMyAddressList.setHasPage(true);
        // All addresses are fetched as one page of Integer.MAX_VALUE entries, so the default or
        // picked address is found wherever it lies.
        apiMMyAddressList.setPageSize(2147483647L);
        // This runs on every resume, so the address card is rebuilt each time the page comes back.
        apiMMyAddressList.load(getActivity(), this, "MMyAddressList");
        LoadingShow = false;
    }

    public void MMyAddressList(MUserAddressList data, Son son) {
        if (son.getError() == 0 && data != null) {
            LoadingShow = true;
            if (data.address.size() > 0) {
                for (MUserAddress info : data.address) {
                    // With a picked address, the match is by id; otherwise it is the first address
                    // flagged default. The first match replaces the card at index 0 and ends the
                    // method.
                    if (addressPicked ? info.id.equals(strAddressId) : info.isDefault == 1) {
                        CardConfirmOrderAddress card = new CardConfirmOrderAddress(info, 1);
                        if (datas.size() > 0 && datas.get(0) instanceof CardConfirmOrderAddress) {
                            datas.remove(0);
                        }
                        datas.add(0, card);
                        strAddressId = info.id;
                        card.setAddressStatus(1);
                        showCards();
                        return;
                    }
                }
            }
            // With no match or an empty list, the address and the pick flag are cleared and an
            // empty address card with status 0 is shown, which makes doSubmit ask for an address.
            strAddressId = null;
            addressPicked = false;
            CardConfirmOrderAddress card = new CardConfirmOrderAddress(null, 0);
            if (datas.size() > 0 && datas.get(0) instanceof CardConfirmOrderAddress) {
                datas.remove(0);
            }
            datas.add(0, card);
            card.setAddressStatus(0);
            showCards();
        }
    }

    /**
     * Creates the adapter on first use; later calls refill the existing adapter from datas and
     * notify it.
     */
    private void showCards() {
        if (mMPageListView.getAdapter() == null) {
            mMPageListView.setAdapter(new CardAdapter(getContext(), datas));
        } else {
            ((CardAdapter) mMPageListView.getAdapter()).clear();
            ((CardAdapter) mMPageListView.getAdapter()).AddAll(datas);
            ((MAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
        }
    }

    public void doSubmit() {
        // strAddressId is null or empty until MMyAddressList or message 10001 has set a real
        // address.
        if (TextUtils.isEmpty(strAddressId)) {
            Helper.toast("请添加地址", getContext());
        } else {
            final MCartToOrderList orderlistbulider = new MCartToOrderList();
            orderlistbulider.showName = 0;
            orderlistbulider.addressId = strAddressId;
            orderlistbulider.platformCouponId = "";
            // Each order card becomes one store entry carrying its goods' cart ids, shipping id,
            // coupon id, message and the direct discount truncated to int, so 3.7 becomes 3.
            for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder1) {
                    CardConfirmOrder1 order = (CardConfirmOrder1) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i);
                    MCartToOrder orderbuilder = new MCartToOrder();
                    orderbuilder.discountToCash = (int) order.getDirectDiscount();
                    discountToCashType = order.getDirectDiscount();
                    orderbuilder.storeId = order.item.storeId;
                    orderbuilder.info = order.getStr_liuyan();
                    liuyan = order.getStr_liuyan();
                    strExpressId = order.getExpressId();
                    orderbuilder.expressId = order.getExpressId();
                    yhqcode = order.getYhqId();
                    orderbuilder.couponId = order.getYhqId();
                    for (MCart cardbuilder : order.item.goods) {
                        MStoreCart storecartbuilder = new MStoreCart();
                        storecartbuilder.id = cardbuilder.id;
                        orderbuilder.cart.add(storecartbuilder);
                    }
                    orderlistbulider.store.add(orderbuilder);
                }
            }

            // The confirm button captures the built request, so the cards' values at submit time
            // are what gets sent.
            final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
            mdialog.setContentView(R.layout.dialog_tishi);
            mdialog.setCanceledOnTouchOutside(true);
            Button btn_queding = (Button) mdialog.findViewById(R.id.btn_queding);
            Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
            btn_queding.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Cart orders go to MAddOrder with the whole request; single items go to
                    // MAddSingleOrder with the fields copied from the last order card.
                    if (state == 2) {
                        ApisFactory.getApiMAddOrder().load(getActivity(), FrgConfirmOrder1.this, "MAddOrder", (double) buyType, orderlistbulider);
                    } else {
                        int cate;
                        // "1", "2" and "3" map to the same number and anything else maps to 5, so
                        // "4" sends 5.
                        if (category.equals("1")) {
                            cate = 1;
                        } else if (category.equals("2")) {
                            cate = 2;
                        } else if (category.equals("3")) {
                            cate = 3;
                        } else {
                            cate = 5;
                        }
                        ApisFactory.getApiMAddSingleOrder().load(getActivity(), FrgConfirmOrder1.this, "MAddSingleOrder", 1d, mid, (double) num, yhqcode, "", 0d, strAddressId, liuyan,
                                "", strExpressId, fid, "", discountToCashType, (double) cate, (double) buyType);
                    }
                    mdialog.dismiss();
                }
            });
            btn_quxiao.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    mdialog.dismiss();
                }
            });
            mdialog.show();
        }
    }

    public void MAddOrder(MPayMixOrder data, Son son) {
        if (son.getError() == 0 && data != null) {
            // Notifies FrgGouwuche with message 2 only after a cart order; single-item orders skip
            // this.
            Frame.HANDLES.sentAll("FrgGouwuche", 2, null);
            showJfOrVipDialog(data);
        }
    }

    public void MAddSingleOrder(MPayMixOrder data, Son son) {
        if (son.getError() == 0 && data != null) {
            showJfOrVipDialog(data);
        }
    }

    // 红包/会员卡支付对话框
    public void showJfOrVipDialog(final MPayMixOrder data) {
        // Shows a full-width dialog at the bottom of the screen with the balance and the price in
        // red packets or yuan, chosen by buyType; the remaining amount is fixed at 0. Paying sends
        // the order ids and buyType to ToPay.
        final View textEntryView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jf_or_vip_pay, null);
        payDialog = new Dialog(getContext(), R.style.dialog);
        payDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        WindowManager windowManager = ((Activity) getContext()).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = payDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        lp.gravity = Gravity.BOTTOM;
        payDialog.getWindow().setAttributes(lp);
        payDialog.show();
        payDialog.setCanceledOnTouchOutside(true);
        TextView tv_yue = (TextView) payDialog.findViewById(R.id.tv_yue);
        TextView tv_totle_price = (TextView) payDialog.findViewById(R.id.tv_totle_price);
        TextView clktv_duihuan = (TextView) payDialog.findViewById(R.id.clktv_duihuan);
        TextView tv_haixu = (TextView) payDialog.findViewById(R.id.tv_haixu);
        switch (buyType) {
            case 1:
                tv_yue.setText("使用红包" + data.userPlatformBalance);
                tv_haixu.setText("还需支付0红包");
                tv_totle_price.setText(F.go2Wei(Double.parseDouble(data.price)) + "红包");
                break;
            case 2:
                tv_yue.setText("使用会员卡" + data.userPlatformBalance + "元");
                tv_haixu.setText("还需支付0元");
                tv_totle_price.setText(F.go2Wei(Double.parseDouble(data.price)) + "元");
                break;
        }
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 取消支付返回
                if (isPay == 1) {
                    getActivity().finish();
                }
            }
        });
        clktv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApisFactory.getApiMToPayCreditVip().load(getContext(), FrgConfirmOrder1.this, "ToPay", data.ids, (double) buyType);
            }
        });
    }

    public void ToPay(MPayMixOrder data, Son s) {
        if (data != null && s.getError() == 0) {
            // Set to 2 before dismissing, so the dismiss listener does not finish the activity
            // while coupons are still being checked.
            isPay = 2;
            payDialog.dismiss();
            panduanCoupon();
        }
    }

    private void panduanCoupon() {
        // Asks for coupons given to this user by every store in the order, sent as a
        // comma-separated id list.
        ApisFactory.getApiMPresentCoupons().load(getContext(), FrgConfirmOrder1.this, "PresentCoupons", F.UserId, F.listToString(storeId, ","));
        LoadingShow = false;
    }

    public void PresentCoupons(MCouponList data, Son s) {
        if (data != null && s.getError() == 0) {
            Helper.toast("支付成功", getContext());
            if (data.list.size() > 0) {
                String storeid;
                // A multi-store order passes an empty store id to FrgGiveCoupon; a one-store order
                // passes that store's id.
                if (cartList.cart.size() > 1) {
                    storeid = "";
                } else {
                    storeid = cartList.cart.get(0).storeId;
                }
                // With coupons to give, FrgGiveCoupon opens with state 1 and the list; otherwise
                // FrgStoreOrder opens. This page finishes in both cases.
                Helper.startActivity(getContext(), FrgGiveCoupon.class, TitleAct.class, "state", 1, "storeid",
                        storeid, "data", data);
            } else {
                Helper.startActivity(getContext(), FrgStoreOrder.class, TitleAct.class);
            }
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("确认订单");
    }
}
