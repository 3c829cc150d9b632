/*
 * Robolectric tests of member cards and coupons. Each test logs in with login(1) and registers
 * canned answers by request name through Backend before the tap that triggers them. Assertions
 * read back what the app sent with sent(name) and Backend.requests(name), and follow navigation
 * either through nextScreen() and next() or through intents started on the application. The
 * builders at the end make card, change-log, order and coupon messages, filling fixed values into
 * fields the tests do not check.
 */
package com.lanbevio.htc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.fx.proto.MVipCard;
import com.fx.proto.MVipCardLog;
import com.fx.proto.MVipCardLogList;
import com.fx.proto.MVipCardsInfo;
import com.lanbevio.htc.frg.FrgStoreDetail;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;

import backend.Backend;

/** Member cards and coupons. */
public class StoreCardTest extends AppTest {

    // 我的 → 我的会员卡 → a card: balance and change log, its store; top-up (empty / 0 amount, Alipay unpaid, paid by balance).
    @Test
    public void memberCardsAndTopUp() {
        login(1);
        Activity home = launch();
        click(home, "我的");
        // Two cards: v1 of store s1 with balance 20.00, and v2 of store c1 with balance 5.00. The
        // list must show both cards, with v1's balance text.
        Backend.answer("MVipCardList", cards(card("v1", "好店s1", 1, "s1", "20.00"), card("v2", "面馆", 2, "c1", "5.00")));
        click(home, R.id.clkrel_wdhyk);
        assertEquals("FrgMyVip", nextScreen());
        Activity my = next();
        ListView list = view(my, R.id.mMPageListView);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(texts(my).containsAll(Arrays.asList("好店s1", "余额：20.00", "面馆")));

        Backend.answer("MVipCardBalance", card("v1", "好店s1", 1, "s1", "20.00"));
        Backend.answer("MVipCardChange", logs(log("充值", "0", "50"), log("消费", "1", "30")));
        // StoreTest.row builds the first row through the adapter, so clicking its detail view
        // opens card v1. That is why "v1" is expected as the id of the change-log request.
        StoreTest.row(list, 0).findViewById(R.id.lin_detail).performClick();
        assertEquals("FrgHuiyuanka", nextScreen());
        Activity card = next();
        assertEquals("v1", sent("MVipCardChange").get("id"));
        // Log type selects the sign: log("充值", "0", "50") must appear as "+50" and log("消费", "1",
        // "30") as "-30".
        assertTrue(texts(card).containsAll(Arrays.asList("20.00", "充值", "+50", "消费", "-30")));
        click(card, R.id.tv_store);
        // The store link starts an intent directly instead of a queued screen. The intent is read
        // off the application and must name the store detail, with mid s1 taken from the card's
        // storeId.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FrgStoreDetail.class.getName(), store.getStringExtra("className"));
        assertEquals("s1", store.getStringExtra("mid"));

        click(card, R.id.btn_cz);
        assertEquals("FrgVipChongzhi", nextScreen());
        Activity topUp = next();
        assertTrue(texts(topUp).contains("使用余额100.00元"));
        // The first press has an empty amount and the next has "0". Both are rejected with a
        // toast, and no recharge request may be sent for either.
        click(topUp, R.id.btn_queding);
        assertEquals("请输入充值金额", toast());
        type(topUp, R.id.et_money, "0");
        // again() is used because this is a repeat tap on the same button, which the listener
        // would otherwise drop.
        again(topUp, R.id.btn_queding);
        assertEquals("请输入正确的充值金额", toast());
        assertTrue(Backend.requests("MRechargeMoney").isEmpty());

        type(topUp, R.id.et_money, "50");
        click(topUp, R.id.rbtn_zfb);
        Backend.answer("MRechargeMoney", order("o1", "30.00"));
        again(topUp, R.id.btn_queding);
        // Payment completes asynchronously, so up to 50 settle rounds wait for the failure toast.
        // The assertion below fails if the toast never appears.
        for (int i = 0; i < 50 && !"支付失败".equals(toast()); i++) {
            settle();
        }
        assertEquals("支付失败", toast());
        // Expected recharge fields for this top-up: targetType "2", targetId "v1" (the card), type
        // "1", and total "50" (the typed amount).
        assertEquals(Arrays.asList("2", "v1", "1", "50"), Arrays.asList(sent("MRechargeMoney").get("targetType"),
                sent("MRechargeMoney").get("targetId"), sent("MRechargeMoney").get("type"), sent("MRechargeMoney").get("total")));
        // An unpaid order must leave the top-up screen open.
        assertFalse(topUp.isFinishing());

        // An order with price "0" leaves nothing to pay, so the same button now ends in the
        // success toast and the screen finishing.
        Backend.answer("MRechargeMoney", order("o2", "0"));
        again(topUp, R.id.btn_queding);
        assertEquals("充值成功", toast());
        assertTrue(topUp.isFinishing());
        // The list and the balance were each requested once when their screens opened. A count of
        // two means both were asked again after the successful top-up.
        assertEquals(2, Backend.requests("MVipCardBalance").size());
        assertEquals(2, Backend.requests("MVipCardList").size());
    }

