/*
 * Drives the customer's catering flows end to end. It covers browsing a restaurant and filling its
 * basket, and ordering with payment by Alipay, by red packets, or by member card with the rest
 * paid through WeChat. It also covers managing and reviewing orders from the 我的 tab. Tests queue
 * server replies before each tap, then read back what the screen sent. The Alipay stub's answer is
 * set just before paying and reset by unpaid() after every test. The screen qualifier sizes the
 * device so the dish RecyclerView lays out real rows, which dish() needs.
 */
package com.lanbevio.htc;

import static com.lanbevio.htc.OrderTest.tap;
import static com.lanbevio.htc.OrderTest.dialog;
import static com.lanbevio.htc.OrderTest.payOrder;
import static com.lanbevio.htc.OrderTest.row;
import static com.lanbevio.htc.OrderTest.visibleList;
import static com.lanbevio.htc.OrderTest.waitPay;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.daltetia.catering.proto.MCateMenu;
import com.daltetia.catering.proto.MDishes;
import com.daltetia.catering.proto.MDishesCart;
import com.daltetia.catering.proto.MDishesOrder;
import com.daltetia.catering.proto.MMenu;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MOrderList;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.daltetia.fx.proto.MAnnounceList;
import com.lanbevio.htc.frg.FrgCanyinOrder1;
import com.lanbevio.htc.frg.FrgCyOrder;
import com.mdx.framework.activity.TitleAct;
import com.squareup.wire.Wire;
import com.torneVo.proto.MFocus;
import com.torneVo.proto.MFocusList;
import com.torneVo.proto.MStore2;
import com.torneVo.proto.MStoreList2;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import backend.Backend;

/**
 * Restaurant detail and basket, catering orders (cash / red packets / card), my catering orders, review.
 * On a phone-sized screen: the restaurant's dish list must show at least one whole row.
 */
@Config(qualifiers = "w360dp-h760dp")
public class OrderCateringTest extends AppTest {

    @After
    public void unpaid() {
        // Resetting after each test keeps an answer set for one payment from carrying into the
        // next test.
        PayTask.setAnswer("6001");
    }

