/*
 * Order-confirmation screen that loads the items being bought with their per-store coupons and
 * shipping options, shows an address card, one card per store and a platform-coupon card, keeps a
 * payable total, then places the order and drives payment. create reads the intent extras and
 * starts the cart request, and onResume starts the address request. Both callbacks edit the shared
 * datas list behind the list adapter, and their responses can arrive in either order. disposeMsg
 * takes address, coupon and shipping picks and recomputes the total. doSubmit builds the order
 * behind a confirm dialog, the order callbacks open the payment sheet, and ToPay routes to Alipay,
 * WeChat or straight to PresentCoupons, which opens the next screen and closes this one.
 */
package com.lanbevio.htc.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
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
import com.lanbevio.htc.card.CardConfirmOrder;
import com.lanbevio.htc.card.CardConfirmOrderAddress;
import com.lanbevio.htc.card.CardConfirmOrderYhq;
import com.lanbevio.htc.simcpux.MD5;
import com.lanbevio.htc.util.PayResult;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;


import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 确认订单
 */
public class FrgConfirmOrder extends BaseFrg {
    public LinearLayout bottom;
    /**
     * Cards backing the list adapter: the address card is kept at index 0, followed by one
     * CardConfirmOrder per store, with the platform-coupon card appended last.
     */
    private List<Card<?>> datas = new ArrayList<>();
    public TextView clktv_duihuan;
    public ListView mMPageListView;
    public TextView tv_totle_price;
    /**
     * Created in loaddata and used by genPayReq to register the app and send the WeChat payment
     * request.
     */
    IWXAPI msgApi;
    /**
     * Reused by genPayReq, which overwrites every field it sends before each request.
     */
    private PayReq req;
    private int state = 1; // 1 单个商品，2 购物车
    private int num;
    private String fid;
    private String mid;
    private String category;
    private String strAddressId;
    private boolean addressPicked; // an address picked in FrgMyAddress stays when the list reloads
    private String strExpressId;
    private String liuyan;
    /**
     * Sum of the per-store payable amounts, each floored at zero, before the platform coupon is
     * subtracted.
     */
    private double allTotal = 0.00;
    /**
     * Scratch value for one store's amount inside the recalculation loops, reset to 0 for each
     * store card.
     */
    private double total = 0.00;
    /**
     * Direct discount of the last store card visited in doSubmit; only the single-order request
     * sends it.
     */
    private double discountToCashType = 0.00;
    /**
     * yhqcode and ptyhq hold the store and platform coupon ids sent with the order; orderid holds
     * the ids returned by ToPay and becomes the WeChat prepay id.
     */
    private String yhqcode, ptyhq, orderid;
    /**
     * Value of the chosen platform coupon, subtracted once from the whole sum rather than from
     * each store.
     */
    private double ptYhq = 0.00;
    private Dialog payDialog;
    /**
     * type is the payment channel code sent to ToPay: 3 for the WeChat radio (the default), 1 for
     * Alipay, 2 for the third radio. isPay stays 1 until ToPay succeeds and is 2 afterwards, which
     * decides whether closing the payment sheet also closes the activity.
     */
    private int type = 3, isPay = 1;
    /**
     * Store ids from the last cart response, joined with commas when asking for coupons after
     * payment.
     */
    private List<String> storeIds = new ArrayList<>();
    /**
     * Kept from CatchStoreCoupon so PresentCoupons can tell whether the order covered one store or
     * several.
     */
    private MShoppingCartList cartList;


