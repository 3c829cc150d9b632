/*
 * Robolectric tests of shop-order confirmation, payment, the order list and goods reviews. The
 * file also holds the static helpers that OrderServiceTest reuses. The tests script replies
 * through Backend, tap views and the latest dialog, and check query parameters, Wire-decoded
 * request bodies, toasts and screen changes. The helpers cover dialog taps, photo picking with a
 * controlled upload order, main-looper timing, rendering list rows and building canned cart,
 * coupon, address, pay and order messages. unpaid() resets the static payment fakes after each
 * test.
 */
package com.lanbevio.htc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MCartToOrderList;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MOrderList;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.lanbevio.htc.frg.FrgConfirmOrder;
import com.lanbevio.htc.frg.FrgConfirmOrder1;
import com.lanbevio.htc.frg.FrgConfirmOrder2;
import com.lanbevio.htc.frg.FrgStoreOrder;
import com.lanbevio.htc.wxapi.WXPayEntryActivity;
import com.mdx.framework.activity.TitleAct;
import com.squareup.wire.Wire;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import backend.Backend;

/** Confirm and pay shop orders (cash, red packets, member card), my shop orders, goods reviews. */
public class OrderTest extends AppTest {

    /**
     * Puts the static Alipay answer back to "6001" (failed) and WeChat back to not installed, so
     * tests do not depend on each other.
     */
    @After
    public void unpaid() {
        PayTask.setAnswer("6001");
        WXAPIFactory.setInstalled(false);
    }