    /** Cash: home row → restaurant: menu, basket, dish detail, reviews; 下单 → 现金 → pay by Alipay. */
    @Test
    public void restaurantBasketAndCashOrder() throws Exception {
        login(1);
        Backend.answer("MGuessYouLikeStore", new MStoreList2(Arrays.asList(store())));
        restaurantAnswers();
        Activity home = launch();
        // rowWith binds a fresh view for the row, so the click works whether or not that row is on
        // screen.
        View storeRow = rowWith(view(home, R.id.mMPageListView), "川菜馆");
        storeRow.findViewById(R.id.lin_detail).performClick();
        Activity shop = next();
        // Opening the store sends its id to the detail, menu and review requests.
        assertEquals("s2", sent("MStoreDetail").get("id"));
        assertEquals("s2", sent("MStoreMenu").get("id"));
        assertEquals("s2", sent("MCommentListStore").get("storeId"));
        // The failure message lists every text on the screen, which makes a failed check easier to
        // read.
        assertTrue(texts(shop).toString(), texts(shop).containsAll(Arrays.asList("川菜馆", "今日八折", "宫保鸡丁", "拍黄瓜", "余额：¥30", "全部评价(1)", "好吃")));

        click(shop, "下单");
        // An empty basket refuses to order.
        assertEquals("篮子是空的，请先下单", toast());
        RecyclerView dishes = view(shop, R.id.recyclerview_teams);
        // Two of d1 at 12.5 and one of d2 at 8 give 3 items and 12.5 × 2 + 8 = 33.0.
        dish(dishes, 0).findViewById(R.id.btn_jia).performClick();
        dish(dishes, 0).findViewById(R.id.btn_jia).performClick();
        dish(dishes, 1).findViewById(R.id.btn_jia).performClick();
        settle();
        assertEquals("3", ((TextView) view(shop, R.id.bottom).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("33.0", ((TextView) view(shop, R.id.tv_gong)).getText().toString());

        click(shop, R.id.bottom); // basket
        ListView basket = view(shop, R.id.lv_caidan);
        assertEquals(View.VISIBLE, view(shop, R.id.lin_caidan).getVisibility());
        assertEquals(2, basket.getAdapter().getCount());
        View first = rowWith(basket, "宫保鸡丁");
        // One fewer 宫保鸡丁 leaves 12.5 + 8 = 20.5.
        first.findViewById(R.id.btn_jian).performClick();
        settle();
        assertEquals("20.5", ((TextView) view(shop, R.id.tv_gong)).getText().toString());

        Backend.answer("MGoodsDetail", dishDetail());
        // The detail opens for d2. Its plus button adds a second 拍黄瓜, so the store's total becomes
        // 12.5 + 8 × 2 = 28.5.
        dish(dishes, 1).findViewById(R.id.lin_detail).performClick();
        Activity detail = next();
        assertEquals("d2", sent("MGoodsDetail").get("id"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("拍黄瓜", "已售5份", "1")));
        click(detail, R.id.btn_jia);
        assertEquals("2", ((TextView) view(detail, R.id.tv_num)).getText().toString());
        assertEquals("28.5", ((TextView) view(shop, R.id.tv_gong)).getText().toString());

        // The coupon reply copies the 28.5 cart and attaches coupon k1 to its store entry.
        MShoppingCartList cart = foodCart("28.5");
        MShoppingCart.Builder withCoupon = new MShoppingCart.Builder(cart.cart.get(0));
        withCoupon.coupon = Arrays.asList(OrderTest.coupon("k1", "20", "5"));
        MShoppingCartList.Builder answer = new MShoppingCartList.Builder(cart);
        answer.cart = Arrays.asList(withCoupon.build());
        Backend.answer("MCatchFoodCoupons", answer.build());
        OrderTest.next1s();
        click(shop, "下单");
        tap(dialog(), R.id.tv_xianjin);
        Activity order = next();
        // The coupon request carries both dishes as two orders, with type 3 for this cash order.
        MDishesCart asked = new Wire().parseFrom(Backend.bodies("MCatchFoodCoupons").get(0), MDishesCart.class);
        assertEquals(2, asked.orders.size());
        assertEquals("3", sent("MCatchFoodCoupons").get("type"));
        assertTrue(texts(order).toString(), texts(order).containsAll(Arrays.asList("共3个菜", "合计：28.5元", "28.50元")));
        click(order, R.id.rbtn_yhdz); // 12.5 × 90% × 3 = 33.75
        click(order, R.id.clklin_yhq);
        OrderTest.pickRow(next(), R.id.lv_yhq, 0); // 满20减5, taken off the discounted total
        // The total is 33.75 − 5 = 28.75.
        assertEquals("28.75元", OrderTest.total(order));

        click(order, "提交");
        // Submitting needs the arrival time and room dialog filled. Inside that dialog the room
        // number is required.
        assertEquals("请输入到店时间和房间号", toast());
        click(order, R.id.clklin_ly);
        tap(dialog(), R.id.tv_queding);
        assertEquals("请输入房间号", toast());
        ((EditText) dialog().findViewById(R.id.et_fjh)).setText("8号");
        ((EditText) dialog().findViewById(R.id.et_bz)).setText("不要辣");
        tap(dialog(), R.id.tv_queding);

        Backend.answer("MAddOrderFood", payOrder("o8", "128.5"));
        OrderTest.next1s();
        click(order, "提交");
        // The placed order's info starts with the room number and ends with the remark.
        MDishesCart placed = new Wire().parseFrom(Backend.bodies("MAddOrderFood").get(0), MDishesCart.class);
        assertTrue(placed.info, placed.info.startsWith("8号") && placed.info.endsWith("不要辣"));
        assertEquals(2, placed.orders.size());
        // Choosing Alipay sends MToPay with type 1. After payment, the store id goes to
        // MPresentCoupons and the gift-coupon screen follows.
        dialog().findViewById(R.id.rbtn_zfb).performClick();
        Backend.answer("MToPay", payOrder("o8", "28.5"));
        Backend.answer("MPresentCoupons", new MCouponList(Arrays.asList(OrderTest.coupon("k2", "50", "5")), "1"));
        PayTask.setAnswer("9000");
        tap(dialog(), R.id.clktv_duihuan);
        waitPay();
        assertEquals("1", sent("MToPay").get("type"));
        assertEquals("s2", sent("MPresentCoupons").get("storeIds"));
        assertEquals("支付成功", toast());
        assertEquals("FrgGiveCoupon", nextScreen());
        assertEquals(View.GONE, view(shop, R.id.bottom).findViewById(R.id.tv_num).getVisibility()); // basket emptied
    }

    /** Red packets (FrgCanyinOrder1, buyType 1) and a member-card payment the server refuses, then pays the rest by WeChat. */
    @Test
    public void cateringOrderWithRedPacketsOrCard() {
        F.mUser = login(1);
        Backend.answer("MCatchFoodCoupons", foodCart("28.5"));
        // buyType 1 asks for the cart with type 1 and shows amounts in 红包 rather than 元.
        Activity order = open(FrgCanyinOrder1.class, TitleAct.class, "data", orders(), "buyType", 1);
        assertEquals("1", sent("MCatchFoodCoupons").get("type"));
        assertTrue(texts(order).toString(), texts(order).containsAll(Arrays.asList("合计：28.5红包", "28.50红包")));
        click(order, "提交");
        assertEquals("请输入到店时间和房间号", toast());
        click(order, R.id.clklin_ly);
        ((EditText) dialog().findViewById(R.id.et_fjh)).setText("3号");
        tap(dialog(), R.id.tv_queding);
        // One pay-reply builder is reused: payCate 1 with balance 300 here, then payCate 2 with
        // balance 10 for the card order.
        MPayMixOrder.Builder p = new MPayMixOrder.Builder();
        p.ids = "o9"; p.price = "28.5"; p.userPlatformBalance = "300"; p.payCate = 1;
        Backend.answer("MAddOrderFood", p.build());
        OrderTest.next1s();
        click(order, "提交");
        assertEquals("1", sent("MAddOrderFood").get("type"));
        // The pay dialog labels the balance according to payCate.
        assertEquals("使用红包300", ((TextView) dialog().findViewById(R.id.tv_yue)).getText().toString());
        Backend.answer("MToPayCreditVip", payOrder("o9", "0"));
        Backend.answer("MPresentCoupons", new MCouponList.Builder().build());
        tap(dialog(), R.id.clktv_duihuan);
        // Paying from the balance goes to MToPayCreditVip with the order id and the same payCate.
        assertEquals("o9", sent("MToPayCreditVip").get("id"));
        assertEquals("1", sent("MToPayCreditVip").get("payCate"));
        assertEquals("支付成功", toast());
        assertEquals("FrgCyOrder", nextScreen());
        next();

        // buyType 2 shows amounts in yuan.
        Activity card = open(FrgCanyinOrder1.class, TitleAct.class, "data", orders(), "buyType", 2);
        assertTrue(texts(card).contains("合计：28.5元"));
        click(card, R.id.clklin_ly);
        ((EditText) dialog().findViewById(R.id.et_fjh)).setText("3号");
        tap(dialog(), R.id.tv_queding);
        p.payCate = 2; p.userPlatformBalance = "10";
        Backend.answer("MAddOrderFood", p.build());
        OrderTest.next1s();
        click(card, "提交");
        Dialog pay = dialog();
        assertEquals("使用会员卡10元", ((TextView) pay.findViewById(R.id.tv_yue)).getText().toString());
        // A refused card payment shows the server's message and asks for no coupons.
        // MPresentCoupons stays at the single request from the red-packet payment.
        Backend.error("MToPayCreditVip", 4002, "会员卡余额不足");
        tap(pay, R.id.clktv_duihuan);
        assertEquals("2", sent("MToPayCreditVip").get("payCate"));
        assertEquals("会员卡余额不足", toast());
        assertEquals(1, Backend.requests("MPresentCoupons").size());

        // The retry's reply leaves 5 to pay, which goes through WeChat. The stubbed WeChat result
        // 0 completes the payment and closes the order screen.
        Backend.answer("MToPayCreditVip", payOrder("o9", "5"));
        OrderTest.next1s();
        tap(pay, R.id.clktv_duihuan); // the rest by WeChat
        MyPayTest.wechat(0);
        assertEquals("支付成功", toast());
        assertTrue(card.isFinishing());
    }

    /** 我的 → 点餐订单: tabs with the preparing badge, store link, delete, review with its empty-text check. */
    @Test
    public void myCateringOrdersAndReview() throws Exception {
        login(1);
        // Order c1 is in state 1 and c2 in state 2.
        Backend.answer("MMyOrderListFood", cyOrders(mini("c1", 1), mini("c2", 2)));
        Activity home = launch();
        click(home, "我的");
        click(home, "点餐订单");
        Activity list = next();
        // The list opens on state 0. The 已上菜 tab asks for state 2.
        assertTrue(Backend.requests("MMyOrderListFood").toString().contains("state=0"));
        ListView rows = visibleList(list);
        // State 1 shows 准备中 and state 2 shows 待评价.
        assertTrue(has(row(rows, 0), "准备中") && has(row(rows, 1), "待评价") && has(row(rows, 1), "湘菜馆"));
        // The 待评价 order bound to the reused row of the 准备中 one shows 评价.
        assertEquals(View.VISIBLE, rows.getAdapter().getView(1, row(rows, 0), rows).findViewById(R.id.tv_state1).getVisibility());
        assertEquals("1", ((TextView) view(list, R.id.tv_zbz_num)).getText().toString());
        click(list, "已上菜");
        assertTrue(Backend.requests("MMyOrderListFood").toString().contains("state=2"));

        Backend.answer("MDelUserSelfOrder", new MRet(1, "ok"));
        // Deleting c1 sends orderType 2 and reloads the list, which shows up as more list requests
        // than before.
        int before = Backend.requests("MMyOrderListFood").size();
        row(rows, 0).findViewById(R.id.tv_state2).performClick();
        settle();
        assertEquals("2", sent("MDelUserSelfOrder").get("orderType"));
        assertEquals("c1", sent("MDelUserSelfOrder").get("orderId"));
        assertTrue(Backend.requests("MMyOrderListFood").size() > before);

        restaurantAnswers();
        // The row's store area opens FrgCaiyinDetail, which loads s2 from the restaurant replies
        // queued just before.
        row(rows, 1).findViewById(R.id.rel_store).performClick();
        assertEquals("FrgCaiyinDetail", nextScreen());
        next();
        assertEquals("s2", sent("MStoreDetail").get("id"));

        row(rows, 1).findViewById(R.id.tv_state1).performClick(); // 评价
        Activity review = next();
        assertTrue(texts(review).containsAll(Arrays.asList("湘菜馆", "剁椒鱼头")));
        // Empty review content is refused.
        click(review, "提交");
        assertEquals("请输入评价内容", toast());
        ((RatingBar) view(review, R.id.rb_pf)).setRating(5);
        type(review, R.id.et_comment, "很好吃");
        // After the 匿名 tap the request carries isHide 0.
        click(review, "匿名");
        Backend.answer("MUploadFile", new MRet(1, "img8"));
        OrderTest.addPhoto(review);
        OrderTest.photoBeforeAnswer(review);
        Backend.answer("MAddCommentStore", new MRet(1, "ok"));
        before = Backend.requests("MMyOrderListFood").size();
        OrderTest.next1s();
        click(review, "提交");
        assertEquals("s2", sent("MAddCommentStore").get("storeId"));
        assertEquals("c2", sent("MAddCommentStore").get("orderId"));
        assertEquals("5", sent("MAddCommentStore").get("stars"));
        assertEquals("很好吃", sent("MAddCommentStore").get("content"));
        assertEquals("0", sent("MAddCommentStore").get("isHide"));
        assertEquals("2", sent("MAddCommentStore").get("type"));
        // imgs joins the uploaded img8 and the second photo in that order, with no trailing comma.
        assertEquals("img8,b.jpg", sent("MAddCommentStore").get("imgs"));
        assertEquals("评论成功", toast());
        assertTrue(review.isFinishing());
        assertTrue(Backend.requests("MMyOrderListFood").size() > before);
    }

    // ---- helpers ----

    /** The row of a list whose views show the text. */
    static View rowWith(ListView list, String text) {
        // Each row is bound into a new view (convertView is null), so rows off screen are found as
        // well. The returned view is that fresh copy, not the one shown on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (has(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly. contentEquals
     * accepts any CharSequence, including styled text.
     */
    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown dish row at that position of the dish list. */
    static View dish(RecyclerView list, int position) {
        // Measuring and laying out at 1080×1920 makes the RecyclerView create holders first. A
        // position that is still not laid out returns null, and the itemView access then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Queues every reply the restaurant screen asks for: detail, tickets, menu, announcement and
     * reviews. The menu has two categories with one dish each, d1 at 12.5 and d2 at 8, which the
     * basket totals use.
     */
    static void restaurantAnswers() {
        MStore2.Builder s = new MStore2.Builder();
        s.id = "s2"; s.title = "川菜馆"; s.bg = ""; s.logo = ""; s.isVip = 1; s.vipCardId = "v1"; s.vipCardBalance = "30"; s.isCollect = 0;
        s.hasPanorama = 0; s.lat = "39.9"; s.lng = "116.4"; s.address = "东城区1号"; s.qq = "010-1234"; s.remark = "老店"; s.storeType = 2;
        s.focus = Arrays.asList(new MFocusList(Collections.<MFocus>emptyList()));
        Backend.answer("MStoreDetail", s.build());
        Backend.answer("MStoreTicketList", new MCouponList.Builder().build());
        MCateMenu.Builder hot = new MCateMenu.Builder();
        hot.cateCode = "001"; hot.cateName = "热菜"; hot.dishesList = Arrays.asList(dishOf("d1", "宫保鸡丁", "12.5"));
        MCateMenu.Builder cold = new MCateMenu.Builder();
        cold.cateCode = "002"; cold.cateName = "凉菜"; cold.dishesList = Arrays.asList(dishOf("d2", "拍黄瓜", "8"));
        Backend.answer("MStoreMenu", new MMenu(Arrays.asList(hot.build(), cold.build())));
        Backend.answer("MStoreAnnounce", new MAnnounceList(Arrays.asList("今日八折")));
        MGoodsComment.Builder c = new MGoodsComment.Builder();
        c.id = "m1"; c.content = "好吃"; c.nickName = "李四"; c.score = "5"; c.time = "2024-05-01"; c.imgs = ""; c.headImg = "";
        MGoodsCommentList.Builder cl = new MGoodsCommentList.Builder();
        // sum 1 gives the 全部评价(1) header.
        cl.list = Arrays.asList(c.build()); cl.sum = 1;
        Backend.answer("MCommentListStore", cl.build());
    }

    /**
     * Home-list entry for store s2, found through its title 川菜馆.
     */
    static MStore2 store() {
        MStore2.Builder s = new MStore2.Builder();
        s.id = "s2"; s.title = "川菜馆"; s.score = "4"; s.storeType = 2; s.personTime = 3; s.visCnt = 9; s.distance = "1km"; s.label = "川菜"; s.logo = "";
        return s.build();
    }

    static MDishes dishOf(String id, String title, String price) {
        MDishes.Builder d = new MDishes.Builder();
        d.id = id; d.title = title; d.price = price; d.img = ""; d.sellCnt = 5; d.credit = "1"; d.total = 10;
        return d.build();
    }

    static MScGoods dishDetail() {
        MScGoods.Builder g = new MScGoods.Builder();
        // sellCnt 5 is shown as 已售5份 on the detail screen.
        g.id = "d2"; g.title = "拍黄瓜"; g.price = "8"; g.sellCnt = 5; g.credit = "1"; g.total = 10; g.hasVideo = 0; g.url = "/d2.html"; g.focusImgs = "";
        return g.build();
    }

    /**
     * One order line, two of d1, passed as the data argument to FrgCanyinOrder1.
     */
    static ArrayList<MDishesOrder> orders() {
        MDishesOrder.Builder o = new MDishesOrder.Builder();
        o.id = "d1"; o.num = 2;
        return new ArrayList<MDishesOrder>(Arrays.asList(o.build()));
    }

    /**
     * One-store cart holding three of d1. The total is passed in and shown as given, for example
     * 28.5.
     */
    static MShoppingCartList foodCart(String total) {
        MCart.Builder g = new MCart.Builder();
        g.id = "d1"; g.goodsId = "d1"; g.title = "宫保鸡丁"; g.nowPrice = "12.5"; g.num = 3; g.img = ""; g.credit = "1"; g.discount = "10";
        MShoppingCart.Builder s = new MShoppingCart.Builder();
        s.storeId = "s2"; s.storeName = "川菜馆"; s.total = total; s.goods = Arrays.asList(g.build()); s.goodsNum = 3; s.vipCardBalance = "0";
        MShoppingCartList.Builder l = new MShoppingCartList.Builder();
        l.cart = Arrays.asList(s.build());
        return l.build();
    }

    static MOrderMini mini(String id, int state) {
        MOrderGoods.Builder g = new MOrderGoods.Builder();
        g.id = "g" + id; g.goodsId = "d3"; g.title = "剁椒鱼头"; g.oldPrice = "58"; g.num = 1; g.img = "";
        MOrderMini.Builder o = new MOrderMini.Builder();
        // The order code and line id derive from the id: c1 gives code C-c1 and line gc1.
        o.id = id; o.code = "C-" + id; o.state = state; o.price = "58"; o.total = 1; o.storeId = "s2"; o.storeName = "湘菜馆"; o.isCanDel = 1;
        o.detail = Arrays.asList(g.build());
        return o.build();
    }

    static MOrderList cyOrders(MOrderMini... list) {
        MOrderList.Builder l = new MOrderList.Builder();
        l.order = Arrays.asList(list);
        // orderNum counts the orders passed in. The other counters are fixed.
        l.sendNum = 1; l.payNum = 0; l.commentNum = 0; l.receiveNum = 0; l.orderNum = list.length;
        return l.build();
    }
}