    /**
     * Intent extras must be read before loaddata, because loaddata chooses the request and its
     * arguments from state, mid, num, category and fid; num defaults to 1 and state defaults to 1.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_confirm_order);
        mid = getActivity().getIntent().getStringExtra("id");
        fid = getActivity().getIntent().getStringExtra("fid");
        num = getActivity().getIntent().getIntExtra("num", 1);
        state = getActivity().getIntent().getIntExtra("state", 1);
        category = getActivity().getIntent().getStringExtra("category");
        LoadingShow = true;
        initView();
        loaddata();
    }


    /**
     * Handles numbered messages delivered through the framework. Each case works on the cards
     * currently held by the list adapter and rebuilds the displayed total from all store cards.
     */
    @Override
    public void disposeMsg(int type, Object data) {
        super.disposeMsg(type, data);
        switch (type) {
            case 10001:
                // 地址
                MUserAddress address = (MUserAddress) data;
                // addressPicked makes the next MMyAddressList reload keep this address instead of
                // falling back to the default one.
                strAddressId = address.id;
                addressPicked = true;
                // Updates the existing address card in place rather than replacing it, so its
                // position at index 0 is preserved.
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrderAddress) {
                        ((CardConfirmOrderAddress) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).setAddressinfo(address);
                        ((CardConfirmOrderAddress) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).setAddressStatus(1);
                    }
                }
                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                break;
            // Pure recalculation: each store pays goods total minus store coupon plus shipping,
            // floored at zero. For example, 50 goods, a 60 coupon and 8 shipping give -2, which
            // counts as 0.
            case 10002:
                // 重新计算总价
                allTotal = 0.00;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder) {
                        total = 0.00;
                        CardConfirmOrder item = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i));
                        if (item.getTotal() - Double.parseDouble(item.getYhq()) + item.getExpressprice() > 0) {
                            total = item.getTotal() - Double.parseDouble(item.getYhq()) + item.getExpressprice();
                        } else {
                            total = 0.00;
                        }

                        allTotal = allTotal + total;
                    }
                }
                // The platform coupon comes off the whole sum: stores at 30 and 20 with a 10
                // platform coupon show 40元, and a result of zero or less shows 0元.
                if (allTotal - ptYhq <= 0) {
                    tv_totle_price.setText("0元");
                } else {
                    tv_totle_price.setText(F.go2Wei(allTotal - ptYhq) + "元");
                }

                break;
            // A store coupon was chosen. Only the card whose storeId equals the shared F.expressId
            // takes it; the other cards keep their coupon and are only re-added to the sum.
            case 10003:
                // 优惠券
                MCoupon coupon = (MCoupon) data;
                yhqcode = coupon.id;
                allTotal = 0;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder) {
                        total = 0.00;
                        CardConfirmOrder item = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i));
                        if (item.item.storeId.equals(F.expressId)) {
                            item.setYhqId(yhqcode);
                            // The coupon value is stored as text and parsed with
                            // Double.parseDouble in every recalculation, so a non-numeric value
                            // throws there.
                            item.setYhq(coupon.value);
                            item.setYhqInfo("满" + coupon.full + "减" + coupon.value);

                            if (item.getExpressprice() + item.getTotal() - Double.parseDouble(item.getYhq()) > 0) {
                                total = item.getExpressprice() + item.getTotal() - Double.parseDouble(item.getYhq());
                            } else
                                total = 0.00;
                            item.setGoodsTotal(item.getTotal());
                        } else {
                            if (item.getTotal() - Double.parseDouble(item.getYhq()) + item.getExpressprice() > 0) {
                                total = item.getTotal() - Double.parseDouble(item.getYhq()) + item.getExpressprice();
                            } else
                                total = 0.00;

                        }
                        allTotal = allTotal + total;
                    }
                }
                if (allTotal - ptYhq <= 0) {
                    tv_totle_price.setText("0元");
                } else {
                    tv_totle_price.setText(F.go2Wei(allTotal - ptYhq) + "元");
                }

                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                break;
            // A platform coupon was chosen. Its value replaces ptYhq before the loop, so the total
            // shown below already uses the new coupon.
            case 10004:
                // 平台优惠券
                coupon = (MCoupon) data;
                ptyhq = coupon.id;
                ptYhq = Double.parseDouble(coupon.value);
                allTotal = 0;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder) {
                        total = 0.00;
                        CardConfirmOrder item = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i));
                        if (item.getTotal() - Double.parseDouble(item.getYhq()) + item.getExpressprice() > 0) {
                            total = item.getTotal() - Double.parseDouble(item.getYhq()) + item.getExpressprice();
                        } else
                            total = 0.00;

                        allTotal = allTotal + total;
                    }
                    // The platform-coupon card is checked separately from store cards, and only
                    // its label is updated.
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrderYhq) {
                        ((CardConfirmOrderYhq) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).setInfo("满" + coupon.full + "减" + coupon.value);
                    }
                }
                if (allTotal - ptYhq <= 0) {
                    tv_totle_price.setText("0元");
                } else {
                    tv_totle_price.setText(F.go2Wei(allTotal - ptYhq) + "元");
                }

                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();

                break;

            // Starts the after-payment coupon lookup without going through ToPay.
            case 10006:
                panduanCoupon();
                break;
            // A shipping option was chosen. As with store coupons, only the card matching
            // F.expressId takes it, and the other cards are just summed again.
            case 201:
                // 物流
                MExpress express = (MExpress) data;
                strExpressId = express.id;
                allTotal = 0.00;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder) {
                        total = 0.00;
                        CardConfirmOrder item = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i));
                        if (item.item.storeId.equals(F.expressId)) {
                            item.setExpressId(strExpressId);
                            item.setStr_express(express.name + "(" + express.price + ")");
                            // With hasFull set, shipping is free once the goods total reaches the
                            // threshold. For example, with full 99 and price 10, goods of 120 ship
                            // free, while goods of 60 pay 10.
                            if (express.hasFull == 1) {
                                if (item.getTotal() < Double.valueOf(express.full)) {
                                    item.setExpressprice(Double.valueOf(express.price));
                                    if (Double.valueOf(express.price) + item.getTotal() - Double.parseDouble(item.getYhq()) > 0) {
                                        total = Double.valueOf(express.price) + item.getTotal() - Double.parseDouble(item.getYhq());
                                    } else {
                                        total = 0.00;
                                    }
                                } else {
                                    item.setExpressprice(0.00);
                                    if (item.getTotal() - Double.parseDouble(item.getYhq()) > 0) {
                                        total = item.getTotal() - Double.parseDouble(item.getYhq());
                                    } else {
                                        total = 0.00;
                                    }
                                }
                            } else {
                                // Without a free-shipping threshold, the option's price is always
                                // charged.
                                item.setExpressprice(Double.valueOf(express.price));
                                if (Double.valueOf(express.price) + item.getTotal() - Double.parseDouble(item.getYhq()) > 0) {
                                    total = Double.valueOf(express.price) + item.getTotal() - Double.parseDouble(item.getYhq());
                                } else
                                    total = 0.00;
                            }
                            item.setGoodsTotal(item.getTotal());
                        } else {
                            if (item.getTotal() - Double.parseDouble(item.getYhq()) + item.getExpressprice() > 0) {
                                total = item.getTotal() - Double.parseDouble(item.getYhq()) + item.getExpressprice();
                            } else
                                total = 0.00;

                        }
                        allTotal = allTotal + total;
                    }
                }
                if (allTotal - ptYhq <= 0) {
                    tv_totle_price.setText("0元");
                } else {
                    tv_totle_price.setText(F.go2Wei(allTotal - ptYhq) + "元");
                }

                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                break;

        }
    }


    private void initView() {
        findVMethod();
    }

    /**
     * Views must be bound before loaddata, which sets the submit listener, and before the
     * callbacks that fill the list and the total.
     */
    private void findVMethod() {
        mMPageListView = (ListView) findViewById(R.id.mMPageListView);
        tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);
        clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);
        bottom = (LinearLayout) findViewById(R.id.bottom);
    }

    /**
     * state 1 loads a single item with its quantity, category and fid; any other state loads by
     * mid through the cart API. Both pass "CatchStoreCoupon", matching the method that handles the
     * response here.
     */
    public void loaddata() {
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();

        if (state == 1) {
            ApisFactory.getApiMCatchSingleGoodsOrServiceCoupon().load(getContext(), this, "CatchStoreCoupon", mid, 1.0, (double) num, category, fid, 3.0);
        } else {
            ApisFactory.getApiMCatchStoreCoupon().load(getContext(), this, "CatchStoreCoupon", 3.0, mid);
        }

        // Exceptions from doSubmit are printed and swallowed, so a failed submit leaves the screen
        // as it was.
        clktv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    doSubmit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 获取购物车商品
    public void CatchStoreCoupon(MShoppingCartList data, Son son) {
        // Builds one store card per cart entry, defaulting each to its first shipping option and
        // first store coupon, and sums the amounts. Each amount is goods plus shipping minus
        // coupon, floored at 0. For example, goods 100 with full 88 and price 10 ship free, giving
        // 100 minus the coupon. The local total shadows the field.
        if (data != null && son.getError() == 0) {
            cartList = data;
            double total = 0.00, expressprice, yhq, singleTotal;
            // Reset on each load, so the coupon lookup after payment only sees the stores of the
            // latest response.
            storeIds = new ArrayList<>();
            // Cards are appended after anything already in datas, so an address card added earlier
            // by MMyAddressList stays at index 0.
            for (MShoppingCart cart : data.cart) {
                storeIds.add(cart.storeId);
                CardConfirmOrder item = new CardConfirmOrder(cart, category);
                datas.add(item);
                if (cart.express.size() > 0) {
                    item.setStr_express(cart.express.get(0).name + "(" + cart.express.get(0).price + ")");
                    if (Double.valueOf(cart.express.get(0).hasFull) == 1) {
                        if (Double.parseDouble(cart.total) >= Double.parseDouble(cart.express.get(0).full)) {
                            item.setExpressprice(0.00);
                            expressprice = 0.00;
                        } else {
                            item.setExpressprice(Double.valueOf(cart.express.get(0).price));
                            expressprice = Double.valueOf(cart.express.get(0).price);
                        }
                    } else {
                        item.setExpressprice(Double.valueOf(cart.express.get(0).price));
                        expressprice = Double.valueOf(cart.express.get(0).price);
                    }
                    item.setExpressId(cart.express.get(0).id);
                } else {
                    item.setExpressprice(0.00);
                    expressprice = 0.00;
                }
                if (cart.coupon.size() > 0) {
                    item.setYhq(cart.coupon.get(0).value);
                    item.setYhqInfo("满" + cart.coupon.get(0).full + "减" + cart.coupon.get(0).value);
                    item.setYhqId(cart.coupon.get(0).id);
                    yhq = Double.parseDouble(cart.coupon.get(0).value);
                } else {
                    item.setYhq("0");
                    yhq = 0.00;
                }
                // When the server reports that the store has no member card, the card shows a
                // balance of "0".
                if (cart.vipCardBalance.equals("无该商店会员卡")) {
                    item.setHyk("0");
                } else {
                    item.setHyk(cart.vipCardBalance);
                    Double.parseDouble(cart.vipCardBalance);
                }
                if (Double.parseDouble(cart.total) + expressprice - yhq > 0) {
                    singleTotal = Double.parseDouble(cart.total) + expressprice - yhq;
                } else
                    singleTotal = 0.00;

                total = total + singleTotal;
                item.setGoodsTotal(Double.valueOf(cart.total));
                item.setListExpressBuilders(cart.express);
            }
            // The platform-coupon card defaults to the first system coupon; its value also goes
            // into ptYhq so later recalculations subtract it.
            CardConfirmOrderYhq cardConfirmOrderYhq = new CardConfirmOrderYhq(data);
            if (data.sysCoupon.size() > 0) {
                ptyhq = data.sysCoupon.get(0).id;
                ptYhq = Double.parseDouble(data.sysCoupon.get(0).value);
                cardConfirmOrderYhq.setInfo("满" + data.sysCoupon.get(0).full + "减" + data.sysCoupon.get(0).value);
            } else {
                cardConfirmOrderYhq.setInfo("无");
            }
            datas.add(cardConfirmOrderYhq);
            // A new adapter over the same datas list replaces any adapter that MMyAddressList
            // created first.
            mMPageListView.setAdapter(new CardAdapter(getContext(), datas));
            // Shows the sum of the store amounts minus the platform coupon.
            tv_totle_price.setText(F.go2Wei(total - ptYhq) + "元");
        }
    }

    /**
     * Runs on every resume, for example after returning from the address picker, so the address
     * card follows the current address list. A page size of Integer.MAX_VALUE fetches all
     * addresses in one page.
     */
    @Override
    public void onResume() {
        super.onResume();
        final ApiMMyAddressList load = ApisFactory.getApiMMyAddressList();
        load.setHasPage(true);
        load.setPageSize(Integer.MAX_VALUE);
        load.load(getActivity(), this, "MMyAddressList");
        LoadingShow = false;

    }

    /**
     * Picks the address to show: the previously picked id when addressPicked is set, otherwise the
     * address with isDefault 1. The first match wins and replaces or inserts the card at index 0.
     */
    public void MMyAddressList(MUserAddressList data, Son son) {
        if (son.getError() == 0 && data != null) {
            LoadingShow = true;
            // the addresses may come before the cart
            if (mMPageListView.getAdapter() == null) mMPageListView.setAdapter(new CardAdapter(getContext(), datas));
            if (data.address.size() > 0) {
                for (MUserAddress info : data.address) {
                    if (addressPicked ? info.id.equals(strAddressId) : info.isDefault == 1) {
                        CardConfirmOrderAddress item = new CardConfirmOrderAddress(info, 1);
                        try {
                            // On an empty datas list, get(0) throws. The exception is caught, and
                            // the card is still inserted below.
                            if (datas.get(0) instanceof CardConfirmOrderAddress) {
                                datas.remove(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        datas.add(0, item);
                        strAddressId = info.id;
                        item.setAddressStatus(1);
                        ((CardAdapter) mMPageListView.getAdapter()).clear();
                        ((CardAdapter) mMPageListView.getAdapter()).AddAll(datas);
                        ((MAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                        return;
                    }
                }
            }
            // Nothing matched, for example because the picked address was deleted or no default
            // exists. The id is cleared so doSubmit asks for an address, and an empty card with
            // status 0 takes index 0.
            strAddressId = null;
            addressPicked = false;
            CardConfirmOrderAddress item = new CardConfirmOrderAddress(null, 0);
            try {
                if (datas.get(0) instanceof CardConfirmOrderAddress) {
                    datas.remove(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            datas.add(0, item);
            item.setAddressStatus(0);
            ((CardAdapter) mMPageListView.getAdapter()).clear();
            ((CardAdapter) mMPageListView.getAdapter()).AddAll(datas);
            ((MAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
        }
    }

    // 提交支付
    public void doSubmit() {
        // An address is required. After that, one MCartToOrder per store card is built with its
        // cart item ids, and the request is sent only when the confirm dialog is accepted.
        if (TextUtils.isEmpty(strAddressId)) {
            Helper.toast("请添加地址", getContext());
        } else {
            final MCartToOrderList orderlistbulider = new MCartToOrderList();
            orderlistbulider.showName = 0;
            orderlistbulider.addressId = strAddressId;
            orderlistbulider.platformCouponId = ptyhq;

            for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder) {
                    MCartToOrder orderbuilder = new MCartToOrder();
                    // The int cast truncates, so a discount of 5.8 is sent as 5 in the cart order,
                    // while discountToCashType keeps 5.8 for the single-order request.
                    orderbuilder.discountToCash = (int) ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getDirectDiscount();
                    discountToCashType = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getDirectDiscount();
                    orderbuilder.storeId = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).item.storeId;
                    orderbuilder.info = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getStr_liuyan();
                    // liuyan, strExpressId, yhqcode and discountToCashType are overwritten on each
                    // store card, so after the loop they hold the last card's values; the
                    // single-order request below sends these.
                    liuyan = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getStr_liuyan();
                    strExpressId = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getExpressId();
                    orderbuilder.expressId = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getExpressId();
                    yhqcode = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getYhqId();
                    orderbuilder.couponId = ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getYhqId();

                    for (MCart cardbuilder : ((CardConfirmOrder) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).item.goods) {
                        MStoreCart storecartbuilder = new MStoreCart();
                        storecartbuilder.id = cardbuilder.id;
                        orderbuilder.cart.add(storecartbuilder);
                    }
                    orderlistbulider.store.add(orderbuilder);
                }
            }
            final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
            mdialog.setContentView(R.layout.dialog_tishi);
            mdialog.setCanceledOnTouchOutside(true);

            Button btn_queding = (Button) mdialog.findViewById(R.id.btn_queding);
            Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
            TextView view = (TextView) mdialog.findViewById(R.id.tv_state);

            btn_queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // state 2 sends the whole per-store order list. Otherwise the single-order API
                    // gets individual fields, and category "1", "2" or "3" maps to the same number
                    // while any other value maps to 5.
                    if (state == 2) {

                        ApisFactory.getApiMAddOrder().load(getActivity(), FrgConfirmOrder.this, "MAddOrder", 3.0, orderlistbulider);
                    } else {
                        int cate;
                        if (category.equals("1")) {
                            cate = 1;
                        } else if (category.equals("2")) {
                            cate = 2;
                        } else if (category.equals("3")) {
                            cate = 3;
                        } else {
                            cate = 5;
                        }
                        ApisFactory.getApiMAddSingleOrder().load(getActivity(), FrgConfirmOrder.this, "MAddSingleOrder", 1.0, mid, (double) num, yhqcode, ptyhq, 0.00, strAddressId, liuyan, "", strExpressId, fid, "", discountToCashType, (double) cate, 3.0);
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

    /**
     * A cart order also sends message 2 to every handler registered as "FrgGouwuche" before the
     * payment sheet opens.
     */
    public void MAddOrder(MPayMixOrder data, Son son) {
        if (son.getError() == 0 && data != null) {
            Frame.HANDLES.sentAll("FrgGouwuche", 2, null);
            showDialog(data);
        }
    }

    /**
     * A single-item order goes straight to the payment sheet without notifying the cart.
     */
    public void MAddSingleOrder(MPayMixOrder data, Son son) {
        if (son.getError() == 0 && data != null) {
            showDialog(data);
        }
    }

    // 弹出对话框
    public void showDialog(final MPayMixOrder data) {
        // Bottom-anchored payment sheet as wide as the screen. Its local tv_totle_price and
        // clktv_duihuan shadow the fragment fields and refer to views inside the dialog.
        View textEntryView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pay, null);
        payDialog = new Dialog(getContext(), R.style.dialog);
        payDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager wm = (WindowManager) ((Activity) getContext()).getWindowManager();
        Display d = wm.getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams lp = payDialog.getWindow().getAttributes();
        lp.width = d.getWidth();
        lp.gravity = Gravity.BOTTOM;
        payDialog.getWindow().setAttributes(lp);
        payDialog.show();
        payDialog.setCanceledOnTouchOutside(true);
        TextView tv_yue = (TextView) payDialog.findViewById(R.id.tv_yue);
        TextView tv_totle_price = (TextView) payDialog.findViewById(R.id.tv_totle_price);
        TextView
            clktv_duihuan =
            (TextView) payDialog.findViewById(R.id.clktv_duihuan);
        TextView tv_haixu = (TextView) payDialog.findViewById(R.id.tv_haixu);
        RadioButton rbtn_wx = (RadioButton) payDialog.findViewById(R.id.rbtn_wx);
        final RadioButton rbtn_zfb = (RadioButton) payDialog.findViewById(R.id.rbtn_zfb);
        RadioButton rbtn_yl = (RadioButton) payDialog.findViewById(R.id.rbtn_yl);
        final LinearLayout lin_pay = (LinearLayout) payDialog.findViewById(R.id.lin_pay);
        tv_yue.setText("使用余额" + F.mUser.balance + "元");
        // The channel choices are hidden only when the balance strictly exceeds the price. For
        // example, balance 30 and price 50 show 还需支付20元 with the channels visible, while equal
        // amounts show 0元 with the channels still visible.
        if (Double.parseDouble(F.mUser.balance) - Double.parseDouble(data.price) > 0) {
            tv_haixu.setText("还需支付0元");
            lin_pay.setVisibility(View.GONE);
        } else {
            tv_haixu.setText("还需支付" + F.go2Wei((Double.parseDouble(data.price) - Double.parseDouble(F.mUser.balance))) + "元");
            lin_pay.setVisibility(View.VISIBLE);
        }
        tv_totle_price.setText(data.price + "元");


        // Each radio sets the channel code that the pay button sends to ToPay.
        rbtn_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = 3;
                }
            }
        });
        rbtn_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = 1;
                }
            }
        });
        rbtn_yl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    type = 2;
                }
            }
        });

        // While isPay is still 1, closing the sheet by any means closes the activity.
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //取消订单返回
                if (isPay == 1) {
                    getActivity().finish();
                }
            }
        });

        clktv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the order ids, the channel code and the price; the reply comes to ToPay.
                ApisFactory.getApiMToPay().load(getContext(), FrgConfirmOrder.this, "ToPay", data.ids, (double) type, data.price);
            }
        });
    }

    /**
     * A returned price of 0 goes straight to the coupon lookup. Otherwise the channel chosen on
     * the sheet decides: Alipay gets the ids as order info, and WeChat uses them as the prepay id
     * through orderid.
     */
    public void ToPay(MPayMixOrder data, Son s) {
        if (data != null && s.getError() == 0) {
            orderid = data.ids;
            // isPay is set to 2 before dismiss, so the dismiss listener does not close the
            // activity while payment continues.
            isPay = 2;
            payDialog.dismiss();
            if (Double.parseDouble(data.price) == 0) {
                panduanCoupon();
            } else {
                switch (type) {
                    case 1:
                        pay(data.ids);
                        break;
                    case 2:
                        break;
                    case 3:
                        // Sets the shared F.wxPay flag before the WeChat request is sent.
                        F.wxPay = 1;
                        genPayReq();
                        break;
                }
            }
        }
    }

    private void panduanCoupon() {
        // Asks for coupons for the current user and the stores ordered, joined with commas. For
        // example, stores s1 and s2 are sent as "s1,s2".
        ApisFactory.getApiMPresentCoupons().load(getContext(), this, "PresentCoupons", F.UserId, F.listToString(storeIds, ","));
        LoadingShow = false;
    }

    /**
     * Depends on cartList from CatchStoreCoupon. With coupons, FrgGiveCoupon opens with the single
     * store's id, or with an empty id when several stores were ordered; without coupons, the store
     * order list opens. The activity finishes in both cases.
     */
    public void PresentCoupons(MCouponList data, Son s) {
        if (data != null && s.getError() == 0) {
            Helper.toast("支付成功", getContext());
            if (data.list.size() > 0) {
                String storeid;
                if (cartList.cart.size() > 1) {
                    storeid = "";
                } else {
                    storeid = cartList.cart.get(0).storeId;
                }
                Helper.startActivity(getContext(), FrgGiveCoupon.class, TitleAct.class, "state", 1, "storeid", storeid, "data", data);
            } else {
                Helper.startActivity(getContext(), FrgStoreOrder.class, TitleAct.class);
            }
            getActivity().finish();
        }
    }

    /**
     * 支付宝支付业务
     */
    public void pay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread. Its result is
        // posted to mHandler so the follow-up runs on the handler's thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The message code that marks Alipay results in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    //支付宝支付返回结果
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This Handler is built without a Looper argument, so it uses the looper of the thread
            // that creates the fragment.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        panduanCoupon();
                    } else {
                        // On any status other than success, a failure toast is shown, the sheet is
                        // dismissed and the activity closes.
                        Helper.toast("支付失败", getContext());
                        payDialog.dismiss();
                        getActivity().finish();
                    }
                    break;
                }
            }
        }

    };

    //    微信
    private void genPayReq() {
        // Fills the WeChat request with the prepay id from ToPay, a fresh nonce and a timestamp in
        // seconds. The sign params are added in alphabetical key order, and genAppSign
        // concatenates them in list order. registerApp runs before sendReq.
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_PARTNER_ID";
        req.prepayId = orderid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));
        req.sign = genAppSign(signParams);
        Log.e("signParams", signParams.toString());
        msgApi.registerApp("YOUR_WX_APP_ID");
        msgApi.sendReq(req);
    }

    /**
     * The nonce is the MD5 digest of a SecureRandom long written in decimal, so each request gets
     * a new value.
     */
    private String genNonceStr() {
        SecureRandom random = new SecureRandom();
        return MD5.getMessageDigest(String.valueOf(random.nextLong()).getBytes());
    }

    /**
     * Converts milliseconds to whole seconds; for example, 1234567890123 ms becomes 1234567890.
     */
    private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Builds "appid=…&noncestr=…&…&timestamp=…&key=" plus the merchant key, without URL encoding,
     * then takes the MD5 digest in upper case. A null value is appended as the text "null".
     */
    private String genAppSign(List<NameValuePair> params) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WX_API_KEY");  //商户设置的KEY

        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }

    /**
     * The title is set after the base class has configured the action bar.
     */
    @Override
    public void setActionBar(ActionBar actionBar, Context ctx) {
        super.setActionBar(actionBar, ctx);
        mHeadlayout.setTitle("确认订单");
    }
}
