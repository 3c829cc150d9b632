/*
 * These Robolectric tests drive the service-booking screens end to end. Each test registers fake
 * server replies with Backend.answer or Backend.error, opens or launches a screen, and taps its
 * views and dialogs. It then checks the request parameters captured by sent(), the toast, the next
 * screen or whether the activity is finishing. The static builders at the end make the canned
 * service, cart and booking messages. The dialog, tap, row, payment and timing helpers come from
 * OrderTest. Payment fakes are static, so unpaid() puts them back after every test.
 */
package com.lanbevio.htc;

import static com.lanbevio.htc.OrderTest.dialog;
import static com.lanbevio.htc.OrderTest.next1s;
import static com.lanbevio.htc.OrderTest.payOrder;
import static com.lanbevio.htc.OrderTest.row;
import static com.lanbevio.htc.OrderTest.tap;
import static com.lanbevio.htc.OrderTest.visibleList;
import static com.lanbevio.htc.OrderTest.waitPay;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.galtelix.proto.MServiceConvention;
import com.galtelix.proto.MServiceConventionList;
import com.galtelix.proto.MServiceDetails;
import com.galtelix.proto.MServiceInfo;
import com.lanbevio.htc.frg.FrgFuwuDetail;
import com.lanbevio.htc.wxapi.WXPayEntryActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.torneVo.proto.MFocus;
import com.torneVo.proto.MFocusList;
import com.torneVo.proto.MStoreList2;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.Backend;

/** Service detail, booking paid in cash / red packets / member card, my bookings, service review. */
public class OrderServiceTest extends AppTest {

    /**
     * Resets the static payment fakes so one test's choices do not leak into the next. The Alipay
     * answer goes back to "6001", which the app shows as "支付失败", and WeChat is reported as not
     * installed.
     */
    @After
    public void unpaid() {
        PayTask.setAnswer("6001");
        WXAPIFactory.setInstalled(false);
    }

