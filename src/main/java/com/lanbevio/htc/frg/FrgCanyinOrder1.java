/*
 * Drives a confirm-order screen for food orders. It reads the chosen dish orders and a buy type
 * from the launching intent, asks the server for the priced cart, and shows the item list,
 * subtotal and amounts owed. The fields yhq, pthq, vip, totle and shifu are shared by the coupon
 * messages in disposeMsg and the two radio-button listeners, and each of these recomputes shifu
 * and the final price label. Submitting runs through AddOrderFood, a bottom pay dialog and ToPay.
 * A zero price, a successful Alipay result or message 10003 then ends in panduanCoupon and
 * PresentCoupons, which open the next screen and finish this activity.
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.catering.proto.MDishesCart;
import com.daltetia.catering.proto.MDishesOrder;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.ada.AdaCanyinOrder;
import com.lanbevio.htc.simcpux.MD5;
import com.lanbevio.htc.util.PayResult;
import com.lanbevio.htc.view.MyListView;
import com.lanbevio.htc.view.TimeSelector;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class FrgCanyinOrder1 extends BaseFrg {
    public LinearLayout bottom;
    public TextView tv_totle_price;
    public TextView clktv_duihuan;
    public TextView tv_yhq;
    public LinearLayout clklin_ly;
    public TextView tv_ly;
    public LinearLayout clklin_yhq;
    public TextView tv_xiaoji;
    public RelativeLayout rel_hyk;
    public TextView tv_hyk;
    public TextView tv_haixu;
    public RelativeLayout rel_yhq;
    public MyListView lv_menu;
    public TextView tv_total;
    public TextView tv_price;
    public RadioButton rbtn_jffl;
    public RadioButton rbtn_yhdz;
    public TextView tv_jifen;
    public LinearLayout clklin_yh;
    public RelativeLayout rel_xj;
    public RelativeLayout rel_jf;
    public TextView tv_pt_yhq;

    private List<MDishesOrder> orders;
    private int buyType;
    private String ptyhqid;
    private String yhqid;

    IWXAPI msgApi;
    private PayReq req;
    private MShoppingCart shoppingCart;
    private MShoppingCartList shoppingCartList;


    /**
     * Replaced by a fresh cart in loaddata and again in onClick, so each request sends only the
     * current orders and options.
     */
    private MDishesCart cart = new MDishesCart();

    /**
     * shifu is the amount after subtracting yhq and vip from the base total, clamped at zero. pthq
     * is taken off shifu only when tv_totle_price is set, so tv_haixu never includes it.
     */
    private double yhq = 0.0;
    private double pthq = 0.0;
    private double vip = 0.0;
    private double totle = 0.0;
    private double shifu = 0.0;

    private int type = 3;// 1支付宝，3微信
    private boolean ispay = false;
    private String storeId;
    private String orderid;
    private int isPay = 1;//是否点自己进来的， 1点自己，2支付
    /**
     * Starts at 0 until a radio button is checked; baseTotal treats 0 like 2 and returns totle
     * unchanged.
     */
    private int discountToCash;//折扣是否可抵现，1不可，2可
    private double jifen = 0.0;//商品可得积分

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_canyin_order);
        // Unchecked cast of the intent extra. orders must be non-null, because loaddata and
        // onClick both iterate it.
        orders = (List<MDishesOrder>) getActivity().getIntent().getSerializableExtra("data");
        buyType = getActivity().getIntent().getIntExtra("buyType", 0);
        LoadingShow = true;
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001://商家优惠券
                MCoupon coupon = (MCoupon) obj;
                tv_yhq.setText("满" + coupon.full + "减" + coupon.value);
                // Only value feeds the arithmetic; full is shown in the label but never checked
                // against the total here.
                yhq = Double.parseDouble(coupon.value);
                yhqid = coupon.id;
                // For example, baseTotal 50, yhq 10 and vip 0 give shifu 40; a later pthq of 5
                // shows 35元, and a pthq of 45 shows 0元.
                if (baseTotal() - yhq - vip > 0) {
                    shifu = baseTotal() - yhq - vip;
                } else {
                    shifu = 0;
                }
                tv_haixu.setText("¥" + F.go2Wei(shifu));
                if (shifu - pthq > 0) {
                    tv_totle_price.setText(F.go2Wei(shifu - pthq) + "元");
                } else {
                    tv_totle_price.setText("0元");
                }
                break;
            case 10002://平台优惠券
                // Same recomputation as 10001, except that tv_haixu is not refreshed, because pthq
                // does not enter shifu.
                coupon = (MCoupon) obj;
                tv_pt_yhq.setText("满" + coupon.full + "减" + coupon.value);
                pthq = Double.parseDouble(coupon.value);
                ptyhqid = coupon.id;
                if (baseTotal() - yhq - vip > 0) {
                    shifu = baseTotal() - yhq - vip;
                } else {
                    shifu = 0;
                }
                if (shifu - pthq > 0) {
                    tv_totle_price.setText(F.go2Wei(shifu - pthq) + "元");
                } else {
                    tv_totle_price.setText("0元");
                }
                break;
            case 10003:
                // Message 10003 takes the same success path as a paid Alipay result: notify the
                // detail screen with 10006, then look up coupons to give.
                Frame.HANDLES.sentAll("FrgCaiyinDetail", 10006, null);
                panduanCoupon();
                break;
            default:
                break;
        }
    }

    /**
     * With discountToCash 1, each line's nowPrice has its discount percent removed before
     * multiplying by quantity. For example, nowPrice "20", discount "10", num 2 gives 20*90/100*2
     * = 36. Any other value returns the server total totle. shoppingCart must already be loaded.
     */
    private double baseTotal() {
        if (discountToCash != 1) return totle;
        double total = 0;
        for (MCart cart : shoppingCart.goods) {
            total = total + Double.parseDouble(cart.nowPrice) * (100 - Double.parseDouble(cart.discount)) / 100 * cart.num;
        }
        return total;
    }

    private void initView() {
        findVMethod();
    }

    /**
     * The click listener set on clklin_ly here is replaced in CatchFoodCoupons. Until the cart
     * arrives, its clicks reach the empty clklin_ly branch of onClick.
     */
    private void findVMethod() {
        bottom = (LinearLayout) findViewById(R.id.bottom);
        tv_totle_price = (TextView) findViewById(R.id.tv_totle_price);
        clktv_duihuan = (TextView) findViewById(R.id.clktv_duihuan);
        clklin_yhq = (LinearLayout) findViewById(R.id.clklin_yhq);
        tv_yhq = (TextView) findViewById(R.id.tv_yhq);
        clklin_ly = (LinearLayout) findViewById(R.id.clklin_ly);
        tv_ly = (TextView) findViewById(R.id.tv_ly);
        tv_xiaoji = (TextView) findViewById(R.id.tv_xiaoji);
        rel_hyk = (RelativeLayout) findViewById(R.id.rel_hyk);
        tv_hyk = (TextView) findViewById(R.id.tv_hyk);
        tv_haixu = (TextView) findViewById(R.id.tv_haixu);
        rel_yhq = (RelativeLayout) findViewById(R.id.rel_yhq);
        tv_yhq = (TextView) findViewById(R.id.tv_yhq);
        lv_menu = (MyListView) findViewById(R.id.lv_menu);
        tv_total = (TextView) findViewById(R.id.tv_total);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_pt_yhq = (TextView) findViewById(R.id.tv_pt_yhq);
        rbtn_jffl = (RadioButton) findViewById(R.id.rbtn_jffl);
        rbtn_yhdz = (RadioButton) findViewById(R.id.rbtn_yhdz);
        tv_jifen = (TextView) findViewById(R.id.tv_jifen);
        clklin_yh = (LinearLayout) findViewById(R.id.clklin_yh);
        rel_xj = (RelativeLayout) findViewById(R.id.rel_xj);
        rel_jf = (RelativeLayout) findViewById(R.id.rel_jf);
        clktv_duihuan.setOnClickListener(Helper.delayClickLitener(this));
        clklin_yhq.setOnClickListener(Helper.delayClickLitener(this));
        clklin_ly.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // These coupon, discount and member rows start hidden, and nothing shown here makes them
        // visible again.
        clklin_yhq.setVisibility(View.GONE);
        clklin_yh.setVisibility(View.GONE);
        rel_yhq.setVisibility(View.GONE);
        rel_xj.setVisibility(View.GONE);
        rel_jf.setVisibility(View.GONE);
        rel_hyk.setVisibility(View.GONE);
        // msgApi and req are created once here and filled later by genPayReq.
        msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        req = new PayReq();
        cart = new MDishesCart();
        for (MDishesOrder order : orders) {
            cart.orders.add(order);
        }
        // The first quote request carries no message and no coupon ids; onClick sends the real
        // values when the order is placed.
        cart.info = "";
        cart.storeCouponId = "";
        cart.sysCouponId = "";
        //type 购买类型 1红包2vip
        ApisFactory.getApiMCatchFoodCoupons()
                .load(getContext(), this, "CatchFoodCoupons", (double) buyType, cart);
    }

    /**
     * Response to the request made in loaddata. Only the first cart in the list is used, and its
     * storeId is kept for panduanCoupon.
     */
    public void CatchFoodCoupons(final MShoppingCartList data, Son s) {
        if (data == null || s.getError() != 0) return;
        shoppingCartList = data;
        storeId = data.cart.get(0).storeId;
        shoppingCart = data.cart.get(0);
        // jifen adds credit times quantity for each line that has a credit, so credit "2" with num
        // 3 adds 6. It accumulates onto the field's current value.
        for (MCart cart : shoppingCart.goods) {
            if (!TextUtils.isEmpty(cart.credit))
                jifen = jifen + Double.parseDouble(cart.credit) * cart.num;
        }
        tv_jifen.setText(F.go2Wei(jifen) + "红包");
        // totle holds the server total, and baseTotal returns it unless discountToCash is 1.
        totle = Double.parseDouble(shoppingCart.total);
        tv_total.setText("共" + shoppingCart.goodsNum + "个菜");
        // buyType 1 labels amounts in 红包 and 2 in 元. Any other value leaves the label unset.
        switch (buyType) {
            case 1:
                tv_price.setText("合计：" + shoppingCart.total + "红包");
                break;
            case 2:
                tv_price.setText("合计：" + shoppingCart.total + "元");
                break;
            default:
                break;
        }
        lv_menu.setAdapter(new AdaCanyinOrder(getContext(), shoppingCart.goods, buyType));

        // Choosing this option uses totle directly and rebuilds jifen from zero, so repeated
        // toggling does not double it.
        rbtn_jffl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    discountToCash = 2;
                    if (totle - yhq - vip > 0) {
                        shifu = totle - yhq - vip;
                    } else {
                        shifu = 0;
                    }
                    jifen = 0;
                    for (MCart cart : shoppingCart.goods) {
                        if (!TextUtils.isEmpty(cart.credit))
                            jifen = jifen + Double.parseDouble(cart.credit) * cart.num;
                    }
                    tv_haixu.setText("¥" + F.go2Wei(shifu));
                    tv_jifen.setText(F.go2Wei(jifen) + "红包");
                    if (shifu - pthq > 0) {
                        tv_totle_price.setText(F.go2Wei(shifu - pthq) + "元");
                    } else {
                        tv_totle_price.setText("0元");
                    }
                }
            }
        });

        // Choosing this option prices lines through baseTotal with per-item discounts and shows
        // zero 红包 earned.
        rbtn_yhdz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    discountToCash = 1;
                    double total = baseTotal();
                    if (total - yhq - vip > 0) {
                        shifu = total - yhq - vip;
                    } else {
                        shifu = 0;
                    }
                    tv_jifen.setText("0红包");
                    tv_haixu.setText("¥" + F.go2Wei(shifu));
                    if (shifu - pthq > 0) {
                        tv_totle_price.setText(F.go2Wei(shifu - pthq) + "元");
                    } else {
                        tv_totle_price.setText("0元");
                    }
                }
            }
        });

        tv_xiaoji.setText("¥" + shoppingCart.total);
        // Called right after the cart loads, when yhq and vip are normally still 0.0, so shifu
        // starts at totle.
        if (totle - yhq - vip > 0) {
            shifu = totle - yhq - vip;
        } else {
            shifu = 0;
        }
        switch (buyType) {
            case 1:
                tv_haixu.setText(F.go2Wei(shifu) + "红包");
                break;
            case 2:
                tv_haixu.setText("¥" + F.go2Wei(shifu));
                break;
            default:
                break;
        }
        // Replaces the listener from findVMethod. It opens a dialog whose confirmed text fills
        // tv_ly, which onClick requires before ordering.
        clklin_ly.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
                mdialog.setContentView(R.layout.dialog_canyin_liuyan);
                final EditText et_fjh = (EditText) mdialog.findViewById(R.id.et_fjh);
                final EditText et_bz = (EditText) mdialog.findViewById(R.id.et_bz);
                final TextView tv_time = (TextView) mdialog.findViewById(R.id.tv_time);
                TextView tv_quxiao = (TextView) mdialog.findViewById(R.id.tv_quxiao);
                TextView tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);
                mdialog.show();
                tv_time.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Both the current time and the picker's result use this fixed-width,
                        // zero-padded pattern, so comparing the strings orders them by time.
                        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm");
                        final String date = sDateFormat.format(new Date());
                        TimeSelector timeSelector = new TimeSelector(getContext(),
                                new TimeSelector.ResultHandler() {
                                    @Override
                                    public void handle(String time) {
                                        if (time.compareTo(date) < 0) {
                                            Helper.toast("到店时间须大于当前时间", getContext());
                                        } else {
                                            tv_time.setText(time);
                                        }
                                    }
                                }, date, "2100-12-30 24:00");
                        timeSelector.show();
                    }
                });
                tv_quxiao.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mdialog.dismiss();
                    }
                });
                tv_queding.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A room number is required; the time and remark may be empty. The three
                        // parts are then joined with single spaces.
                        if (et_fjh.getText().toString().trim().equals("")) {
                            Toast.makeText(getContext(), "请输入房间号", Toast.LENGTH_LONG).show();
                        } else {
                            tv_ly.setText(et_fjh.getText().toString().trim() + " " + tv_time.getText().toString() + " " + et_bz.getText().toString());
                            mdialog.dismiss();
                        }
                    }
                });
            }
        });

        // Same clamp as elsewhere, but the suffix follows buyType here. The coupon and radio
        // handlers always use 元.
        if (shifu - pthq > 0) {
            switch (buyType) {
                case 1:
                    tv_totle_price.setText(F.go2Wei(shifu - pthq) + "红包");
                    break;
                case 2:
                    tv_totle_price.setText(F.go2Wei(shifu - pthq) + "元");
                    break;
                default:
                    break;
            }
        } else {
            switch (buyType) {
                case 1:
                    tv_totle_price.setText("0红包");
                    break;
                case 2:
                    tv_totle_price.setText("0元");
                    break;
                default:
                    break;
            }
        }
        // Passes the whole cart list to the coupon picker with from 4. clklin_yhq passes only the
        // first cart with from 3.
        rel_yhq.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Helper.startActivity(getContext(),
                        FrgPipeiYhq.class,
                        TitleAct.class,
                        "from", 4,
                        "data", data);
            }
        });
    }

    /**
     * Both an error code and a null body stop here without any feedback; only a created order
     * opens the pay dialog.
     */
    public void AddOrderFood(MPayMixOrder data, Son s) {
        if (s.getError() != 0) return;
        if (data == null) return;
        showJfOrVipDialog(data);
    }

    private Dialog payDialog;

    /**
     * Shows a full-width dialog pinned to the bottom, with labels taken from the server's order
     * rather than the locally computed amounts. Its own clktv_duihuan and tv_totle_price are local
     * views that shadow the fields of the same names.
     */
    public void showJfOrVipDialog(final MPayMixOrder data) {
        final View textEntryView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_jf_or_vip_pay, null);
        payDialog = new Dialog(getContext(), R.style.dialog);
        payDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        WindowManager windowManager = ((Activity) getContext()).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = payDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); // 设置宽度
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
            default:
                break;
        }
        // Dismissing while isPay is still 1, by tapping outside for example, closes the whole
        // screen. ToPay sets isPay to 2 first so that its own dismiss keeps the screen open.
        payDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isPay == 1) {
                    getActivity().finish();
                }
            }
        });
        clktv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pays the created order ids with its payCate; the reply arrives in ToPay.
                ApisFactory.getApiMToPayCreditVip().load(getContext(), FrgCanyinOrder1.this, "ToPay", data.ids, (double) data.payCate);
            }
        });
    }

    public void ToPay(MPayMixOrder data, Son s) {
        if (data == null || s.getError() != 0) return;
        orderid = data.ids;
        // Must run before payDialog.dismiss(); otherwise the dismiss listener would finish the
        // activity before payment starts.
        isPay = 2;
        payDialog.dismiss();
        // An exact zero price needs no external payment and goes straight to the success path.
        if (Double.parseDouble(data.price) == 0) {
            Frame.HANDLES.sentAll("FrgCaiyinDetail,FrgCaiyinGoods", 10006, null);
            panduanCoupon();
        } else {
            // type starts at 3 and is not reassigned in this class. 1 runs the Alipay flow with
            // the order ids as order info, and 3 builds a WeChat request.
            switch (type) {
                case 1:
                    pay(data.ids);
                    break;
                case 3:
                    F.wxPay = 5;
                    genPayReq();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks which coupons to give this user at storeId after a successful payment; the result
     * arrives in PresentCoupons.
     */
    private void panduanCoupon() {
        ApisFactory.getApiMPresentCoupons().load(getContext(), this, "PresentCoupons", F.UserId, storeId);
        LoadingShow = false;
    }

    /**
     * Reached only on success. It shows the paid toast, then opens either the coupon-gift screen
     * or the order list, and finishes this activity in both cases.
     */
    public void PresentCoupons(MCouponList data, Son s) {
        if (data == null || s.getError() != 0) return;
        Helper.toast("支付成功", getContext());
        if (data.list.size() > 0) {
            String storeid = "";
            // With more than one cart the coupon screen gets an empty store id; otherwise it gets
            // the single cart's storeId.
            if (shoppingCartList.cart.size() > 1)
                storeid = "";
            else
                storeid = shoppingCartList.cart.get(0).storeId;
            Helper.startActivity(getContext(),
                    FrgGiveCoupon.class,
                    TitleAct.class,
                    "state", 2,
                    "storeid", storeid,
                    "data", data);
        } else {
            Helper.startActivity(getContext(), FrgCyOrder.class, TitleAct.class);
        }
        getActivity().finish();
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created during fragment construction, so it handles the Alipay result on that thread's
     * looper, where the views may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in pay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Frame.HANDLES.sentAll("FrgCaiyinDetail", 10006, null);
                        panduanCoupon();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Helper.toast("支付失败", getContext());
                        // payDialog was already dismissed in ToPay, and isPay is 2, so this
                        // dismiss does not finish anything; the explicit finish below closes the
                        // screen.
                        payDialog.dismiss();
                        getActivity().finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the payment finishes, so it runs on a new thread, and the result is
     * posted back through mHandler.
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
     * prepayId comes from orderid, set in ToPay. The timestamp is in seconds and the nonce is
     * random. The signature covers exactly the six fields added below.
     */
    private void genPayReq() {
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_PARTNER_ID";
        req.prepayId = orderid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = genNonceStr();
        req.timeStamp = String.valueOf(genTimeStamp());
        // The parameters are added in ascending key order, and genAppSign joins them in list
        // order, so the signed string depends on this order.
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
     * Digest of a random integer from 0 to 9999, so at most 10000 distinct nonces can occur.
     */
    private String genNonceStr() {
        Random random = new Random();
        return MD5.getMessageDigest(String.valueOf(random.nextInt(10000)).getBytes());
    }

    private long genTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Builds name=value& for each pair in order, appends key= and the key, and returns the
     * uppercased MD5 of the result. For two pairs a=1 and b=2 the input is a=1&b=2&key= followed
     * by the key.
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
        sb.append("YOUR_WX_API_KEY");

        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }

    /**
     * Placing an order rebuilds the cart with the message, both coupon ids and the chosen discount
     * option. The ids may still be null if no coupon message arrived.
     */
    @Override
    public void onClick(View v) {
        if (R.id.clktv_duihuan == v.getId()) {
            cart = new MDishesCart();
            for (MDishesOrder order : orders) {
                cart.orders.add(order);
            }
            cart.info = tv_ly.getText().toString();
            cart.storeCouponId = yhqid;
            cart.sysCouponId = ptyhqid;
            cart.discountToCash = discountToCash;
            // Blocks the order until the message dialog has filled tv_ly; an empty or blank label
            // shows a toast instead.
            if (tv_ly.getText().toString().trim().equals("")) {
                Toast.makeText(getContext(), "请输入到店时间和房间号", Toast.LENGTH_LONG).show();
            } else {
                ApisFactory.getApiMAddOrderFood().load(getContext(), this, "AddOrderFood", (double) buyType, cart);
            }
        } else if (R.id.clklin_yhq == v.getId()) {
            // Uses shoppingCartList, so this branch needs the cart from CatchFoodCoupons to have
            // loaded.
            Helper.startActivity(getContext(),
                    FrgPipeiYhq.class,
                    TitleAct.class,
                    "from", 3,
                    "data", shoppingCartList.cart.get(0));
        } else if (R.id.clklin_ly == v.getId()) {
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("确认订单");
    }
}