    // The store detail's 会员卡 / 充值: not a member → told so; a member sees the balance and opens the card.
    @Test
    public void storeDetailMemberCard() {
        login(1);
        StoreTest.answerStoreDetail(StoreTest.store("s1", 1, 0));
        // Store s1 is built with isVip 0, so both the balance tap and the top-up tap only toast
        // and queue no screen.
        Activity store = open(FrgStoreDetail.class, TitleAct.class, "mid", "s1");
        click(store, R.id.tv_yue);
        assertEquals("你未成为该商家会员", toast());
        click(store, R.id.clktv_congzhi);
        assertEquals("你未成为该商家会员", toast());
        assertEquals(null, nextScreen());

        StoreTest.answerStoreDetail(StoreTest.store("s2", 1, 1));
        // Store s2 has isVip 1, so its balance line shows vipCardBalance 20.00. Tapping it starts
        // the card screen with id vs2, the vipCardId that StoreTest.store derives as "v" + id.
        Activity member = open(FrgStoreDetail.class, TitleAct.class, "mid", "s2");
        assertTrue(texts(member).contains("我的余额：¥20.00"));
        click(member, R.id.tv_yue);
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(card.getStringExtra("className").endsWith("FrgHuiyuanka"));
        assertEquals("vs2", card.getStringExtra("id"));
    }

    // The store detail's coupon strip: tap a coupon to claim it.
    @Test
    public void claimStoreCoupon() {
        login(1);
        StoreTest.answerStoreDetail(StoreTest.store("s1", 1, 0));
        // Coupons c1 (value 5, full 50) and c2 (value 10, full 100). The strip labels are built
        // from each full amount. This answer replaces the empty coupon list that answerStoreDetail
        // registered.
        Backend.answer("MStoreTicketList", coupons(coupon("c1", "5", "50"), coupon("c2", "10", "100")));
        Activity store = open(FrgStoreDetail.class, TitleAct.class, "mid", "s1");
        View strip = view(store, R.id.mHorizontalListView);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertTrue(texts(store).containsAll(Arrays.asList("本店满50使用", "本店满100使用")));

        Backend.answer("MGetTicket", new MRet(0, ""));
        // nth counts lin_detail views in layout order from 0, so index 1 is the second coupon, c2,
        // whose id must reach the claim request.
        StoreTest.nth(store, R.id.lin_detail, 1).performClick();
        settle();
        assertEquals("领取成功", toast());
        assertEquals("c2", sent("MGetTicket").get("id"));
    }

    // Logged in, home shows the random coupon; 我的 → 优惠券 lists platform and store coupons.
    @Test
    public void homeCouponAndMyCoupons() {
        login(1);
        Backend.answer("MRandomCoupon", coupons(coupon("c1", "5", "50")));
        Activity home = launch();
        // When logged in, launch shows the random coupon dialog, and its price view holds the
        // coupon value "5".
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("5", ((TextView) dialog.findViewById(R.id.tv_price)).getText().toString());
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());

        click(home, "我的");
        Backend.answer("MMyCouponList", coupons(coupon("p1", "3", "30")));
        click(home, R.id.clklin_yhq);
        assertEquals("FrgMyYhq", nextScreen());
        Activity mine = next();
        // The coupon screen first asks with type "1" and lists the single coupon p1. The store tab
        // asks again with type "2", and the same list view then holds the two store coupons.
        assertEquals("1", sent("MMyCouponList").get("type"));
        assertEquals(1, ((ListView) view(mine, R.id.lv_yhq)).getAdapter().getCount());
        Backend.answer("MMyCouponList", coupons(coupon("c1", "5", "50"), coupon("c2", "10", "100")));
        click(mine, "店铺券");
        assertEquals("2", sent("MMyCouponList").get("type"));
        assertEquals(2, ((ListView) view(mine, R.id.lv_yhq)).getAdapter().getCount());
    }

    /** Clicks a view whose listener drops a second click within 500 ms. */
    private static void again(Activity a, int id) {
        // One second is past the 500 ms window, so the click that follows is not dropped as a
        // repeat.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(a, id);
    }

    /**
     * storeId is what the card's store link passes on as mid; the logo is left empty.
     */
    static MVipCard card(String id, String storeName, int storeType, String storeId, String balance) {
        MVipCard.Builder b = new MVipCard.Builder();
        b.id = id;
        b.storeName = storeName;
        b.storeType = storeType;
        b.storeId = storeId;
        b.balance = balance;
        b.storeLogo = "";
        return b.build();
    }

    static MVipCardsInfo cards(MVipCard... list) {
        MVipCardsInfo.Builder b = new MVipCardsInfo.Builder();
        b.list = Arrays.asList(list);
        return b.build();
    }

    /**
     * type decides the sign shown before change: "0" plus and "1" minus, as the card log test
     * expects. createTime is fixed filler.
     */
    static MVipCardLog log(String info, String type, String change) {
        MVipCardLog.Builder b = new MVipCardLog.Builder();
        b.info = info;
        b.type = type;
        b.change = change;
        b.createTime = "2024-01-01";
        return b.build();
    }

    static MVipCardLogList logs(MVipCardLog... list) {
        MVipCardLogList.Builder b = new MVipCardLogList.Builder();
        b.list = Arrays.asList(list);
        return b.build();
    }

    /**
     * ids is the order id and price the amount still to pay. A price of "0" is the case the top-up
     * test expects to succeed without a payment step.
     */
    static MPayMixOrder order(String ids, String price) {
        MPayMixOrder.Builder b = new MPayMixOrder.Builder();
        b.ids = ids;
        b.price = price;
        return b.build();
    }

    /**
     * Every coupon belongs to store s1 with source 2 and a fixed validity range; only id, value
     * and full vary.
     */
    static MCoupon coupon(String id, String value, String full) {
        MCoupon.Builder b = new MCoupon.Builder();
        b.id = id;
        b.value = value;
        b.full = full;
        b.storeId = "s1";
        b.storeName = "好店s1";
        b.source = 2;
        b.beginTime = "2024-01-01";
        b.endTime = "2024-12-31";
        return b.build();
    }

    static MCouponList coupons(MCoupon... list) {
        MCouponList.Builder b = new MCouponList.Builder();
        b.list = Arrays.asList(list);
        return b.build();
    }
}