    /** Home banner (type 7) → FrgFuwuDetail: header, details and notes pages, store link; not started / sold out. */
    @Test
    public void serviceDetail() {
        login(1);
        // The banner has type 7 and target "f1", and the click below sends that target as the
        // MServicesDetail id.
        Backend.answer("MPlatformFocusList", new MFocusList(Arrays.asList(new MFocus("b1", "img1", 7, "f1", 0))));
        // An empty store list is enough to let the home screen finish loading.
        Backend.answer("MGuessYouLikeStore", new MStoreList2(java.util.Collections.<com.torneVo.proto.MStore2>emptyList()));
        // A total of 5 leaves the service bookable; the second half of this test uses 0.
        Backend.answer("MServicesDetail", service("f1", 5));
        Activity home = launch();
        // Clicks the image inside the current banner page, which opens FrgFuwuDetail.
        view(home, R.id.mCirleCurr).findViewById(R.id.iv_img).performClick();
        Activity detail = next();
        assertEquals("f1", sent("MServicesDetail").get("id"));
        // No category is passed on this path, yet the banner route sends category "1".
        assertEquals("1", sent("MServicesDetail").get("category"));
        // Each expected text comes from service(): price 80, old price ¥100, credit 2 as 赠2红包,
        // deposit 20, freeDepositLevel 3 as Vip3以上, sellCount 8, plus the address and description.
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("美发店", "洗剪吹", "80", "¥100", "赠2红包",
                "定金20元", "Vip3以上预约免定金", "已售8", "东城区2号", "剪前请先预约")));
        WebView info = view(detail, R.id.wv_info);
        // The content field "/f1.html" is appended to BaseConfig.getUri() and loaded into the web
        // view.
        assertEquals(BaseConfig.getUri() + "/f1.html", shadowOf(info).getLastLoadedUrl());
        click(detail, R.id.clkrel_store);
        assertEquals("FrgFuWuStoreDetail", nextScreen());

        Backend.answer("MServicesDetail", service("f2", 0));
        // Opens the detail directly with category 2 and state 2; with total 0 the booking button
        // only toasts and stays disabled.
        Activity soon = open(FrgFuwuDetail.class, TitleAct.class, "mid", "f2", "category", "2", "state", 2);
        click(soon, "预约");
        assertEquals("活动即将开始，敬请关注", toast());
        assertFalse(view(soon, R.id.clktv_yuyue).isEnabled()); // total 0
    }

    /** 预约 → 现金 → FrgFuwuYuyue: note, order, balance + WeChat → FrgYuyueOrder. */
    @Test
    public void bookPayingCashByWeChat() {
        F.mUser = login(1);
        // With WeChat reported as installed, the cash pay sheet hands the payment to the fake
        // WeChat API.
        WXAPIFactory.setInstalled(true);
        Backend.answer("MServicesDetail", service("f1", 5));
        Activity detail = open(FrgFuwuDetail.class, TitleAct.class, "mid", "f1", "category", "1");
        Backend.answer("MCatchSingleGoodsOrServiceCoupon", serviceCart());
        click(detail, "预约");
        // Picks cash in the booking chooser; the asserts below show that this choice sends buyType
        // 3.
        tap(dialog(), R.id.tv_xianjin);
        Activity book = next();
        assertEquals("3", sent("MCatchSingleGoodsOrServiceCoupon").get("buyType"));
        assertTrue(texts(book).toString(), texts(book).containsAll(Arrays.asList("美发店", "洗剪吹", "¥80.00")));
        click(book, R.id.rel_ly);
        // Confirming an empty note is refused with a toast, so the note is typed before the second
        // confirm.
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("留言不能为空", toast());
        ((EditText) dialog().findViewById(R.id.dialog_editshuru)).setText("下午三点");
        tap(dialog(), R.id.dialog_btnqueding);

        // The commit reply gives order id y1, which is carried into the pay request.
        Backend.answer("MCommitServiceOrder", payOrder("y1", "180"));
        click(book, "提交订单");
        assertEquals("f1", sent("MCommitServiceOrder").get("id"));
        assertEquals("下午三点", sent("MCommitServiceOrder").get("info"));
        assertEquals("3", sent("MCommitServiceOrder").get("buyType"));
        assertEquals("还需支付80.00元", ((TextView) dialog().findViewById(R.id.tv_haixu)).getText().toString());
        // MPresentCoupons replies with an empty list, which leads to FrgYuyueOrder instead of
        // FrgGiveCoupon.
        Backend.answer("MToPayService", payOrder("y1", "80"));
        Backend.answer("MPresentCoupons", new MCouponList.Builder().build());
        tap(dialog(), R.id.clktv_duihuan);
        // Paying through WeChat sends type "3"; the Alipay path in the next test sends "1".
        assertEquals("3", sent("MToPayService").get("type"));
        // The order id from the pay reply becomes the WeChat prepayId.
        assertEquals("y1", ((PayReq) WXAPIFactory.lastReq).prepayId);
        // Simulates WeChat coming back through WXPayEntryActivity with result code 0; settle()
        // then runs the queued success handling.
        Robolectric.buildActivity(WXPayEntryActivity.class, WXAPIFactory.payResult(RuntimeEnvironment.getApplication(), 0)).setup();
        settle();
        // The store id s3 comes from serviceCart(), so coupons are requested for the booked store.
        assertEquals("s3", sent("MPresentCoupons").get("storeIds"));
        assertEquals("支付成功", toast());
        assertEquals("FrgYuyueOrder", nextScreen());
        assertTrue(book.isFinishing());
    }

    /** A service of another category (FrgFuwuYuyue2): order refused, then Alipay unpaid → "支付失败". */
    @Test
    public void bookOtherCategoryRefusedOrUnpaid() {
        F.mUser = login(1);
        Backend.answer("MServicesDetail", service("f2", 5));
        // With category 2 and state 1, the booking tap opens the booking screen at once, without
        // the pay-type chooser.
        Activity detail = open(FrgFuwuDetail.class, TitleAct.class, "mid", "f2", "category", "2", "state", 1);
        Backend.answer("MCatchSingleGoodsOrServiceCoupon", serviceCart());
        click(detail, "预约");
        Activity book = next();
        assertEquals("2", sent("MCatchSingleGoodsOrServiceCoupon").get("category"));
        // The error message is shown as the toast, and the booking screen stays open.
        Backend.error("MCommitServiceOrder", 4004, "该服务已约满");
        click(book, "提交订单");
        assertEquals("该服务已约满", toast());
        assertEquals("2", sent("MCommitServiceOrder").get("category"));
        assertFalse(book.isFinishing());

        Backend.answer("MCommitServiceOrder", payOrder("y2", "180"));
        // Moves the clock one second so the second tap on the same submit button is not swallowed.
        next1s();
        click(book, "提交订单");
        // Selects Alipay. No Alipay answer is set here, so it returns the value unpaid() reset it
        // to, which the app treats as failed.
        dialog().findViewById(R.id.rbtn_zfb).performClick();
        Backend.answer("MToPayService", payOrder("y2", "80"));
        tap(dialog(), R.id.clktv_duihuan);
        waitPay();
        assertEquals("1", sent("MToPayService").get("type"));
        assertEquals("支付失败", toast());
        assertTrue(book.isFinishing());
        // A failed payment closes the booking screen but opens nothing in its place.
        assertNull(nextScreen());
    }

    /** 预约 → 红包 (FrgFuwuYuyue1) → FrgGiveCoupon; 会员卡 covered by the card → FrgYuyueOrder. */
    @Test
    public void bookWithRedPacketsOrCard() {
        F.mUser = login(1);
        Backend.answer("MServicesDetail", service("f1", 5));
        Activity detail = open(FrgFuwuDetail.class, TitleAct.class, "mid", "f1", "category", "1");
        Backend.answer("MCatchSingleGoodsOrServiceCoupon", serviceCart());
        click(detail, "预约");
        // The member-card option shows because service() sets hasVipCard to 1.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.tv_vip).getVisibility());
        // Picks red packets; the asserts show this choice sends buyType 1 and prices the item as
        // "80.00红包".
        tap(dialog(), R.id.tv_jifen);
        Activity book = next();
        assertEquals("1", sent("MCatchSingleGoodsOrServiceCoupon").get("buyType"));
        assertTrue(texts(book).toString(), texts(book).contains("80.00红包"));
        click(book, R.id.rel_ly);
        ((EditText) dialog().findViewById(R.id.dialog_editshuru)).setText("  ");
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("留言不能为空", toast());
        ((EditText) dialog().findViewById(R.id.dialog_editshuru)).setText("周末");
        tap(dialog(), R.id.dialog_btnqueding);
        // The third argument, 300, is the user's red-packet balance, shown on the pay sheet as
        // "使用红包300".
        Backend.answer("MCommitServiceOrder", payOrder("y3", "80", "300"));
        click(book, "提交");
        assertEquals("1", sent("MCommitServiceOrder").get("buyType"));
        assertEquals("周末", sent("MCommitServiceOrder").get("info"));
        assertEquals("使用红包300", ((TextView) dialog().findViewById(R.id.tv_yue)).getText().toString());
        Backend.answer("MToPayService", payOrder("y3", "0"));
        // A non-empty coupon list after payment leads to FrgGiveCoupon; an empty one leads to
        // FrgYuyueOrder.
        Backend.answer("MPresentCoupons", new MCouponList(Arrays.asList(OrderTest.coupon("k3", "100", "10")), "1"));
        tap(dialog(), R.id.clktv_duihuan);
        assertEquals("y3", sent("MToPayService").get("id"));
        assertEquals("1", sent("MToPayService").get("buyType"));
        assertEquals("支付成功", toast());
        assertEquals("FrgGiveCoupon", nextScreen());
        // Consumes the started FrgGiveCoupon screen so the next nextScreen() check sees only later
        // starts.
        next();

        // Lets the booking button on the still-open detail screen accept a second tap.
        next1s();
        click(detail, "预约");
        tap(dialog(), R.id.tv_vip);
        Activity card = next();
        assertEquals("2", sent("MCatchSingleGoodsOrServiceCoupon").get("buyType"));
        // With the member card, the commit reply already settles the order, so submitting goes
        // straight to FrgYuyueOrder without a MToPayService request.
        Backend.answer("MCommitServiceOrder", payOrder("y4", "0"));
        Backend.answer("MPresentCoupons", new MCouponList.Builder().build());
        click(card, "提交");
        assertEquals("2", sent("MCommitServiceOrder").get("buyType"));
        assertEquals("FrgYuyueOrder", nextScreen());
    }

    /** 我的 → 预约订单: badges, cancel, pay (red packets in place, cash via FrgPay), refund, delete, detail with its QR. */
    @Test
    public void myBookings() {
        login(1);
        // bookings() counts the states 1, 1, 3 and 5 into payNum 2 and verifyNum 1, which become
        // the two badges. Rows 0 to 3 are b1, b2, b3 and b5.
        Backend.answer("MConventionServiceOrder", bookings(booking("b1", 1, 1), booking("b2", 1, 2), booking("b3", 3, 1), booking("b5", 5, 1)));
        Activity home = launch();
        click(home, "我的");
        click(home, "预约订单");
        Activity list = next();
        // The first tab loads with state=0; the 待使用 tab reloads with state=3.
        assertTrue(Backend.requests("MConventionServiceOrder").toString().contains("state=0"));
        assertEquals("2", ((TextView) view(list, R.id.tv_dfk_num)).getText().toString());
        assertEquals("1", ((TextView) view(list, R.id.tv_dsy_num)).getText().toString());
        click(list, "待使用");
        assertTrue(Backend.requests("MConventionServiceOrder").toString().contains("state=3"));

        // Every tab gets the same canned list, so row positions keep matching b1, b2, b3 and b5.
        ListView rows = visibleList(list);
        Backend.answer("MDelServiceOrder", new MRet(1, "ok"));
        // A successful cancel reloads the list, so the request count must grow past this mark.
        int before = Backend.requests("MConventionServiceOrder").size();
        row(rows, 0).findViewById(R.id.tv_state1).performClick(); // 取消订单
        settle();
        assertEquals("b1", sent("MDelServiceOrder").get("id"));
        assertTrue(Backend.requests("MConventionServiceOrder").size() > before);

        Backend.answer("MToPayService", payOrder("b2", "0"));
        // b2 has payCate 2 and pays in place with red packets, sending buyType 1 without opening a
        // new screen.
        row(rows, 1).findViewById(R.id.tv_state2).performClick(); // 付款 (红包)
        settle();
        assertEquals("1", sent("MToPayService").get("buyType"));
        assertEquals("支付成功", toast());

        // b1 has payCate 1, so paying opens FrgPay, which sends buyType 3.
        row(rows, 0).findViewById(R.id.tv_state2).performClick(); // 付款 (现金) → FrgPay
        Activity pay = next();
        Backend.answer("MPresentCoupons", new MCouponList.Builder().build());
        click(pay, "提交");
        assertEquals("b1", sent("MToPayService").get("id"));
        assertEquals("3", sent("MToPayService").get("buyType"));
        assertEquals("s3", sent("MPresentCoupons").get("storeIds"));
        assertEquals("支付成功", toast());
        assertTrue(pay.isFinishing());

        Backend.answer("MUpdateServiceOrder", new MRet(1, "ok"));
        // The refund goes out as MUpdateServiceOrder type 2. An empty reason is refused first.
        row(rows, 2).findViewById(R.id.tv_state1).performClick(); // 申请退款
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("退款理由不能为空", toast());
        ((EditText) dialog().findViewById(R.id.dialog_editshuru)).setText("行程有变");
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals(Arrays.asList("2", "b3", "行程有变"), Arrays.asList(sent("MUpdateServiceOrder").get("type"),
                sent("MUpdateServiceOrder").get("id"), sent("MUpdateServiceOrder").get("info")));

        Backend.answer("MDelUserSelfOrder", new MRet(1, "ok"));
        // Deleting the state-5 booking sends orderType 3 together with the booking id.
        row(rows, 3).findViewById(R.id.tv_state3).performClick(); // 删除订单
        settle();
        assertEquals(Arrays.asList("3", "b5"), Arrays.asList(sent("MDelUserSelfOrder").get("orderType"), sent("MDelUserSelfOrder").get("orderId")));

        // Detail state 3 shows as 待验证 with the verify code, and the QR view gets a drawable.
        Backend.answer("MConventionServiceDetail", info("b3", 3));
        row(rows, 2).findViewById(R.id.lin_detail).performClick();
        Activity detail = next();
        assertEquals("b3", sent("MConventionServiceDetail").get("id"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("订单号Y-b3", "待验证", "验证码：886622", "申请退款", "联系人：张三")));
        assertNotNull(((ImageView) view(detail, R.id.iv_yzm)).getDrawable());
        click(detail, "申请退款");
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("退款理由不能为空", toast());
        ((EditText) dialog().findViewById(R.id.dialog_editshuru)).setText("不去了");
        // The reload after the refund gets state 8, which the screen shows as 退款中.
        Backend.answer("MConventionServiceDetail", info("b3", 8));
        tap(dialog(), R.id.dialog_btnqueding);
        assertEquals("不去了", sent("MUpdateServiceOrder").get("info"));
        assertTrue(texts(detail).contains("退款中"));
        click(detail, "删除订单");
        assertEquals("b3", sent("MDelUserSelfOrder").get("orderId"));
        assertTrue(detail.isFinishing());
    }

    /** A 待评价 booking → 评价 → FrgAddFuwuComment: empty text, a refused answer, then stars, text, anonymous. */
    @Test
    public void reviewService() throws Exception {
        login(1);
        // A state-4 booking is waiting for review, and its second action opens the review screen.
        Backend.answer("MConventionServiceOrder", bookings(booking("b4", 4, 1)));
        Activity list = open(com.lanbevio.htc.frg.FrgYuyueOrder.class, TitleAct.class);
        row(visibleList(list), 0).findViewById(R.id.tv_state2).performClick();
        Activity review = next();
        assertTrue(texts(review).toString(), texts(review).containsAll(Arrays.asList("洗剪吹", "定金20元")));
        click(review, "提交");
        assertEquals("请输入评价内容", toast());

        ((RatingBar) view(review, R.id.rb_pf)).setRating(4);
        type(review, R.id.et_comment, "手艺好");
        click(review, "匿名");
        // The first picked photo is uploaded and answered "img9".
        Backend.answer("MUploadFile", new MRet(1, "img9"));
        OrderTest.addPhoto(review);
        // photoBeforeAnswer adds a.jpg and b.jpg and then deletes a.jpg, so the images sent are
        // "img9,b.jpg".
        OrderTest.photoBeforeAnswer(review);
        // The first submit is refused by the server; the screen stays open with the message as the
        // toast.
        Backend.error("MAddCommentStore", 4005, "订单未完成");
        next1s();
        click(review, "提交");
        assertEquals("订单未完成", toast());
        assertFalse(review.isFinishing());

        Backend.answer("MAddCommentStore", new MRet(1, "ok"));
        // After a successful review the booking list is reloaded.
        int before = Backend.requests("MConventionServiceOrder").size();
        next1s();
        click(review, "提交");
        // The store id s3 and order id b4 come from booking(), and 4 stars come from the rating
        // bar.
        assertEquals(Arrays.asList("s3", "b4", "4", "手艺好", "0", "1"), Arrays.asList(sent("MAddCommentStore").get("storeId"),
                sent("MAddCommentStore").get("orderId"), sent("MAddCommentStore").get("stars"), sent("MAddCommentStore").get("content"),
                sent("MAddCommentStore").get("isHide"), sent("MAddCommentStore").get("type")));
        assertEquals("img9,b.jpg", sent("MAddCommentStore").get("imgs"));
        assertEquals("评论成功", toast());
        assertTrue(review.isFinishing());
        assertTrue(Backend.requests("MConventionServiceOrder").size() > before);
    }

    // ---- answers ----

    static MServiceDetails service(String id, int total) {
        // Builds the detail reply; total decides whether booking is allowed, and content is a path
        // appended to BaseConfig.getUri(). The other fields supply the texts checked in
        // serviceDetail.
        MServiceDetails.Builder b = new MServiceDetails.Builder();
        b.id = id; b.name = "洗剪吹"; b.storeName = "美发店"; b.storeId = "s3"; b.img = ""; b.imgs = ""; b.price = "80"; b.oldPrice = "100";
        b.deposit = "20"; b.credit = "2"; b.freeDepositLevel = 3; b.sellCount = 8; b.address = "东城区2号"; b.total = total; b.isCollect = 0;
        b.hasVideo = 0; b.hasVipCard = 1; b.content = "/" + id + ".html"; b.description = "剪前请先预约";
        return b.build();
    }

    /**
     * Builds one store, s3, holding a single 80 service, so the booking screens show ¥80.00. It
     * also sets a member-card balance of 50.
     */
    static MShoppingCartList serviceCart() {
        MCart.Builder g = new MCart.Builder();
        g.id = "f1"; g.title = "洗剪吹"; g.nowPrice = "80"; g.img = ""; g.num = 1;
        MShoppingCart.Builder s = new MShoppingCart.Builder();
        s.storeId = "s3"; s.storeName = "美发店"; s.total = "80"; s.goods = Arrays.asList(g.build()); s.vipCardBalance = "50";
        MShoppingCartList.Builder l = new MShoppingCartList.Builder();
        l.cart = Arrays.asList(s.build());
        return l.build();
    }

    /**
     * Builds one booking row. state picks its tab and actions, payCate picks in-place red-packet
     * pay (2) or FrgPay (1), and code becomes "Y-" plus the id.
     */
    static MServiceConvention booking(String id, int state, int payCate) {
        MServiceConvention.Builder b = new MServiceConvention.Builder();
        b.orderId = id; b.code = "Y-" + id; b.serviceId = "f1"; b.state = state; b.img = ""; b.serviceName = "洗剪吹"; b.servicePrice = "80";
        b.deposit = "20"; b.payCate = payCate; b.storeId = "s3"; b.backState = 1; b.isCanDel = 1;
        return b.build();
    }

    /**
     * Counts states 1, 3 and 4 into payNum, verifyNum and commentNum, and ignores any other state.
     * For example, states 1, 1, 3 and 5 give 2, 1 and 0.
     */
    static MServiceConventionList bookings(MServiceConvention... list) {
        MServiceConventionList.Builder l = new MServiceConventionList.Builder();
        l.list = Arrays.asList(list);
        int pay = 0, verify = 0, comment = 0;
        for (MServiceConvention b : list) {
            pay += b.state == 1 ? 1 : 0;
            verify += b.state == 3 ? 1 : 0;
            comment += b.state == 4 ? 1 : 0;
        }
        l.payNum = pay; l.verifyNum = verify; l.commentNum = comment;
        return l.build();
    }

    /**
     * Builds the booking detail reply; state sets the status text, and verifyCode is both shown
     * and drawn as the QR image.
     */
    static MServiceInfo info(String id, int state) {
        MServiceInfo.Builder b = new MServiceInfo.Builder();
        b.orderId = id; b.code = "Y-" + id; b.serviceId = "f1"; b.img = ""; b.serviceName = "洗剪吹"; b.servicePrice = "80"; b.deposit = "20";
        b.state = state; b.orderTotal = "80"; b.realPay = "80"; b.verifyCode = "886622"; b.personNum = 2; b.linkman = "张三";
        b.contactPhone = "13800138000"; b.payCate = 1; b.storeId = "s3"; b.createTime = "2024-05-01 10:00"; b.presentCreate = "2"; b.backState = 1;
        return b.build();
    }
}