    /** Cart → 下单 → 现金 → FrgConfirmOrder: address, note, platform coupon, Alipay, → FrgStoreOrder. */
    @Test
    public void cartOrderPaysByAlipay() throws Exception {
        login(1);
        // A category-1 cart with no platform coupon: one store s1 with 2 × 10 = 20 of goods and 5
        // express.
        Backend.answer("MShopCartList", cart("1", null));
        Activity home = launch();
        click(home, "购物车");
        click(home, "全选");
        click(home, "下单");
        // choices() adds store coupons of 20−5 and 20−8, express e2 at 12 that is free from 15,
        // and platform coupons of 10−3 and 10−4.
        Backend.answer("MCatchStoreCoupon", choices(cart("1", null)));
        // The only address is not the default, so the first submit is refused with "请添加地址".
        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.asList(address(0)))); // saved, none the default
        tap(dialog(), R.id.tv_xianjin);
        Activity order = next();
        // The cart item id is sent with a trailing comma.
        assertEquals("c1,", sent("MCatchStoreCoupon").get("ids"));
        assertEquals("17.00元", total(order)); // 20 + 5 express - 5 store coupon - 3 platform coupon
        ListView cards = view(order, R.id.mMPageListView); // address, store, platform coupon
        row(cards, 1).findViewById(R.id.clklin_yhq).performClick();
        // With the 20−8 coupon: 20 + 5 − 8 − 3 = 14.
        pickRow(next(), R.id.lv_yhq, 1); // store coupon 满20减8
        assertEquals("14.00元", total(order));
        row(cards, 1).findViewById(R.id.clklin_yf).performClick();
        ((ListView) dialog().findViewById(R.id.mListView)).performItemClick(null, 1, 1); // 顺丰, free from 15
        settle();
        assertEquals("9.00元", total(order));
        row(cards, 2).findViewById(R.id.rel_yhq).performClick();
        // With the 10−4 platform coupon: 20 − 8 − 4 = 8.
        pickRow(next(), R.id.lv_yhq, 1); // platform coupon 满10减4
        assertEquals("8.00元", total(order));

        click(order, "提交");
        assertEquals("请添加地址", toast());
        // The reloaded list adds a default address, a2; picking row 0 must still keep a1.
        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.asList(address(0), WalletTest.address("a2", "长安街1号", 1))));
        click(order, R.id.lin_on_address);
        Activity pick = next();
        ListView rows = view(pick, R.id.mMPageListView);
        rows.performItemClick(null, 0, 0);
        settle();
        assertTrue(pick.isFinishing());
        comeBack(order); // back from the pick: the list reloads
        assertTrue(texts(order).contains("北京路1号"));
        assertFalse(texts(order).contains("长安街1号"));

        click(order, R.id.clklin_ly);
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("留言不能为空", toast());
        ((EditText) dialog().findViewById(R.id.dialog_editshuru)).setText(" 尽快发货 ");
        tap(dialog(), R.id.dialog_btnqueding);

        Backend.answer("MAddOrder", payOrder("o1", "125"));
        click(order, "提交");
        tap(dialog(), R.id.btn_queding);
        // Decodes the first recorded MAddOrder body with Wire to check the chosen address,
        // coupons, express and note.
        MCartToOrderList body = new Wire().parseFrom(Backend.bodies("MAddOrder").get(0), MCartToOrderList.class);
        assertEquals("a1", body.addressId);
        assertEquals("p2", body.platformCouponId);
        assertEquals("c11", body.store.get(0).couponId);
        assertEquals("e2", body.store.get(0).expressId);
        assertEquals("尽快发货", body.store.get(0).info);
        assertEquals("c1", body.store.get(0).cart.get(0).id);
        assertEquals("3", sent("MAddOrder").get("type"));

        Dialog pay = dialog();
        assertEquals("还需支付25.00元", ((TextView) pay.findViewById(R.id.tv_haixu)).getText().toString());
        pay.findViewById(R.id.rbtn_zfb).performClick();
        Backend.answer("MToPay", payOrder("o1", "25"));
        Backend.answer("MPresentCoupons", new MCouponList.Builder().build());
        // "9000" makes the fake Alipay report success, unlike the reset answer.
        PayTask.setAnswer("9000");
        tap(pay, R.id.clktv_duihuan);
        waitPay();
        assertEquals("1", sent("MToPay").get("type"));
        // The pay reply's ids, o1, is passed to Alipay as the order info.
        assertEquals("o1", PayTask.lastOrderInfo);
        // Coupons are requested for store s1, the store of the paid cart.
        assertEquals("s1", sent("MPresentCoupons").get("storeIds"));
        assertEquals("支付成功", toast());
        assertEquals("FrgStoreOrder", nextScreen());
        assertTrue(order.isFinishing());
    }

    /** Buy now paid by the balance → FrgGiveCoupon; activity item (FrgConfirmOrder2) paid by WeChat. */
    @Test
    public void buyNowByBalanceAndActivityItemByWeChat() throws Exception {
        F.mUser = login(1);
        Backend.answer("MCatchSingleGoodsOrServiceCoupon", cart("1", null));
        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.asList(address(1))));
        // Opens the buy-now screen with goods g1, quantity 2 and fid f1, and the order request
        // carries all three.
        Activity order = open(FrgConfirmOrder.class, TitleAct.class, "id", "g1", "num", 2, "fid", "f1", "state", 1, "category", "1");
        assertEquals("g1", sent("MCatchSingleGoodsOrServiceCoupon").get("id"));
        Backend.answer("MAddSingleOrder", payOrder("o2", "25"));
        click(order, "提交");
        tap(dialog(), R.id.btn_queding);
        assertEquals("a1", sent("MAddSingleOrder").get("addressId"));
        assertEquals("f1", sent("MAddSingleOrder").get("fid"));
        assertEquals("2", sent("MAddSingleOrder").get("num"));
        Dialog pay = dialog();
        // The pay sheet shows nothing left to pay and hides the pay-method row.
        assertEquals("还需支付0元", ((TextView) pay.findViewById(R.id.tv_haixu)).getText().toString());
        assertEquals(View.GONE, pay.findViewById(R.id.lin_pay).getVisibility());
        Backend.answer("MToPay", payOrder("o2", "0"));
        // A non-empty coupon list after payment opens FrgGiveCoupon.
        Backend.answer("MPresentCoupons", new MCouponList(Arrays.asList(coupon("k1", "50", "5")), "1"));
        tap(pay, R.id.clktv_duihuan);
        assertEquals("支付成功", toast());
        assertEquals("FrgGiveCoupon", nextScreen());
        Activity give = next();
        assertTrue(texts(give).toString(), texts(give).contains("分享"));

        WXAPIFactory.setInstalled(true);
        Backend.answer("MCatchSingleGoodsOrServiceCoupon", cart("2", null));
        // The activity-item screen loads its single item with category 2 and sends that category
        // with the order.
        Activity act = open(FrgConfirmOrder2.class, TitleAct.class, "id", "g2", "num", 1, "fid", "", "state", 1, "category", "2");
        assertEquals("2", sent("MCatchSingleGoodsOrServiceCoupon").get("category"));
        Backend.answer("MAddSingleOrder", payOrder("o3", "150"));
        click(act, "提交");
        tap(dialog(), R.id.btn_queding);
        assertEquals("2", sent("MAddSingleOrder").get("category"));
        Backend.answer("MToPay", payOrder("o3", "50"));
        Backend.answer("MPresentCoupons", new MCouponList.Builder().build());
        tap(dialog(), R.id.clktv_duihuan);
        // WeChat payment sends type 3, and the pay ids o3 become the prepayId.
        assertEquals("3", sent("MToPay").get("type"));
        assertEquals("o3", ((PayReq) WXAPIFactory.lastReq).prepayId);
        Robolectric.buildActivity(WXPayEntryActivity.class, WXAPIFactory.payResult(RuntimeEnvironment.getApplication(), 0)).setup();
        settle();
        assertEquals("支付成功", toast());
        assertEquals("FrgStoreOrder", nextScreen());
        assertTrue(act.isFinishing());
    }

    /** The server refuses the order (no pay sheet); Alipay answers unpaid → "支付失败" and the screen closes. */
    @Test
    public void orderRefusedOrUnpaid() {
        F.mUser = login(1);
        Backend.answer("MCatchSingleGoodsOrServiceCoupon", cart("1", null));
        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.asList(address(1))));
        Activity order = open(FrgConfirmOrder.class, TitleAct.class, "id", "g1", "num", 1, "fid", "", "state", 1, "category", "1");
        // The first submit is refused with an error, so the toast shows that message.
        Backend.error("MAddSingleOrder", 4001, "库存不足");
        click(order, "提交");
        Dialog confirm = dialog();
        tap(confirm, R.id.btn_queding);
        assertEquals("库存不足", toast());
        // The latest dialog is still the confirmation, which has no Alipay button, so no pay sheet
        // was shown.
        assertNull(dialog().findViewById(R.id.rbtn_zfb));
        assertFalse(order.isFinishing());

        Backend.answer("MAddSingleOrder", payOrder("o4", "125"));
        click(order, "提交");
        tap(dialog(), R.id.btn_queding);
        dialog().findViewById(R.id.rbtn_zfb).performClick();
        Backend.answer("MToPay", payOrder("o4", "25"));
        tap(dialog(), R.id.clktv_duihuan);
        waitPay();
        assertEquals("支付失败", toast());
        assertTrue(order.isFinishing());
        // A failed payment closes the screen without asking for coupons.
        assertTrue(Backend.requests("MPresentCoupons").isEmpty());
    }

    /** Red packets from the cart, then member card for a single item (FrgConfirmOrder1). */
    @Test
    public void payWithRedPacketsOrMemberCard() {
        F.mUser = login(1);
        Backend.answer("MCatchStoreCoupon", cart("1", null));
        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.asList(address(1))));
        // Opens the red-packet confirmation for cart item "c1,"; it loads through
        // MCatchStoreCoupon with type 1.
        Activity order = open(FrgConfirmOrder1.class, TitleAct.class, "id", "c1,", "state", 2, "category", "", "buyType", 1);
        assertEquals("1", sent("MCatchStoreCoupon").get("type"));
        assertTrue(texts(order).toString(), texts(order).contains("25.00红包"));
        click(order, R.id.clklin_ly);
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("留言不能为空", toast());
        // Cancel closes the note dialog without setting a note.
        dialog().findViewById(R.id.dialog_btnquxiao).performClick();
        // A red-packet balance of 300 is shown as "使用红包300", and red-packet payment goes through
        // MToPayCreditVip with payCate 1.
        Backend.answer("MAddOrder", payOrder("o5", "25", "300"));
        click(order, "提交");
        tap(dialog(), R.id.btn_queding);
        assertEquals("1", sent("MAddOrder").get("type"));
        Dialog pay = dialog();
        assertEquals("使用红包300", ((TextView) pay.findViewById(R.id.tv_yue)).getText().toString());
        assertEquals("25.00红包", ((TextView) pay.findViewById(R.id.tv_totle_price)).getText().toString());
        Backend.answer("MToPayCreditVip", payOrder("o5", "0"));
        Backend.answer("MPresentCoupons", new MCouponList.Builder().build());
        tap(pay, R.id.clktv_duihuan);
        assertEquals("o5", sent("MToPayCreditVip").get("id"));
        assertEquals("1", sent("MToPayCreditVip").get("payCate"));
        assertEquals("支付成功", toast());
        assertEquals("FrgStoreOrder", nextScreen());
        next();

        Backend.answer("MCatchSingleGoodsOrServiceCoupon", cart("1", null));
        // Opens a single item with buyType 2, the member card.
        Activity card = open(FrgConfirmOrder1.class, TitleAct.class, "id", "g1", "num", 1, "fid", "", "state", 1, "category", "1", "buyType", 2);
        assertEquals("2", sent("MCatchSingleGoodsOrServiceCoupon").get("buyType"));
        assertTrue(texts(card).contains("25.00元"));
        // A balance of 80 is shown as "使用会员卡80元".
        Backend.answer("MAddSingleOrder", payOrder("o6", "25", "80"));
        click(card, "提交");
        tap(dialog(), R.id.btn_queding);
        assertEquals("2", sent("MAddSingleOrder").get("buyType"));
        assertEquals("使用会员卡80元", ((TextView) dialog().findViewById(R.id.tv_yue)).getText().toString());
        Backend.error("MToPayCreditVip", 4002, "会员卡余额不足");
        tap(dialog(), R.id.clktv_duihuan);
        assertEquals("会员卡余额不足", toast());
        // Only the red-packet payment above asked for coupons; the refused card payment adds none.
        assertEquals(1, Backend.requests("MPresentCoupons").size());
    }

    /** 我的 → 商城订单: tabs, cancel, pay by red packets in place, cash via FrgPay, refund, receive, delete, detail. */
    @Test
    public void myShopOrders() {
        login(1);
        // Rows 0 to 3 are o1 (state 1, payCate 1), o2 (state 1, payCate 2), o3 (state 2) and o4
        // (state 3); orders() gives payNum 2.
        Backend.answer("MMyOrderList", orders(mini("o1", 1, 1), mini("o2", 1, 2), mini("o3", 2, 1), mini("o4", 3, 1)));
        Activity home = launch();
        click(home, "我的");
        click(home, "商城订单");
        Activity list = next();
        assertTrue(Backend.requests("MMyOrderList").toString().contains("state=0"));
        assertTrue(texts(list).toString(), texts(list).containsAll(Arrays.asList("订单号C-o1", "待付款", "待发货", "待收货")));
        assertEquals("2", ((TextView) view(list, R.id.tv_dfk_num)).getText().toString());

        click(list, "待发货");
        assertTrue(Backend.requests("MMyOrderList").toString().contains("state=2"));

        ListView rows = visibleList(list);
        Backend.answer("MUpdateOrder", new MRet(1, "ok"));
        int before = Backend.requests("MMyOrderList").size();
        // Cancelling sends MUpdateOrder type 1 and then reloads the list.
        row(rows, 0).findViewById(R.id.tv_state1).performClick(); // 取消订单
        settle();
        assertEquals("1", sent("MUpdateOrder").get("type"));
        assertEquals("o1", sent("MUpdateOrder").get("id"));
        assertTrue(Backend.requests("MMyOrderList").size() > before);

        Backend.answer("MToPayCreditVip", payOrder("o2", "0"));
        Backend.answer("MPresentCoupons", new MCouponList.Builder().build());
        // o2 has payCate 2 and pays in place through MToPayCreditVip with payCate 1.
        row(rows, 1).findViewById(R.id.tv_state2).performClick(); // 付款 (红包)
        settle();
        assertEquals("1", sent("MToPayCreditVip").get("payCate"));
        assertEquals("支付成功", toast());
        assertEquals("FrgStoreOrder", nextScreen());
        next();

        // o1 has payCate 1, so paying opens FrgPay.
        row(rows, 0).findViewById(R.id.tv_state2).performClick(); // 付款 (现金) → FrgPay
        Activity pay = next();
        assertEquals("还需支付0元", ((TextView) view(pay, R.id.tv_haixu)).getText().toString());
        Backend.answer("MToPay", payOrder("o1", "0"));
        click(pay, "提交");
        assertEquals("o1", sent("MToPay").get("id"));
        assertEquals("支付成功", toast());
        assertTrue(pay.isFinishing());

        // A refund on the state-2 row sends type 2 with the typed reason, after an empty reason is
        // refused.
        row(rows, 2).findViewById(R.id.tv_state1).performClick(); // 申请退款
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("退款理由不能为空", toast());
        ((EditText) dialog().findViewById(R.id.dialog_editshuru)).setText("不想要了");
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("2", sent("MUpdateOrder").get("type"));
        assertEquals("不想要了", sent("MUpdateOrder").get("info"));

        // Confirming receipt on the state-3 row sends type 4.
        row(rows, 3).findViewById(R.id.tv_state2).performClick(); // 确认收货
        settle();
        assertEquals("4", sent("MUpdateOrder").get("type"));
        assertEquals("o4", sent("MUpdateOrder").get("id"));

        Backend.answer("MDelUserSelfOrder", new MRet(1, "ok"));
        row(rows, 0).findViewById(R.id.tv_state3).performClick(); // 删除订单
        settle();
        assertEquals("o1", sent("MDelUserSelfOrder").get("orderId"));

        Backend.answer("MOrderInfo", order("o3", 2));
        row(rows, 2).findViewById(R.id.lin_detail).performClick();
        Activity detail = next();
        assertEquals("o3", sent("MOrderInfo").get("id"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("订单号C-o3", "待发货", "申请退款", "尽快")));
        click(detail, "申请退款");
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("退款理由不能为空", toast());
        ((EditText) dialog().findViewById(R.id.dialog_editshuru)).setText("太慢");
        // The reload after the refund gets state 6, which the detail shows as 退款中.
        Backend.answer("MOrderInfo", order("o3", 6));
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("o3", sent("MUpdateOrder").get("id"));
        assertTrue(texts(detail).contains("退款中"));
        click(detail, "删除订单");
        assertEquals("o3", sent("MDelUserSelfOrder").get("orderId"));
        assertTrue(detail.isFinishing());
    }

    /** A 待评价 row → 评价 → FrgAddGoodsComment: stars, text, anonymous, submit. */
    @Test
    public void reviewGoods() throws Exception {
        login(1);
        Backend.answer("MMyOrderList", orders(mini("o7", 4, 1)));
        Activity list = open(FrgStoreOrder.class, TitleAct.class);
        row(visibleList(list), 0).findViewById(R.id.tv_state2).performClick();
        Activity review = next();
        assertTrue(texts(review).toString(), texts(review).contains("苹果"));
        // Here the server refuses the empty review, and the screen stays open.
        Backend.error("MAddComment", 4003, "请填写评价");
        click(review, "提交");
        assertEquals("请填写评价", toast());
        assertFalse(review.isFinishing());

        ((RatingBar) review.findViewById(R.id.rb_pf)).setRating(4);
        type(review, R.id.et_comment, "很新鲜");
        click(review, "匿名");
        Backend.answer("MUploadFile", new MRet(1, "img7"));
        addPhoto(review);
        photoBeforeAnswer(review);
        Backend.answer("MAddComment", new MRet(1, "ok"));
        next1s();
        click(review, "提交");
        // Index 1 is the second MAddComment body, the one after the refused first attempt.
        MCartCommentList body = new Wire().parseFrom(Backend.bodies("MAddComment").get(1), MCartCommentList.class);
        assertEquals("o7", body.id);
        // The goods comment is keyed by the order-goods id d1 from goods().
        assertEquals(Integer.valueOf(0), body.isHide);
        assertEquals("d1", body.comment.get(0).detailId);
        assertEquals(Integer.valueOf(4), body.comment.get(0).stars);
        assertEquals("很新鲜", body.comment.get(0).content);
        assertEquals("img7,b.jpg", body.comment.get(0).imgs);
        assertEquals("评论成功", toast());
        assertTrue(review.isFinishing());
    }

    // ---- helpers ----

    static Dialog dialog() {
        // Returns the most recently shown dialog, even one already closed, so a check can show
        // that no newer dialog appeared.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks a view in the dialog, then runs the queued main-looper work it caused.
     */
    static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        settle();
    }

    /** Taps the add tile of the photo grid and picks a picture from the gallery. */
    static void addPhoto(Activity a) throws Exception {
        // The grid's add tile leads to a picker; settle() then lets the upload finish.
        choosePhoto(a, view(a, R.id.mFixGridLayout));
        settle();
    }

    /** Picks a photo through the grid's add tile (its last child) without waiting for the upload; the new tile. */
    static View choosePhoto(Activity a, ViewGroup grid) throws Exception {
        // The add tile is the grid's last child, and its index is kept so the tile that replaces
        // it can be returned.
        int at = grid.getChildCount() - 1;
        grid.getChildAt(at).performClick();
        ListView choices = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Chooses list item 1 of the picker dialog, the gallery entry, which starts an activity
        // for result.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        Intent gallery = shadowOf(a).getNextStartedActivityForResult().intent;
        // Writes a 64×64 JPEG into the cache directory to act as the picked picture.
        File photo = new File(a.getCacheDir(), "review.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with the file's Uri to the intent the screen started, as if the
        // gallery had answered.
        shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return grid.getChildAt(at);
    }

    /** Adds a photo answered a.jpg and, before that answer is in, one answered b.jpg; then deletes the first. */
    static void photoBeforeAnswer(Activity a) throws Exception {
        ViewGroup grid = view(a, R.id.mFixGridLayout);
        // Records how many uploads have been sent before the first photo, to tell when its request
        // has gone out.
        int sent = Backend.bodies("MUploadFile").size();
        Backend.answer("MUploadFile", new MRet(1, "a.jpg"));
        View first = choosePhoto(a, grid);
        // Polls for up to 500 × 10 ms = 5 s until the first upload is recorded, so it takes a.jpg
        // and not the b.jpg reply set next.
        for (int i = 0; i < 500 && Backend.bodies("MUploadFile").size() == sent; i++) {
            Thread.sleep(10);
        }
        Backend.answer("MUploadFile", new MRet(1, "b.jpg"));
        choosePhoto(a, grid);
        settle();
        // Tapping the first photo's image removes it, so only the earlier photo and b.jpg remain.
        first.findViewById(R.id.mImageView).performClick();
    }

    /** Lets a second tap on the same button pass Helper.delayClickLitener. */
    static void next1s() {
        // Advances the main looper's clock by one second and runs any work that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets the pay thread answer and its result reach the main looper. */
    static void waitPay() {
        try {
            // Gives the background pay thread 200 ms to answer before the main looper is drained.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // Turns the interrupt into an unchecked exception so callers need no throws clause.
            throw new RuntimeException(e);
        }
        settle();
    }

    /** The list of the order page on show. */
    static ListView visibleList(Activity a) {
        // Takes the page whose left edge equals the pager's scrollX, the page on screen, and falls
        // back to child 0.
        android.support.v4.view.ViewPager pager = view(a, R.id.mViewPager);
        View page = pager.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        return page.findViewById(R.id.mMPageListView);
    }

    static View row(ListView list, int position) {
        // Builds a fresh row view from the adapter with no recycled view, so its click listeners
        // are bound to that position's item.
        return list.getAdapter().getView(position, null, list);
    }

    static MCoupon coupon(String id, String full, String value) {
        // full is the threshold and value the discount, so ("c11", "20", "8") is 满20减8. The store
        // is s1 to match cart().
        MCoupon.Builder c = new MCoupon.Builder();
        c.id = id; c.full = full; c.value = value; c.storeId = "s1"; c.storeName = "果园"; c.img = ""; c.beginTime = "2024-01-01"; c.endTime = "2030-01-01";
        c.styleType = 1; c.source = 1; c.total = 1; c.flag = 0; c.storeType = 1;
        return c.build();
    }

    static String total(Activity order) {
        // Reads the shown payable total, for example "17.00元".
        return ((TextView) view(order, R.id.tv_totle_price)).getText().toString();
    }

    static void pickRow(Activity a, int list, int position) {
        ((ListView) view(a, list)).performItemClick(null, position, position);
        settle();
        assertTrue(a.isFinishing());
    }

    /** The cart with two store coupons, two delivery options and two platform coupons. */
    static MShoppingCartList choices(MShoppingCartList cart) {
        // The second delivery option is 12 but free from 15, which lets the tests reach 9.00元.
        MExpress.Builder e = new MExpress.Builder();
        e.id = "e2"; e.name = "顺丰"; e.price = "12"; e.hasFull = 1; e.full = "15";
        // Copies the first store of the given cart, keeps its existing express and appends e2.
        MShoppingCart.Builder s = new MShoppingCart.Builder(cart.cart.get(0));
        s.coupon = Arrays.asList(coupon("c10", "20", "5"), coupon("c11", "20", "8"));
        s.express = Arrays.asList(s.express.get(0), e.build());
        MShoppingCartList.Builder l = new MShoppingCartList.Builder(cart);
        l.cart = Arrays.asList(s.build());
        // Sets two platform coupons of 10−3 and 10−4; the first one yields the 17.00元 starting
        // total.
        l.sysCoupon = Arrays.asList(coupon("p1", "10", "3"), coupon("p2", "10", "4"));
        return l.build();
    }

    /**
     * The goods type is category parsed with Integer.valueOf, so category must be a number string.
     * A null sysCoupon leaves the platform coupon list unset.
     */
    static MShoppingCartList cart(String category, MCoupon sysCoupon) {
        MCart.Builder g = new MCart.Builder();
        g.id = "c1"; g.goodsId = "g1"; g.title = "苹果"; g.nowPrice = "10"; g.oldPrice = "12"; g.num = 2; g.img = "";
        g.isExist = 0; g.total = 9; g.max = 9; g.hasSn = 0; g.credit = "1"; g.dirDiscount = "10"; g.type = Integer.valueOf(category);
        MExpress.Builder e = new MExpress.Builder();
        e.id = "e1"; e.name = "快递"; e.price = "5"; e.hasFull = 0; e.full = "0";
        MShoppingCart.Builder s = new MShoppingCart.Builder();
        // The store total "20" is 2 items at 10, the base of the totals checked in
        // cartOrderPaysByAlipay.
        s.storeId = "s1"; s.storeName = "果园"; s.total = "20"; s.goods = Arrays.asList(g.build()); s.goodsNum = 2;
        s.express = Arrays.asList(e.build()); s.vipCardBalance = "无该商店会员卡"; s.directDiscount = 0; s.isExist = 0; s.storeType = 1;
        MShoppingCartList.Builder l = new MShoppingCartList.Builder();
        l.cart = Arrays.asList(s.build());
        if (sysCoupon != null) {
            l.sysCoupon = Arrays.asList(sysCoupon);
        }
        return l.build();
    }

    static MUserAddress address(int isDefault) {
        MUserAddress.Builder a = new MUserAddress.Builder();
        // isDefault decides whether the confirmation fills in this address.
        a.id = "a1"; a.name = "张三"; a.phone = "13800138000"; a.address = "北京路1号"; a.area = "东城区"; a.isDefault = isDefault;
        return a.build();
    }

    static MPayMixOrder payOrder(String ids, String price) {
        // The red-packet or card balance defaults to "0".
        return payOrder(ids, price, "0");
    }

    static MPayMixOrder payOrder(String ids, String price, String balance) {
        MPayMixOrder.Builder p = new MPayMixOrder.Builder();
        // ids becomes the paid order id, and the WeChat prepayId or Alipay order info in the
        // tests. price is the amount still due, and balance fills the "使用红包" or "使用会员卡" text.
        p.ids = ids; p.price = price; p.userPlatformBalance = balance;
        return p.build();
    }

    static MOrderGoods goods() {
        MOrderGoods.Builder g = new MOrderGoods.Builder();
        // Detail id d1 is what a goods review sends as detailId.
        g.id = "d1"; g.goodsId = "g1"; g.title = "苹果"; g.oldPrice = "10"; g.num = 2; g.img = ""; g.hasComment = 0; g.type = 1;
        return g.build();
    }

    static MExpress press() {
        MExpress.Builder e = new MExpress.Builder();
        e.id = "e1"; e.name = "快递"; e.price = "5"; e.code = "SF123";
        return e.build();
    }

    /**
     * code is "C-" plus the id, as in 订单号C-o1; state picks the tab and actions, and payCate picks
     * the payment path.
     */
    static MOrderMini mini(String id, int state, int payCate) {
        MOrderMini.Builder o = new MOrderMini.Builder();
        o.id = id; o.code = "C-" + id; o.state = state; o.payCate = payCate; o.price = "25"; o.total = 2; o.storeId = "s1"; o.storeName = "果园";
        o.press = press(); o.backState = 1; o.isCanDel = 1; o.detail = Arrays.asList(goods());
        return o.build();
    }

    static MOrderList orders(MOrderMini... list) {
        MOrderList.Builder l = new MOrderList.Builder();
        l.order = Arrays.asList(list);
        int pay = 0;
        // Only state 1 is counted, into payNum. The other badges are 0, and orderNum is the row
        // count.
        for (MOrderMini o : list) {
            pay += o.state == 1 ? 1 : 0;
        }
        l.payNum = pay; l.sendNum = 0; l.commentNum = 0; l.receiveNum = 0; l.orderNum = list.length;
        return l.build();
    }

    static MOrder order(String id, int state) {
        MOrder.Builder o = new MOrder.Builder();
        // state sets the status text, and info "尽快" is the note shown on the detail screen.
        o.id = id; o.code = "C-" + id; o.state = state; o.payCate = 1; o.isDiscountPay = 0; o.price = "25"; o.total = 2; o.storeId = "s1";
        o.press = press(); o.backState = 1; o.info = "尽快"; o.time = "2024-05-01 10:00"; o.presentCredit = "2"; o.detail = Arrays.asList(goods());
        return o.build();
    }
}
