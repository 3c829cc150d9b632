/*
 * Builds an order confirmation screen: it loads either a single item's cart (state 1) or a store
 * cart into `datas`, a list of per-store order cards with an address card kept at index 0, and
 * shows a running total. Messages from the cards (express, coupon, address, recount) update those
 * cards and rebuild the total from zero. Submitting turns each store card into an order request,
 * confirms it in a dialog, creates the order and opens a bottom payment sheet. Payment goes
 * through Alipay on a worker thread or a signed WeChat request; a zero remaining price or an
 * Alipay "9000" result leads to the coupon-present request and the next screen.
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
import com.lanbevio.htc.card.CardConfirmOrder2;
import com.lanbevio.htc.card.CardConfirmOrderAddress;
import com.lanbevio.htc.card.CardConfirmOrderYhq;
import com.lanbevio.htc.simcpux.MD5;
import com.lanbevio.htc.util.PayResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FrgConfirmOrder2 extends BaseFrg {
    /**
     * Values carried between callbacks: `mid`, `fid` and `category` come from the intent,
     * `yhqcode`, `strExpressId` and `liuyan` are overwritten per store card in doSubmit and so end
     * up holding the last card's values, and `strAddressId` is the address that doSubmit requires.
     */
    private String mid, fid, yhqcode, category, orderid, strAddressId, strExpressId, liuyan;
    private boolean addressPicked; // an address picked in FrgMyAddress stays when the list reloads
    /**
     * `num` is the quantity for the single-item path (default 1); `buyType` picks the total's unit
     * label in messages 10002 to 10004 (only 1 and 2 change it) and is sent with the cart order.
     */
    private int num, buyType;
    /**
     * Payment method sent to ToPay: 3 starts as the default and matches the first radio button, 1
     * the second and 2 the third; ToPay acts only on 1 (Alipay) and 3 (WeChat).
     */
    private int type = 3;
    public TextView tv_totle_price, clktv_duihuan;

    /**
     * Appended as "key=" at the end of the string that genAppSign hashes.
     */
    private String payKey = "YOUR_WX_PAY_KEY";

    public ListView mMPageListView;
    /**
     * 1 loads the single-goods cart in loaddata; 2 makes doSubmit create a cart order. The two
     * methods test the value separately.
     */
    private int state = 1;
    private Dialog payDialog;
    public LinearLayout bottom;
    /**
     * `allTotal` is the sum over all store cards and is rebuilt from zero by every total-changing
     * message; `total` is the per-card amount inside those loops; `discountToCashType` keeps the
     * last card's direct discount.
     */
    private double allTotal = 0, total = 0, discountToCashType = 0;
    /**
     * Stays 1 until ToPay succeeds; while it is 1, dismissing the payment sheet finishes the
     * activity. ToPay sets 2 before dismissing so the flow can continue.
     */
    private int isPay = 1;
    /**
     * Kept so PresentCoupons can tell whether the order spans one store or several.
     */
    private MShoppingCartList cartList;
    /**
     * Store ids of the loaded cart, joined with commas for the coupon-present request.
     */
    private List<String> storeId = new ArrayList<>();

    @Override
    protected void create(Bundle savedInstanceState) {
        // Intent defaults are quantity 1, buyType 0 and state 1; with buyType 0 the recount
        // messages leave the total label unchanged.
        setContentView(R.layout.frg_confirm_order);
        mid = getActivity().getIntent().getStringExtra("id");
        fid = getActivity().getIntent().getStringExtra("fid");
        num = getActivity().getIntent().getIntExtra("num", 1);
        buyType = getActivity().getIntent().getIntExtra("buyType", 0);
        state = getActivity().getIntent().getIntExtra("state", 1);
        category = getActivity().getIntent().getStringExtra("category");
        LoadingShow = true;
        initView();
        // Runs after initView because it attaches the submit listener to a view that findVMethod
        // looks up.
        loaddata();
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        super.disposeMsg(type, obj);
        switch (type) {
            case 201://改变 邮费信息
                // Only the store card whose storeId equals F.expressId takes the new express; the
                // other cards keep their own express price.
                MExpress express = (MExpress) obj;
                strExpressId = express.id;
                allTotal = 0;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder2) {
                        total = 0;
                        CardConfirmOrder2 order = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i));
                        if (order.item.storeId.equals(F.expressId)) {
                            order.setExpressId(strExpressId);
                            order.setStr_express(express.name + "(" + express.price + ")");
                            // With a free-shipping threshold, a goods total below `full` pays the
                            // express price, otherwise it pays nothing. Example: full "99", price
                            // "10": goods 80 gives 90, goods 120 gives 120.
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
                // This branch always uses the second unit label, whatever buyType is.
                tv_totle_price.setText(F.go2Wei(allTotal) + "元");
                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                break;
            case 10001://change addressinfo
                MUserAddress address = (MUserAddress) obj;
                strAddressId = address.id;
                // Marks the choice so the address reload in onResume keeps this address instead of
                // falling back to the default one.
                addressPicked = true;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrderAddress) {
                        ((CardConfirmOrderAddress) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).setAddressinfo(address);
                        ((CardConfirmOrderAddress) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).setAddressStatus(1);
                    }
                }
                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                break;
            case 10002://count price
                // Recounts only; no card changes, so the adapter is not refreshed here.
                allTotal = 0;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder2) {
                        total = 0;
                        CardConfirmOrder2 order = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i));
                        if (order.getTotal() + order.getExpressprice() > 0) {
                            total = order.getTotal() + order.getExpressprice();
                        } else {
                            total = 0;
                        }
                        allTotal = allTotal + total;
                    }
                }
                // Any buyType other than 1 or 2 leaves the previous label text in place.
                switch (buyType) {
                    case 1:
                        tv_totle_price.setText(F.go2Wei(allTotal) + "红包");
                        break;
                    case 2:
                        tv_totle_price.setText(F.go2Wei(allTotal) + "元");
                        break;
                }
                break;
            case 10003://select yhq
                MCoupon coupon = (MCoupon) obj;
                // The coupon's id, value and "full/value" label go only to the card that matches
                // F.expressId; the summed total is still goods plus express, without the coupon
                // value.
                yhqcode = coupon.id;
                allTotal = 0;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder2) {
                        total = 0;
                        CardConfirmOrder2 order = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i));
                        if (order.item.storeId.equals(F.expressId)) {
                            order.setYhqId(yhqcode);
                            order.setYhq(coupon.value);
                            order.setYhqInfo("满" + coupon.full + "减" + coupon.value);
                            if (order.getExpressprice() + order.getTotal() > 0) {
                                total = order.getExpressprice() + order.getTotal();
                            } else {
                                total = 0;
                            }
                            order.setGoodsTotal(order.getTotal());
                        } else {
                            if (order.getTotal() + order.getExpressprice() > 0)
                                total = order.getTotal() + order.getExpressprice();
                            else total = 0;
                        }
                        allTotal = allTotal + total;
                    }
                }
                switch (buyType) {
                    case 1:
                        tv_totle_price.setText(F.go2Wei(allTotal) + "红包");
                        break;
                    case 2:
                        tv_totle_price.setText(F.go2Wei(allTotal) + "元");
                        break;
                }
                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                break;
            case 10004://count yhqinfo
                // Recounts the totals and writes the coupon's threshold-and-value text onto every
                // coupon card in the list; the store cards are left unchanged.
                MCoupon coupon1 = (MCoupon) obj;
                allTotal = 0;
                for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrder2) {
                        total = 0;
                        CardConfirmOrder2 order = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i));
                        if (order.getTotal() + order.getExpressprice() > 0)
                            total = order.getTotal() + order.getExpressprice();
                        else total = 0;
                        allTotal = allTotal + total;
                    }
                    if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i) instanceof CardConfirmOrderYhq)
                        ((CardConfirmOrderYhq) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).setInfo("满" + coupon1.full + "减" + coupon1.value);
                }
                switch (buyType) {
                    case 1:
                        tv_totle_price.setText(F.go2Wei(allTotal) + "红包");
                        break;
                    case 2:
                        tv_totle_price.setText(F.go2Wei(allTotal) + "元");
                        break;
                }
                ((CardAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                break;
            case 10006://判断优惠券
                // Skips payment and goes straight to asking which coupons to present.
                panduanCoupon();
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    /**
     * Looks up the views that loaddata and every callback use, so it has to run first.
     */
    private void findVMethod() {
        mMPageListView = (ListView) findViewById(R.id.mMPageListView);
        tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);
        clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);
        bottom = (LinearLayout) findViewById(R.id.bottom);
    }

    public void loaddata() {
        // Creates the WeChat API object and the reusable PayReq that genPayReq fills in later.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        // State 1 asks for one item's cart with its quantity, category and fid; any other state
        // loads the cart for mid. Both answer through CatchStoreCoupon.
        if (state == 1) {
            ApisFactory.getApiMCatchSingleGoodsOrServiceCoupon().load(getContext(), this, "CatchStoreCoupon", mid, 1d, (double) num, category, fid, 3d);
        } else {
            ApisFactory.getApiMCatchStoreCoupon().load(getContext(), this, "CatchStoreCoupon", 3d, mid);
        }
        // Exceptions thrown while building the order are printed rather than propagated out of the
        // click handler.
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

    /**
     * Callback for both cart requests: one order card per store, each with the first express
     * option and the first coupon as defaults, then a new adapter over `datas` and the summed
     * total.
     */
    public void CatchStoreCoupon(MShoppingCartList data, Son s) {
        if (data != null && s.getError() == 0) {
            cartList = data;
            CardConfirmOrder2 card;
            double total = 0;
            // Rebuilt from scratch so only stores from this load are sent to the coupon-present
            // request.
            storeId = new ArrayList<>();
            for (MShoppingCart item : data.cart) {
                storeId.add(item.storeId);
                card = new CardConfirmOrder2(item, category, 2);
                datas.add(card);
                double expressprice = 0;
                // The first express option becomes the default; it is free when hasFull is 1 and
                // the store total reaches `full`. Example: total "120", full "99", price "10"
                // gives 0; total "80" gives 10. With no options the express price is 0 and no
                // express id is set.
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
                // The first coupon is preselected; without coupons the card's coupon value is "0"
                // and no coupon id is set.
                if (item.coupon.size() > 0) {
                    card.setYhq(item.coupon.get(0).value);
                    card.setYhqInfo("满" + item.coupon.get(0).full + "减" + item.coupon.get(0).value);
                    card.setYhqId(item.coupon.get(0).id);
                } else {
                    card.setYhq("0");
                }
                // Goods plus express only; the coupon is not subtracted here. Example: total "50"
                // with express 8 adds 58.
                double singleTotal = Double.parseDouble(item.total) + expressprice;
                total = total + singleTotal;
                card.setGoodsTotal(Double.valueOf(item.total));
                card.setListExpressBuilders(item.express);
            }
            // The initial total is labelled with the second unit regardless of buyType.
            mMPageListView.setAdapter(new CardAdapter(getContext(), datas));
            tv_totle_price.setText(F.go2Wei(total) + "元");
        }
    }

    /**
     * Reached from the address request made in onResume, so it runs on every resume, including the
     * return from the address list screen.
     */
    public void MMyAddressList(MUserAddressList data, Son son) {
        if (son.getError() == 0 && data != null) {
            LoadingShow = true;
            // the addresses may come before the cart
            if (mMPageListView.getAdapter() == null) mMPageListView.setAdapter(new CardAdapter(getContext(), datas));
            // The first matching address wins: the one picked earlier when addressPicked is set,
            // otherwise the one marked default.
            if (data.address.size() > 0) {
                for (MUserAddress info : data.address) {
                    if (addressPicked ? info.id.equals(strAddressId) : info.isDefault == 1) {
                        CardConfirmOrderAddress card = new CardConfirmOrderAddress(info, 1);
                        try {
                            // Replaces the previous address card at index 0; the try block absorbs
                            // the out-of-range error when `datas` is still empty.
                            if (datas.get(0) instanceof CardConfirmOrderAddress) {
                                datas.remove(0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        datas.add(0, card);
                        strAddressId = info.id;
                        card.setAddressStatus(1);
                        ((CardAdapter) mMPageListView.getAdapter()).clear();
                        ((CardAdapter) mMPageListView.getAdapter()).AddAll(datas);
                        ((MAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
                        // Returns after the first match so the fallback below runs only when
                        // nothing matched.
                        return;
                    }
                }
            }
            // No match: the address id is cleared and an empty card with status 0 is shown, so
            // doSubmit will refuse to submit until an address is chosen.
            strAddressId = null;
            addressPicked = false;
            CardConfirmOrderAddress card = new
                    CardConfirmOrderAddress(null, 0);
            try {
                if (datas.get(0) instanceof CardConfirmOrderAddress) {
                    datas.remove(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            datas.add(0, card);
            card.setAddressStatus(0);
            ((CardAdapter) mMPageListView.getAdapter()).clear();
            ((CardAdapter) mMPageListView.getAdapter()).AddAll(datas);
            ((MAdapter) mMPageListView.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread and receives the Alipay result that the pay thread posts with
     * SDK_PAY_FLAG.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by payV2 in pay, hence the unchecked cast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        panduanCoupon();
                    } else {
                        // A non-success status dismisses the sheet and leaves the screen.
                        Helper.toast("支付失败", getContext());
                        payDialog.dismiss();
                        getActivity().finish();
                    }
                    break;
                }
            }
        }
    };
    /**
     * Cards behind the list: the address card at index 0 once addresses load, then the store
     * cards.
     */
    private List<Card<?>> datas = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Reloads addresses on every resume; the page size is the largest int, so all addresses
        // come back in one page.
        ApiMMyAddressList apiMMyAddressList = ApisFactory.getApiMMyAddressList();
        apiMMyAddressList.setHasPage(true);
        apiMMyAddressList.setPageSize(2147483647L);
        apiMMyAddressList.load(getActivity(), this, "MMyAddressList");
        LoadingShow = false;
    }

    /**
     * Needs a non-empty address id. Builds one MCartToOrder per store card, each carrying the cart
     * ids of that store's goods, then asks for confirmation before any request is sent.
     */
    public void doSubmit() {
        if (TextUtils.isEmpty(strAddressId)) {
            Helper.toast("请添加地址", getContext());
        } else {
            MCartToOrderList orderlistbulider = new MCartToOrderList();
            orderlistbulider.showName = 0;
            orderlistbulider.addressId = strAddressId;
            orderlistbulider.platformCouponId = "";
            for (int i = 0; i < ((CardAdapter) mMPageListView.getAdapter()).getList().size(); i++) {
                if (((CardAdapter) mMPageListView.getAdapter()).getList().get(i)
                        instanceof CardConfirmOrder2) {
                    MCartToOrder orderbuilder = new MCartToOrder();
                    // The int cast drops the fraction: a direct discount of 12.7 is sent as 12.
                    orderbuilder.discountToCash = (int) (((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getDirectDiscount());
                    // These fields are overwritten for each card, so after the loop they hold the
                    // last store card's values, which the single-order request uses.
                    discountToCashType = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getDirectDiscount();
                    orderbuilder.storeId = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).item.storeId;
                    orderbuilder.info = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getStr_liuyan();
                    liuyan = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getStr_liuyan();
                    strExpressId = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getExpressId();
                    orderbuilder.expressId = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getExpressId();
                    yhqcode = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getYhqId();
                    orderbuilder.couponId = ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).getYhqId();
                    for (MCart cardbuilder : ((CardConfirmOrder2) ((CardAdapter) mMPageListView.getAdapter()).getList().get(i)).item.goods) {
                        MStoreCart storecartbuilder = new MStoreCart();
                        storecartbuilder.id = cardbuilder.id;
                        orderbuilder.cart.add(storecartbuilder);
                    }
                    orderlistbulider.store.add(orderbuilder);
                }
            }

            // Confirmation dialog; the order request is sent only from its confirm button.
            final Dialog mdialog = new Dialog(getContext(),
                    R.style.MyDialog);
            mdialog.setContentView(R.layout.dialog_tishi);
            mdialog.setCanceledOnTouchOutside(true);
            Button btn_queding = (Button) mdialog
                    .findViewById(R.id.btn_queding);
            Button btn_quxiao = (Button) mdialog
                    .findViewById(R.id.btn_quxiao);
            TextView view = (TextView) mdialog.findViewById(R.id.tv_state);
            btn_queding.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // State 2 sends the whole cart request with buyType. Otherwise a single order
                    // is sent, with category "1", "2" or "3" mapped to the same number and
                    // anything else to 5.
                    if (state == 2) {
                        ApisFactory.getApiMAddOrder().load(getActivity(), FrgConfirmOrder2.this, "MAddOrder", (double) buyType, orderlistbulider);
                    } else {
                        int cate = 0;
                        if (category.equals("1")) {
                            cate = 1;
                        } else if (category.equals("2")) {
                            cate = 2;
                        } else if (category.equals("3")) {
                            cate = 3;
                        } else {
                            cate = 5;
                        }
                        ApisFactory.getApiMAddSingleOrder().load(getActivity(), FrgConfirmOrder2.this, "MAddSingleOrder", 1d, mid, (double) num, "", "", 0d, strAddressId, liuyan,
                                "", strExpressId, fid, "", 0., (double) cate, 3d);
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
     * Cart orders also notify the cart page with code 2 before the payment sheet opens; single
     * orders skip that.
     */
    public void MAddOrder(MPayMixOrder data, Son son) {
        if (son.getError() == 0 && data != null) {
            Frame.HANDLES.sentAll("FrgGouwuche", 2, null);
            showDialog(data);
        }
    }

    public void MAddSingleOrder(MPayMixOrder data, Son son) {
        if (son.getError() == 0 && data != null) {
            showDialog(data);
        }
    }

    /**
     * Shows a full-width payment sheet anchored to the bottom. It compares the user's balance with
     * the order price, lets the radio buttons set `type`, and sends the pay request on click.
     */
    public void showDialog(final MPayMixOrder data) {
        final View textEntryView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pay, null);

        payDialog = new Dialog(getContext(), R.style.dialog);
        payDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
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
        RadioButton rbtn_wx = (RadioButton) payDialog.findViewById(R.id.rbtn_wx);
        RadioButton rbtn_zfb = (RadioButton) payDialog.findViewById(R.id.rbtn_zfb);
        RadioButton rbtn_yl = (RadioButton) payDialog.findViewById(R.id.rbtn_yl);
        LinearLayout lin_pay = (LinearLayout) payDialog.findViewById(R.id.lin_pay);

        tv_yue.setText("使用余额" + F.mUser.balance + "元");
        // A balance strictly above the price leaves 0 to pay and hides the method list. Example:
        // balance 30, price 50 shows 20 and the methods; a balance equal to the price also shows
        // the methods, with 0 remaining.
        if (Double.parseDouble(F.mUser.balance) - Double.parseDouble(data.price) > 0) {
            tv_haixu.setText("还需支付" + "0" + "元");
            lin_pay.setVisibility(View.GONE);
        } else {
            tv_haixu.setText("还需支付" + F.go2Wei(Double.parseDouble(data.price) - Double.parseDouble(F.mUser.balance)) + "元");
            lin_pay.setVisibility(View.VISIBLE);
        }
        tv_totle_price.setText(data.price + "元");
        rbtn_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) type = 3;
            }
        });
        rbtn_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) type = 1;
            }
        });
        rbtn_yl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) type = 2;
            }
        });
        // Closing the sheet without a successful ToPay finishes the activity.
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isPay == 1) {
                    getActivity().finish();
                }
            }
        });
        // Sends the order ids, the chosen method and the price; the answer comes back in ToPay.
        clktv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApisFactory.getApiMToPay().load(getContext(), FrgConfirmOrder2.this, "ToPay", data.ids, (double) type, data.price);
            }
        });
    }

    /**
     * Sets isPay to 2 before dismissing so the dismiss listener does not finish the screen. A
     * returned price of 0 means nothing is left to pay, so it goes to the coupon request;
     * otherwise Alipay gets data.ids as its order string and WeChat uses it as the prepay id. Type
     * 2 has no branch here.
     */
    public void ToPay(MPayMixOrder data, Son s) {
        if (data != null && s.getError() == 0) {
            orderid = data.ids;
            isPay = 2;
            payDialog.dismiss();
            if (Double.parseDouble(data.price) == 0) {
                panduanCoupon();
            } else {
                switch (type) {
                    case 1:
                        pay(data.ids);
                        break;
                    case 3:
                        F.wxPay = 1;
                        genPayReq();
                        break;
                }
            }
        }
    }

    /**
     * Asks for coupons to present for the current user and the comma-joined store ids; the answer
     * arrives in PresentCoupons.
     */
    private void panduanCoupon() {
        ApisFactory.getApiMPresentCoupons().load(getContext(), FrgConfirmOrder2.this, "PresentCoupons", F.UserId, F.listToString(storeId, ","));
        LoadingShow = false;
    }

    /**
     * Reports success, then opens the coupon-gift screen when coupons came back (passing a store
     * id only for a one-store cart, otherwise an empty one) or the store order list when none did,
     * and finishes this screen either way.
     */
    public void PresentCoupons(MCouponList data, Son s) {
        if (data != null && s.getError() == 0) {
            Helper.toast("支付成功", getContext());
            if (data.list.size() > 0) {
                String storeid = "";
                if (cartList.cart.size() > 1) {
                    storeid = "";
                } else {
                    storeid = cartList.cart.get(0).storeId;
                }
                Helper.startActivity(getContext(), FrgGiveCoupon.class, TitleAct.class, "state", 1, "storeid",
                        storeid, "data", data);
            } else {
                Helper.startActivity(getContext(), FrgStoreOrder.class, TitleAct.class);
            }
            getActivity().finish();
        }
    }

    /**
     * payV2 blocks until Alipay returns, so it runs on its own thread and hands the result map to
     * mHandler.
     */
    public void pay(final String orderInfo) {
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
     * 微信支付
     */
    private PayReq req;
    /**
     * Created in loaddata; genPayReq registers it and sends the request through it.
     */
    IWXAPI msgApi;
    /**
     * Message code for the Alipay result in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Fills the reused PayReq: the prepay id comes from orderid set in ToPay, the timestamp is in
     * seconds, and the signature covers six fields.
     */
    private void genPayReq() {

        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_PARTNER_ID";
        req.prepayId = orderid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());

        // Keys are added in ascending alphabetical order and the LinkedList keeps that order,
        // which is the order genAppSign joins them in.
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.appId));
        signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
        signParams.add(new BasicNameValuePair("package", req.packageValue));
        signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
        signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
        signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));

        req.sign = genAppSign(signParams);

        Log.e("signParams", signParams.toString());
        // The app is registered before the request is sent.
        msgApi.registerApp("YOUR_WX_APP_ID");
        msgApi.sendReq(req);
    }

    /**
     * 生成签名
     */
    private String genAppSign(List<NameValuePair> params) {
        // Joins the pairs as "name=value&" in list order, appends "key=" and payKey, and returns
        // the uppercase MD5 of the result, for example "appid=A&noncestr=N&...&timestamp=T&key=K".
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(payKey);

        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }

    /**
     * 生成随机字符串
     */
    private String genNonceStr() {
        Random random = new Random();
        // Hex MD5 of a random int from 0 to 9999.
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    /**
     * 生成时间戳
     */
    private long genTimeStamp() {
        // Unix time in whole seconds, as the WeChat request's timestamp.
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("确认订单");
    }
}
