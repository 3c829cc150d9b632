/*
 * Robolectric tests of store screens: retail and service store detail, search inside a store or
 * restaurant, favouriting, the favourites list and sharing. Each test registers canned answers or
 * errors by request name through Backend before opening or tapping. It then checks the requests
 * the app sent and what the screen shows. The static fixtures and helpers at the end are also used
 * by the card and route tests. store and answerStoreDetail prepare a store detail, row and nth
 * reach views inside lists and screens, frg fetches a live fragment, and sheet unwraps a share
 * chooser.
 */
package com.lanbevio.htc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.daltetia.catering.proto.MCateMenu;
import com.daltetia.catering.proto.MDishes;
import com.daltetia.catering.proto.MMenu;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MGoodsComment;
import com.daltetia.common.proto.MGoodsCommentList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MScSnSon;
import com.daltetia.common.proto.MScStore;
import com.daltetia.common.proto.MUser;
import com.daltetia.fx.proto.MAnnounceList;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.galtelix.proto.MServiceDetails;
import com.galtelix.proto.MStoreServices;
import com.galtelix.proto.MStoreServicesList;
import com.galtelix.proto.MStoreType;
import com.galtelix.proto.MStoreTypeList;
import com.lanbevio.htc.frg.FrgCanyinComment;
import com.lanbevio.htc.frg.FrgFuWuStoreDetail;
import com.lanbevio.htc.frg.FrgFuwuDetail;
import com.lanbevio.htc.frg.FrgGiveCoupon;
import com.lanbevio.htc.frg.FrgGoodDetail;
import com.lanbevio.htc.frg.FrgSearchCanyinGood;
import com.lanbevio.htc.frg.FrgStoreDetail;
import com.lanbevio.htc.frg.FrgStoreFuwu;
import com.lanbevio.htc.frg.FrgStoreGood;
import com.lanbevio.htc.frg.FrgStoreRexiao;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.handle.MHandler;
import com.torneVo.proto.MFocusList;
import com.torneVo.proto.MStore2;
import com.torneVo.proto.MStoreList2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/** Stores: retail and service store detail, search in a store, favourites, share. */
public class StoreTest extends AppTest {

    // Home guess-you-like row -> retail store detail: header, notice, goods by category, hot tab, buttons.
    @Test
    public void retailStoreDetail() {
        // The home list gets one guessed store, so row 5 below is store s1.
        Backend.answer("MGuessYouLikeStore", new MStoreList2(Arrays.asList(store("s1", 1, 0))));
        Activity home = launch();
        // The detail answers are registered after launch but before the row click that requests
        // them.
        answerStoreDetail(store("s1", 1, 0));
        Backend.answer("MInStoreCateList", new MStoreTypeList(Arrays.asList(cate("001", "水果"), cate("002", "饮料"))));
        Backend.answer("MStoreGoodsList", goods(goods("g1", "苹果"), goods("g2", "香蕉")));
        Backend.answer("MServiceStoreHot", goods(goods("g3", "西瓜")));

        row(view(home, R.id.mMPageListView), 5).findViewById(R.id.lin_detail).performClick();
        assertEquals("FrgStoreDetail", nextScreen());
        Activity store = next();
        assertEquals("s1", sent("MStoreDetail").get("id"));
        List<String> texts = texts(store);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("好店s1", "今日全场八折", "会员卡", "全部宝贝", "热销推荐")));

        FrgStoreGood good = frg(FrgStoreGood.class);
        assertEquals(2, good.id_stickynavlayout_innerscrollview.getAdapter().getCount());
        // Only two categories are answered, yet the category list has three entries. Position 2
        // sends "002", so position 0 is an extra leading entry and the answered categories follow
        // it.
        assertEquals(3, good.lv_cate.getAdapter().getCount());
        // performItemClick goes through the list's item listener, and settle() lets the new goods
        // request go out before its cateCode is read.
        good.lv_cate.performItemClick(null, 2, 2);
        settle();
        assertEquals("002", sent("MStoreGoodsList").get("cateCode"));

        click(store, "热销推荐");
        // The hot tab is page 1 of the view pager, and its fragment lists the single hot goods g3.
        assertEquals(1, ((android.support.v4.view.ViewPager) view(store, R.id.id_stickynavlayout_viewpager)).getCurrentItem());
        assertEquals(1, frg(FrgStoreRexiao.class).id_stickynavlayout_innerscrollview.getAdapter().getCount());

        // hasPanorama is 0 in the store fixture, so the panorama tap only toasts.
        click(store, R.id.lin_quanjing);
        assertEquals("该商家暂无全景图", toast());
        // The dial intent uses the fixture's qq field, 13900000000, as the tel: number.
        click(store, R.id.clklin_lxsj);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
        click(store, R.id.clktv_info);
        assertEquals("FrgStoreJianjie", nextScreen());
        // Takes the info screen's started intent off the application, so a later started-activity
        // check does not read it.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // With the detail request failing, the screen has no store. Tapping contact then starts
        // nothing, and no screen is queued.
        Backend.error("MStoreDetail", 1, "网络错误");
        Activity unloaded = open(FrgStoreDetail.class, TitleAct.class, "mid", "s1");
        click(unloaded, R.id.clklin_lxsj); // no store detail: nothing to dial
        assertNull(nextScreen());
    }

    // The server says the store has expired (App.ERROR_STORE_EXPIRED): its text is shown and the detail closes.
    @Test
    public void expiredStoreClosesDetail() {
        // The expired-store error code must get its message toasted and the detail activity
        // finished.
        Backend.error("MStoreDetail", App.ERROR_STORE_EXPIRED, "该店铺已过期");
        Activity store = open(FrgStoreDetail.class, TitleAct.class, "mid", "s1");
        assertTrue(ShadowToast.showedToast("该店铺已过期"));
        assertTrue(store.isFinishing());
    }

    // Service store detail: services by category, reviews tab with the count, all reviews; 预约 lists services.
    @Test
    public void serviceStoreDetailWithReviews() {
        // Copies store s3 (storeType 3) and clears its focus list, giving a service store without
        // a banner.
        MStore2.Builder noBanner = new MStore2.Builder(store("s3", 3, 0));
        noBanner.focus = Collections.emptyList();
        answerStoreDetail(noBanner.build());
        Backend.answer("MInStoreCateList", new MStoreTypeList(Arrays.asList(cate("101", "美发"))));
        Backend.answer("MHotServicesList", services(service("f1", "洗剪吹"), service("f2", "烫发")));
        // The comment answer carries sum 12 but holds only two comments. The tab header shows the
        // sum, while the full list shows the two rows.
        Backend.answer("MCommentListStore", comments(12, comment("很好"), comment("不错")));
        Activity store = open(FrgFuWuStoreDetail.class, TitleAct.class, "mid", "s3");
        assertTrue(texts(store).containsAll(Arrays.asList("好店s3", "全部服务", "评价", "今日全场八折")));

        FrgStoreFuwu fuwu = frg(FrgStoreFuwu.class);
        assertEquals(2, fuwu.id_stickynavlayout_innerscrollview.getAdapter().getCount());
        // With one category answered, position 1 sends "101", so position 0 is again the extra
        // leading entry.
        fuwu.lv_cate.performItemClick(null, 1, 1);
        settle();
        assertEquals("101", sent("MHotServicesList").get("cateCode"));
        row(fuwu.id_stickynavlayout_innerscrollview, 0).findViewById(R.id.lin_detail).performClick();
        assertEquals("FrgFuwuDetail", nextScreen());
        // Takes the service detail's started intent off the application before the tab checks.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        click(store, "评价");
        FrgCanyinComment reviews = frg(FrgCanyinComment.class);
        assertEquals("全部评价(12)", reviews.clktv_comment_num.getText().toString());
        assertEquals("s3", sent("MCommentListStore").get("storeId"));
        reviews.clktv_comment_num.performClick();
        assertEquals("FrgStoreCommentList", nextScreen());
        Activity all = next();
        assertEquals(2, ((ListView) view(all, R.id.mMPageListView)).getAdapter().getCount());
        assertTrue(texts(all).contains("全部评价"));

        click(store, R.id.lin_quanjing);
        assertEquals("该商家暂无全景图", toast());
        // The booking button opens the full services list, which asks with an empty cateCode.
        click(store, R.id.clktv_yuyue);
        assertEquals("FrgStoreFuwuList", nextScreen());
        Activity list = next();
        assertEquals("", sent("MHotServicesList").get("cateCode"));
        assertEquals(2, ((ListView) view(list, R.id.mMPageListView)).getAdapter().getCount());
    }

    // Search inside a store (title 🔍) and inside a restaurant; result rows open the goods / dish detail.
    @Test
    public void searchInStoreAndRestaurant() {
        answerStoreDetail(store("s1", 1, 0));
        Activity store = open(FrgStoreDetail.class, TitleAct.class, "mid", "s1");
        // The title bar's search opens the in-store search, which sends the store id s1 together
        // with the typed keyword.
        click(store, R.id.head_right3);
        assertEquals("FrgSearchStoreGood", nextScreen());
        Activity search = next();
        Backend.answer("MStoreGoodsList", goods(goods("g5", "苹果汁"), goods("g6", "苹果干")));
        imeSearch(search, "苹果");
        assertEquals("苹果", sent("MStoreGoodsList").get("keyword"));
        assertEquals("s1", sent("MStoreGoodsList").get("id"));
        ListView result = view(search, R.id.mMPageListView);
        assertEquals(2, result.getAdapter().getCount());
        // Row 1 is g6, and its detail intent carries g6 as mid.
        row(result, 1).findViewById(R.id.lin_detail).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(detail.getStringExtra("className").endsWith("FrgGoodDetail"));
        assertEquals("g6", detail.getStringExtra("mid"));

        Backend.answer("MStoreMenu", menu(dish("d1", "牛肉面"), dish("d2", "鸡蛋面")));
        // The restaurant search is opened directly with mid c1. Its menu answer has one category
        // holding both dishes, so the match list shows two rows.
        Activity canyin = open(FrgSearchCanyinGood.class, TitleAct.class, "mid", "c1");
        imeSearch(canyin, "面");
        assertEquals("面", sent("MStoreMenu").get("keyword"));
        assertEquals("c1", sent("MStoreMenu").get("id"));
        ListView dishes = view(canyin, R.id.mMPageListView);
        assertEquals(2, dishes.getAdapter().getCount());
        row(dishes, 0).findViewById(R.id.lin_detail).performClick();
        assertEquals("FrgCanyinGoodsDetail", nextScreen());
    }

    // Favourite / unfavourite a store, goods, a service (logged out → login first).
    @Test
    public void favouriteStoreGoodsService() {
        answerStoreDetail(store("s1", 1, 0));
        Activity store = open(FrgStoreDetail.class, TitleAct.class, "mid", "s1");
        // While logged out, favouriting only toasts and opens login, and no collect request is
        // sent.
        click(store, R.id.head_right);
        assertEquals("请先登录", toast());
        assertEquals("FrgLogin", nextScreen());
        assertTrue(Backend.requests("MEditCollect").isEmpty());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        login(1);
        Backend.answer("MEditCollect", new MRet(0, ""));
        click(store, R.id.head_right);
        assertEquals("收藏成功", toast());
        // Collect request fields for a store: type "2", id s1, op "1" to add. The second tap sends
        // op "2" to remove.
        assertEquals(Arrays.asList("2", "s1", "1"), Arrays.asList(sent("MEditCollect").get("type"), sent("MEditCollect").get("id"), sent("MEditCollect").get("op")));
        click(store, R.id.head_right);
        assertEquals("取消收藏成功", toast());
        assertEquals("2", sent("MEditCollect").get("op"));

        // Registered before opening the goods detail, next to the detail itself. The goods
        // favourite below must send type "1"; the service favourite sends type "3".
        Backend.answer("MShopCartNum", new MRet(0, "0"));
        Backend.answer("MGoodsDetail", goodsDetail("g1", 10, false));
        Activity goods = open(FrgGoodDetail.class, TitleAct.class, "mid", "g1", "category", "1");
        click(goods, R.id.clktv_collect);
        assertEquals("收藏成功", toast());
        assertEquals(Arrays.asList("1", "g1", "1"), Arrays.asList(sent("MEditCollect").get("type"), sent("MEditCollect").get("id"), sent("MEditCollect").get("op")));

        Backend.answer("MServicesDetail", serviceDetail("f1"));
        Activity service = open(FrgFuwuDetail.class, TitleAct.class, "mid", "f1", "category", "1");
        click(service, R.id.head_right2);
        assertEquals("收藏成功", toast());
        assertEquals(Arrays.asList("3", "f1", "1"), Arrays.asList(sent("MEditCollect").get("type"), sent("MEditCollect").get("id"), sent("MEditCollect").get("op")));
    }

    // 我的 → 我的收藏: goods, services and stores tabs; a store row opens its detail.
    @Test
    public void myFavourites() {
        login(1);
        Activity home = launch();
        click(home, "我的");
        Backend.answer("MGoodsCollectList", goods(goods("g1", "苹果")));
        // The favourites screen opens on the goods tab and lists the single goods.
        click(home, "我的收藏");
        assertEquals("FrgMyCollect", nextScreen());
        Activity collect = next();
        ListView list = view(collect, R.id.mMPageListView);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(texts(collect).contains("苹果"));

        Backend.answer("MServiceCollectList", services(service("f1", "洗剪吹"), service("f2", "烫发")));
        click(collect, "服务");
        // All tabs refill the same list view, so its count follows each new answer: two services,
        // then two stores.
        assertEquals(2, list.getAdapter().getCount());
        Backend.answer("MStoreCollectList", new MStoreList2(Arrays.asList(store("s1", 1, 0), store("s3", 3, 0))));
        click(collect, "店铺");
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is s3 with storeType 3, and it opens the service store detail rather than the
        // retail one.
        row(list, 1).findViewById(R.id.lin_detail).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(detail.getStringExtra("className").endsWith("FrgFuWuStoreDetail"));
        assertEquals("s3", detail.getStringExtra("mid"));
    }

    // Share a store (logged out → login first) through the share sheet; share reward after payment, once.
    @Test
    public void shareStoreAndReward() {
        answerStoreDetail(store("s1", 1, 0));
        Activity store = open(FrgStoreDetail.class, TitleAct.class, "mid", "s1");
        click(store, R.id.head_right2);
        assertEquals("请先登录", toast());
        assertEquals("FrgLogin", nextScreen());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // login(1) returns the user. A copy with qrCode Q1 is set as F.mUser, and the share text
        // is expected to carry that code.
        MUser.Builder user = new MUser.Builder(login(1));
        user.qrCode = "Q1";
        F.mUser = user.build();
        click(store, R.id.head_right2);
        Intent send = sheet();
        assertEquals("好店s1", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text must end with the store link built from store id s1 and qrCode Q1.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("storeDetail?storeId=s1&qrCode=Q1"));

        Backend.answer("MShareAwardMoney", new MRet(0, ""));
        MCoupon.Builder coupon = new MCoupon.Builder();
        coupon.id = "c1";
        coupon.value = "5";
        coupon.full = "50";
        coupon.storeId = "s1";
        coupon.storeName = "好店s1";
        MCouponList.Builder coupons = new MCouponList.Builder();
        coupons.list = Arrays.asList(coupon.build());
        // Opens the coupon-gift screen with state 1, store s1, and a one-coupon list passed as
        // data.
        Activity paid = open(FrgGiveCoupon.class, TitleAct.class, "state", 1, "storeid", "s1", "data", coupons.build());
        assertEquals(1, ((ListView) view(paid, R.id.lv_coupon)).getAdapter().getCount());
        click(paid, R.id.clktv_share);
        assertTrue(sheet().getStringExtra(Intent.EXTRA_TEXT).endsWith("storeDetail?storeId=s1&qrCode=Q1"));
        assertEquals("s1", sent("MShareAwardMoney").get("storeId"));
        // A second share, past the drop window, still opens the sheet, yet the reward request
        // count stays at one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(paid, R.id.clktv_share);
        sheet();
        assertEquals(1, Backend.requests("MShareAwardMoney").size());
    }

    /**
     * Store fixture. Title is "好店" + id and vipCardId is "v" + id, so s2 gives vs2. isVip sets
     * membership and storeType chooses the detail kind (1 or 3 in these tests). hasPanorama 0 and
     * qq feed the panorama toast and dial checks, and address is the route end text.
     */
    static MStore2 store(String id, int storeType, int isVip) {
        MStore2.Builder b = new MStore2.Builder();
        b.id = id;
        b.title = "好店" + id;
        b.score = "4";
        b.storeType = storeType;
        b.personTime = 3;
        b.visCnt = 9;
        b.distance = "1km";
        b.label = "超市";
        b.logo = "";
        b.bg = "";
        b.isCollect = 0;
        b.isVip = isVip;
        b.vipCardId = "v" + id;
        b.vipCardBalance = "20.00";
        b.hasPanorama = 0;
        b.qq = "13900000000";
        b.lat = "39.95";
        b.lng = "116.45";
        b.address = "东城区一号";
        b.remark = "老字号";
        // focus holds one empty focus list; the service test swaps this for an empty list.
        b.focus = Arrays.asList(new MFocusList(Collections.emptyList()));
        return b.build();
    }

    /** The answers a store detail asks for: the store, no coupons, one notice. */
    static void answerStoreDetail(MStore2 store) {
        // A later answer under the same name replaces one registered here, as in
        // claimStoreCoupon's coupon list.
        Backend.answer("MStoreDetail", store);
        Backend.answer("MStoreTicketList", new MCouponList.Builder().build());
        Backend.answer("MStoreAnnounce", new MAnnounceList(Arrays.asList("今日全场八折")));
    }

    /**
     * Category fixture: code is what a category tap sends as cateCode, and name is its label.
     */
    static MStoreType cate(String code, String name) {
        MStoreType.Builder b = new MStoreType.Builder();
        b.code = code;
        b.typeName = name;
        return b.build();
    }

    /**
     * Goods fixture with fixed price 5.00, old price 6.00, stock 10 and no specs (hasSn 0); only
     * id and title vary.
     */
    static MMiniGoods goods(String id, String title) {
        MMiniGoods.Builder b = new MMiniGoods.Builder();
        b.id = id;
        b.title = title;
        b.logo = "";
        b.total = 10;
        b.price = "5.00";
        b.oldPrice = "6.00";
        b.rebate = "1";
        b.sellCnt = 2;
        b.type = 1;
        b.hasSn = 0;
        return b.build();
    }

    /**
     * Overloaded with the single-goods builder above. Java picks this one when the arguments are
     * MMiniGoods values.
     */
    static MMiniGoodsList goods(MMiniGoods... list) {
        MMiniGoodsList.Builder b = new MMiniGoodsList.Builder();
        b.list = Arrays.asList(list);
        return b.build();
    }

    /**
     * Service fixture with a fixed price, stock and sell count; only id and name vary.
     */
    static MStoreServices service(String id, String name) {
        MStoreServices.Builder b = new MStoreServices.Builder();
        b.id = id;
        b.name = name;
        b.img = "";
        b.price = "30.00";
        b.total = 5;
        b.sellCount = 1;
        b.credit = "2";
        return b.build();
    }

    static MStoreServicesList services(MStoreServices... list) {
        MStoreServicesList.Builder b = new MStoreServicesList.Builder();
        b.list = Arrays.asList(list);
        return b.build();
    }

    static MGoodsComment comment(String content) {
        MGoodsComment.Builder b = new MGoodsComment.Builder();
        b.content = content;
        b.nickName = "李四";
        b.score = "5";
        b.time = "2024-01-01";
        b.headImg = "";
        return b.build();
    }

    /**
     * sum is set apart from the list, so the total shown in the review header can differ from the
     * number of rows.
     */
    static MGoodsCommentList comments(int sum, MGoodsComment... list) {
        MGoodsCommentList.Builder b = new MGoodsCommentList.Builder();
        b.list = Arrays.asList(list);
        b.sum = sum;
        return b.build();
    }

    static MDishes dish(String id, String title) {
        MDishes.Builder b = new MDishes.Builder();
        b.id = id;
        b.title = title;
        b.img = "";
        b.price = "12";
        b.sellCnt = 3;
        b.credit = "1";
        b.total = 9;
        return b.build();
    }

    /**
     * Wraps all dishes in one category with code 01, so a menu answer lists them together.
     */
    static MMenu menu(MDishes... dishes) {
        MCateMenu.Builder c = new MCateMenu.Builder();
        c.cateCode = "01";
        c.cateName = "面食";
        c.dishesList = Arrays.asList(dishes);
        MMenu.Builder b = new MMenu.Builder();
        b.cateMenu = Arrays.asList(c.build());
        return b.build();
    }

    /**
     * A fixed service of store s3; only the id varies.
     */
    static MServiceDetails serviceDetail(String id) {
        MServiceDetails.Builder b = new MServiceDetails.Builder();
        b.id = id;
        b.name = "洗剪吹";
        b.storeName = "好店s3";
        b.storeId = "s3";
        b.img = "";
        b.price = "30.00";
        b.oldPrice = "40.00";
        b.total = 5;
        b.sellCount = 1;
        b.isCollect = 0;
        b.hasVideo = 0;
        b.content = "/service.html";
        b.description = "须知";
        return b.build();
    }

    /** A goods detail of store s1; with specs: 颜色 红/蓝 × 尺码 L, 红L ¥8 stock 3, 蓝L ¥9 stock 5. */
    static MScGoods goodsDetail(String id, int total, boolean specs) {
        // Price keys join son ids in sn order, so "r-l" pairs 颜色's son r with 尺码's son l. total
        // sets only the overall stock. Without specs, sn and pl are empty lists and hasSn is 0.
        MScStore.Builder st = new MScStore.Builder();
        st.id = "s1";
        st.title = "好店s1";
        st.address = "东城区一号";
        MScGoods.Builder b = new MScGoods.Builder();
        b.id = id;
        b.title = "苹果";
        b.img = "";
        b.price = "5.00";
        b.oldPrice = "6.00";
        b.total = total;
        b.max = 0;
        b.type = 1;
        b.isCollect = 0;
        b.sellCnt = 2;
        b.credit = "1";
        b.hasVideo = 0;
        b.hasVipCard = 0;
        b.focusImgs = "";
        b.store = st.build();
        b.hasSn = specs ? 1 : 0;
        b.sn = specs ? Arrays.asList(sn("c", "颜色", son("r", "红"), son("b", "蓝")), sn("z", "尺码", son("l", "L")))
                : Collections.<MScSn>emptyList();
        b.pl = specs ? Arrays.asList(price("r-l", "8.00", 3, "红，L"), price("b-l", "9.00", 5, "蓝，L"))
                : Collections.<MScPriceList>emptyList();
        return b.build();
    }

    private static MScSn sn(String id, String title, MScSnSon... sons) {
        MScSn.Builder b = new MScSn.Builder();
        b.id = id;
        b.title = title;
        b.sons = Arrays.asList(sons);
        return b.build();
    }

    private static MScSnSon son(String id, String title) {
        MScSnSon.Builder b = new MScSnSon.Builder();
        b.id = id;
        b.title = title;
        b.img = "";
        return b.build();
    }

    private static MScPriceList price(String sns, String price, int total, String info) {
        MScPriceList.Builder b = new MScPriceList.Builder();
        b.sns = sns;
        b.price = price;
        b.total = total;
        b.info = info;
        return b.build();
    }

    /** Types a keyword and presses the keyboard's search key. */
    static void imeSearch(Activity a, String keyword) {
        // settle() after the editor action lets the search request go out and the result list fill
        // before the caller reads them.
        EditText et = view(a, R.id.et_search);
        et.setText(keyword);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** The share sheet the app started last: the sent intent inside the chooser. */
    static Intent sheet() {
        // getNextStartedActivity removes the intent it returns, so each call reads the next
        // started one. The assertions fail unless it is a chooser wrapping a send intent.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    /** The live screen (fragment) of that class shown last. */
    @SuppressWarnings("unchecked")
    static <T extends MFragment> T frg(Class<T> type) {
        // Handlers are looked up by the fragment's simple name, and the last one in the list is
        // taken. An empty list throws IndexOutOfBoundsException.
        List<MHandler> handlers = Frame.HANDLES.get(type.getSimpleName());
        return (T) handlers.get(handlers.size() - 1).getFragment();
    }

    /** The row view the list's adapter makes for that position. */
    static View row(ListView list, int position) {
        // Passing null as convertView makes the adapter build a fresh row that is not attached to
        // the list. Clicks on it still reach listeners the adapter set on the row.
        return list.getAdapter().getView(position, null, list);
    }

    /** The n-th (from 0) view with that id in the screen, in layout order. */
    static View nth(Activity a, int id, int n) {
        // Throws IndexOutOfBoundsException when fewer than n + 1 views carry the id.
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        return found.get(n);
    }

    private static void collect(View v, int id, List<View> found) {
        // A view is recorded before its children, giving depth-first pre-order, which is the order
        // nth counts in.
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }
}
