/*
 * Robolectric tests that drive the search, activity-zone, flash-sale, news, panorama and content
 * screens through the app's UI and check what each screen shows, which screen it starts with which
 * extras, and which parameters it sends to Backend. Each test gives Backend its answers (most
 * before the screen that asks for them opens), launches home or opens one screen, then acts
 * through the tap, pick and popup helpers imported from BrowseTest. It checks the results with
 * assertShows, started and sent. The helpers at the end build goods answers, stand in for a link
 * tap or the keyboard's search key, move the clock past the double-click guard and read list rows.
 */
package com.lanbevio.htc;

import static com.lanbevio.htc.BrowseTest.assertShows;
import static com.lanbevio.htc.BrowseTest.homeAnswers;
import static com.lanbevio.htc.BrowseTest.pick;
import static com.lanbevio.htc.BrowseTest.popup;
import static com.lanbevio.htc.BrowseTest.started;
import static com.lanbevio.htc.BrowseTest.store;
import static com.lanbevio.htc.BrowseTest.tap;
import static com.lanbevio.htc.BrowseTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belvotia.proto.MHotSearch;
import com.belvotia.proto.MHotSearchList;
import com.belvotia.proto.MSysSet;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScStore;
import com.daltetia.fx.proto.MActivityCategory;
import com.daltetia.fx.proto.MActivityCategoryList;
import com.daltetia.fx.proto.MIndexModule;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MNewsCate;
import com.daltetia.fx.proto.MNewsCateList;
import com.daltetia.fx.proto.MNewsList;
import com.daltetia.fx.proto.MNews;
import com.lanbevio.htc.frg.FrgActGood;
import com.lanbevio.htc.frg.FrgNewsFram;
import com.lanbevio.htc.frg.FrgQianggou;
import com.lanbevio.htc.frg.FrgQuanjingtu;
import com.lanbevio.htc.frg.FrgSearchNew;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.torneVo.proto.MFocus;
import com.torneVo.proto.MFocusList;
import com.torneVo.proto.MStore2;
import com.torneVo.proto.MStoreList2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

/**
 * Search, activity zones, flash sale, news, panorama and the content pages.
 */
@Config(qualifiers = "w360dp-h3000dp")
public class BrowsePagesTest extends AppTest {

    /** Search stores, then goods and services (mode popup, hot word), with the empty-keyword checks. */
    @Test
    public void search() {
        // The home page needs its own answers before launch; the hot word and the store and goods
        // answers are what the search screen and its results read.
        homeAnswers();
        Backend.answer("MHotSearchKeywords", new MHotSearchList(Arrays.asList(new MHotSearch("h1", "保洁", 2))));
        Backend.answer("MSearchStore", new MStoreList2(Arrays.asList(store("s5", "火锅城", 2))));
        Backend.answer("MGoodsList", new MMiniGoodsList(Arrays.asList(goods("g5", "红富士", 1)), null));
        Activity home = launch();
        click(home, R.id.clktv_search);
        Activity search = next();
        assertShows(search, "店铺", "保洁");

        // With nothing typed, the search button and the keyboard's search key each show their own
        // toast text, and neither starts a screen.
        click(search, R.id.clktv_search);
        assertEquals("请输入要搜索的关键字", toast());
        imeSearch(search);
        assertEquals("请输入搜索关键字", toast());
        assertNull(nextScreen());

        type(search, R.id.et_search, "火锅");
        // The search button was already clicked above, so without moving the clock this second
        // click would be dropped.
        later();
        click(search, R.id.clktv_search);
        assertEquals("FrgSearchResult", nextScreen());
        Activity result = next();
        assertShows(result, "火锅", "火锅城");
        // The typed keyword reaches the store search request as its "keyword" parameter.
        assertEquals("火锅", sent("MSearchStore").get("keyword"));
        tap(result, "火锅城");
        // A store built with storeType 2 opens FrgCaiyinDetail with its id as "mid", the same
        // mapping browseHome checks for the guess-you-like stores.
        assertEquals("s5", started("FrgCaiyinDetail").getStringExtra("mid"));
        // Back on the search screen, the keyword stays on show after the search.
        assertShows(search, "火锅");

        // Switching the mode through the popup to goods hides the history section, since no goods
        // search has been made yet.
        click(search, R.id.rel_type);
        tap(popup(R.id.lin_goods), "商品");
        assertEquals("商品", text(search, R.id.tv_type));
        assertEquals(View.GONE, view(search, R.id.lin_history).getVisibility());
        type(search, R.id.et_search, "苹果");
        imeSearch(search);
        // The intent is only peeked here, not taken, so next() below can still open the result
        // screen; goods mode sends state 3, against 2 for services and 1 for stores.
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(3, goods.getIntExtra("state", 0));
        result = next();
        assertShows(result, "苹果", "红富士");
        assertEquals("苹果", sent("MGoodsList").get("keyword"));

        // The hot word was answered with type 2, so picking it searches as a service (state 2) and
        // also switches the mode label to the service text.
        pick((AdapterView<?>) view(search, R.id.gv_remen), "保洁");
        Intent service = started("FrgSearchResult");
        assertEquals("保洁", service.getStringExtra("key"));
        assertEquals(2, service.getIntExtra("state", 0));
        assertEquals("服务", text(search, R.id.tv_type));
    }

    /** Each mode keeps its own history, a keyword is kept once, one inside another is kept too, clearing empties it. */
    @Test
    public void searchHistory() {
        // Opened straight on the search screen with "from" 2, so no home answers are needed.
        Activity search = open(FrgSearchNew.class, TitleAct.class, "from", 2);
        // Three searches in store mode: a repeat of the same keyword, and one contained in the
        // other; started() takes each result intent off so the next check sees only its own.
        for (String key : new String[]{"火锅", "火锅", "锅"}) {
            type(search, R.id.et_search, key);
            imeSearch(search);
            started("FrgSearchResult");
        }
        ListView history = view(search, R.id.lv_lishi);
        // The repeat is stored once and the contained keyword still gets its own row, in the order
        // first searched.
        assertEquals(Arrays.asList("火锅", "锅"), rows(history));
        pick(history, "锅");
        Intent again = started("FrgSearchResult");
        assertEquals("锅", again.getStringExtra("key"));
        // A history row searches again in store mode, state 1.
        assertEquals(1, again.getIntExtra("state", 0));

        click(search, R.id.rel_type);
        tap(popup(R.id.lin_fuwu), "服务");
        // Service mode has no history yet, so its section is hidden.
        assertEquals(View.GONE, view(search, R.id.lin_history).getVisibility());
        // The mode control was just clicked, so the clock moves on before clicking it again.
        later();
        click(search, R.id.rel_type);
        tap(popup(R.id.lin_store), "商家");
        // Back in store mode its own history shows again, so each mode keeps its own.
        assertEquals(View.VISIBLE, view(search, R.id.lin_history).getVisibility());
        tap(search, "清除历史");
        assertEquals(View.GONE, view(search, R.id.lin_history).getVisibility());
        // The screen is reopened to show the cleared history stays empty, not just hidden on that
        // screen.
        search.finish();
        search = open(FrgSearchNew.class, TitleAct.class, "from", 2);
        assertEquals(View.GONE, view(search, R.id.lin_history).getVisibility());
    }

    /** Home modules open the goods zone, the area activity (by category) and the car zone. */
    @Test
    public void activityZones() {
        // The third MIndexModule value selects the kind of zone (10 goods zone, 13 area activity,
        // 6 car zone) and the fourth is the id handed on; the modules fill clkiv_hd1 to clkiv_hd3
        // in order.
        homeAnswers(new MIndexModule("m1", "", 10, "a7", "服饰专区", 0, 0, ""),
                new MIndexModule("m2", "", 13, "act1", "区域活动", 0, 0, ""),
                new MIndexModule("m3", "", 6, "", "汽车专区", 0, 0, ""));
        Backend.answer("MCateGoodsList", new MMiniGoodsList(Arrays.asList(goods("g7", "衬衫", 1)), null));
        Backend.answer("MActivityCategories", new MActivityCategoryList(Arrays.asList(
                new MActivityCategory("k1", "", "餐饮", "1"), new MActivityCategory("k2", "", "娱乐", "2"))));
        Backend.answer("MActivityStores", new MStoreList2(Arrays.asList(store("s6", "烤鸭店", 1))));
        Backend.answer("MCarGoodsList", new MMiniGoodsList(Arrays.asList(goods("g8", "轮胎", 1)), null));
        Activity home = launch();

        click(home, R.id.clkiv_hd1);
        Activity zone = next();
        assertShows(zone, "服饰专区", "衬衫");
        assertEquals("a7", sent("MCateGoodsList").get("id"));
        // The goods zone asks for its banner with location "6", restricted to the module's id; the
        // red-packet zone asks with location "5" and an empty restriction.
        assertEquals("6", sent("MPlatformFocusList").get("location"));
        assertEquals("a7", sent("MPlatformFocusList").get("restriction"));
        tap(zone, "衬衫");
        assertEquals("g7", started("FrgGoodDetail").getStringExtra("mid"));

        click(home, R.id.clkiv_hd2);
        Activity area = next();
        assertShows(area, "区域活动", "餐饮", "娱乐", "烤鸭店");
        assertEquals("act1", sent("MActivityCategories").get("activityId"));
        // The first category, k1, is loaded as soon as the area screen opens, before any pick.
        assertEquals("k1", sent("MActivityStores").get("categoryId"));
        assertEquals("7", sent("MPlatformFocusList").get("location"));
        pick((ListView) view(area, R.id.lv_cate), "娱乐");
        assertEquals("k2", sent("MActivityStores").get("categoryId"));
        // Changing the category keeps the activity id in the store request.
        assertEquals("act1", sent("MActivityStores").get("activityId"));
        tap(area, "烤鸭店");
        assertEquals("s6", started("FrgStoreDetail").getStringExtra("mid"));

        click(home, R.id.clkiv_hd3);
        Activity cars = next();
        assertShows(cars, "汽车专区", "轮胎");
        assertNotNull(sent("MCarGoodsList"));
        tap(cars, "轮胎");
        Intent tyre = started("FrgGoodDetail");
        assertEquals("g8", tyre.getStringExtra("mid"));
        // Car-zone goods open the goods detail with category "1".
        assertEquals("1", tyre.getStringExtra("category"));
    }

    /** The red-packet zone (mid "3") asks for its own banner and shows the red packets given instead of the old price. */
    @Test
    public void redPacketZone() {
        Backend.answer("MCateGoodsList", new MMiniGoodsList(Arrays.asList(goods("g9", "大米", 1)), null));
        // The zone is opened directly with mid "3" and an empty title.
        Activity zone = open(FrgActGood.class, TitleAct.class, "title", "", "mid", "3");
        assertEquals("5", sent("MPlatformFocusList").get("location"));
        assertEquals("", sent("MPlatformFocusList").get("restriction"));
        // goods() sets rebate "2", shown here as the red-packet line, while the old price "199"
        // must not appear.
        assertShows(zone, "大米", "赠2红包");
        // shown() gives null when no visible view has that exact text.
        assertNull(BrowseTest.shown(zone.getWindow().getDecorView(), "¥199"));
        tap(zone, "大米");
        // The zone's mid "3" is passed on as the goods detail's category.
        assertEquals("3", started("FrgGoodDetail").getStringExtra("category"));
    }

    /** Flash sale from the home strip: on now / coming tabs; a coming item can't be bought yet. */
    @Test
    public void flashSale() {
        login(1);
        homeAnswers();
        Backend.answer("MQuickGoodsList", new MMiniGoodsList(Arrays.asList(goods("q1", "秒杀手机", 1)), null));
        Backend.answer("MGoodsDetail", detail("q1", "秒杀手机"));
        Activity home = launch();
        // The strip item starts the flash-sale screen; started() takes it off so the screen opened
        // by the "more" tap is the one next() returns.
        tap(home, "抢购品");
        started("FrgQianggou");
        tap(home, "更多");
        Activity sale = next();
        assertShows(sale, "限时抢购", "抢购中", "即将开始", "秒杀手机", "¥199");
        // The on-now tab asks for type "1"; the coming tab asks for type "2".
        assertEquals("1", sent("MQuickGoodsList").get("type"));

        tap(sale, "即将开始");
        assertEquals("2", sent("MQuickGoodsList").get("type"));
        tap(sale, "秒杀手机");
        // Peeked, not taken, so next() can still open the detail screen.
        Intent item = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // A coming item carries category "2" and state 2 into the detail, and the detail request
        // sends the same category.
        assertEquals("2", item.getStringExtra("category"));
        assertEquals(2, item.getIntExtra("state", 0));
        Activity goods = next();
        assertEquals("2", sent("MGoodsDetail").get("category"));
        click(goods, R.id.clktv_buy);
        assertEquals("活动即将开始，敬请关注", toast());
        // A coming item's buy button only shows the toast and starts no screen.
        assertNull(nextScreen());
    }

    /** An item on sale now can be bought; a service item opens the service detail. */
    @Test
    public void flashSaleOnNow() {
        login(1);
        // A goods() item of type 2 is a service, so it opens the service detail instead of the
        // goods detail.
        MMiniGoods service = goods("q2", "秒杀保洁", 2);
        Backend.answer("MQuickGoodsList", new MMiniGoodsList(Arrays.asList(goods("q1", "秒杀手机", 1), service), null));
        Backend.answer("MGoodsDetail", detail("q1", "秒杀手机"));
        Activity sale = open(FrgQianggou.class, TitleAct.class);
        tap(sale, "秒杀保洁");
        Intent fuwu = started("FrgFuwuDetail");
        assertEquals("q2", fuwu.getStringExtra("mid"));
        // Taken from the on-now list, the service detail gets state 1.
        assertEquals(1, fuwu.getIntExtra("state", 0));
        tap(sale, "秒杀手机");
        Activity goods = next();
        click(goods, R.id.clktv_buy);
        // An on-now item's buy shows no coming toast and leaves a dialog showing instead.
        assertFalse(ShadowToast.showedToast("活动即将开始，敬请关注"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** News from the home ticker: a tab per category, each with its list, an article's page. */
    @Test
    public void news() {
        homeAnswers();
        Backend.answer("MNewsCateList", new MNewsCateList(Arrays.asList(new MNewsCate("nc1", "本地"), new MNewsCate("nc2", "国际"))));
        Backend.answer("MNewsList", new MNewsList(Arrays.asList(new MNews("n1", "新闻A", "", 5, 0, "2024-01-01"))));
        Backend.answer("MNewsDetail", new MRet(0, "<p>正文</p>"));
        Activity home = launch();
        // The ticker shows each headline with two leading spaces, so the tap has to match that
        // exact text.
        tap(home, "  头条一");
        Activity news = next();
        // The 5 given as the fourth MNews value and the last MNews value both appear as text in
        // the news row.
        assertShows(news, "今日热点", "本地", "国际", "新闻A", "2024-01-01", "5");
        List<String> cates = new ArrayList<String>();
        // Each category tab asks for its own list, so all MNewsList requests are collected and
        // only their membership is checked, not their order.
        for (java.util.Map<String, String> p : Backend.requests("MNewsList")) {
            cates.add(p.get("cateId"));
        }
        assertTrue(cates.containsAll(Arrays.asList("nc1", "nc2")));
        tap(news, "国际");
        // Tapping the second tab moves the pager to index 1.
        assertEquals(1, ((ViewPager) view(news, R.id.mViewPager)).getCurrentItem());

        tap(news, "新闻A");
        Activity article = next();
        assertEquals("n1", sent("MNewsDetail").get("id"));
        assertShows(article, "热点详情");
        // The HTML from the MRet answer is loaded as data with a base URL, not as a URL.
        assertEquals("<p>正文</p>", shadowOf((WebView) view(article, R.id.wv_info)).getLastLoadDataWithBaseURL().data);
    }

    /** A failed category list shows the server's text and no tabs. */
    @Test
    public void newsCategoriesFail() {
        // The category call fails with code 500 and a message, which the screen shows as a toast.
        Backend.error("MNewsCateList", 500, "服务器忙");
        Activity news = open(FrgNewsFram.class, TitleAct.class);
        assertEquals("服务器忙", toast());
        assertEquals(0, ((ViewGroup) view(news, R.id.mViewPagerIndicator)).getChildCount());
        // Without categories no tab is built and no news list is requested.
        assertNull(sent("MNewsList"));
    }

    /** A home module with a panorama opens it after its store; links open screens; a coupon needs login. */
    @Test
    public void panorama() {
        // The sixth and seventh MIndexModule values are 1 and the eighth holds the panorama URL,
        // whose storeId is "9".
        homeAnswers(new MIndexModule("m1", "", 5, "s9", "全景店", 1, 1, "http://pano.example/p?storeId=9"));
        Backend.answer("MUpdateStorePanoramaView", new MRet(0, ""));
        Activity home = launch();
        click(home, R.id.clkiv_hd1);
        // The store detail starts first and the panorama on top of it; the panorama is the last
        // started, so it is checked and taken before the store detail.
        assertEquals("FrgQuanjingtu", nextScreen());
        Activity pano = next();
        assertEquals("s9", started("FrgStoreDetail").getStringExtra("mid"));
        assertShows(pano, "全景图");
        WebView web = view(pano, R.id.wv_info);
        assertEquals("http://pano.example/p?storeId=9", shadowOf(web).getLastLoadedUrl());
        // The panorama id sent is the storeId value read from the page URL.
        assertEquals("9", sent("MUpdateStorePanoramaView").get("panoramaId"));

        // A goods-detail link opens the goods detail with the goodId value as "mid".
        link(web, "http://m.shop.example/h5/m/goodDetail?category=1&sns=&goodId=g5");
        assertEquals("g5", started("FrgGoodDetail").getStringExtra("mid"));
        link(web, "http://m.shop.example/h5/m/serviceStoreDetail?storeId=s7");
        assertEquals("s7", started("FrgFuWuStoreDetail").getStringExtra("mid"));
        // A link outside the shop's page paths loads in the same web view and starts no screen.
        link(web, "http://pano.example/room2");
        assertEquals("http://pano.example/room2", shadowOf(web).getLastLoadedUrl());
        assertNull(nextScreen());
        // Four view reports follow the opening and the three links.
        assertEquals(4, Backend.requests("MUpdateStorePanoramaView").size());

        // Logged out, a coupon link asks for login and claims nothing.
        link(web, "http://m.shop.example/h5/m/myCoupon?couponId=c5");
        assertEquals("请先登录", toast());
        started("FrgLogin");
        assertNull(sent("MGetCouponByPanorama"));
    }

    /** Logged in, a panorama coupon is claimed and shown; a refused claim shows the server's text only. */
    @Test
    public void panoramaCoupon() {
        login(1);
        // The coupon's value, threshold and store name set here are the ones the result dialog
        // shows.
        MCoupon coupon = BrowseTest.coupon("10");
        coupon.full = "100";
        coupon.source = 2;
        coupon.storeName = "小店";
        Backend.answer("MGetCouponByPanorama", coupon);
        Backend.answer("MUpdateStorePanoramaView", new MRet(0, ""));
        Activity pano = open(FrgQuanjingtu.class, TitleAct.class, "url", "http://pano.example/p?storeId=9");
        WebView web = view(pano, R.id.wv_info);
        link(web, "http://m.shop.example/h5/m/myCoupon?couponId=c5");
        // The couponId from the link is sent as "typeId".
        assertEquals("c5", sent("MGetCouponByPanorama").get("typeId"));
        assertEquals("优惠券领取成功", toast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("10", ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("满100元，限小店店铺", ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString());
        // The dialog's coupon link opens FrgMyYhq and closes the dialog.
        dialog.findViewById(R.id.tv_yhq).performClick();
        started("FrgMyYhq");
        assertFalse(dialog.isShowing());

        // A refused claim (error code 1) shows only the server's text; the latest dialog stays the
        // same object, so no new dialog opens.
        Backend.error("MGetCouponByPanorama", 1, "已领取过");
        link(web, "http://m.shop.example/h5/m/myCoupon?couponId=c5");
        assertEquals("已领取过", toast());
        assertTrue(dialog == ShadowDialog.getLatestDialog());
    }

    /** Red-packet rules, member levels, banner pages (custom page and link) and a store's intro. */
    @Test
    public void contentPages() {
        homeAnswers();
        // The third MFocus value picks how the banner opens: 1 shows its fourth value as HTML, 2
        // loads that path after BaseConfig.getUri().
        Backend.answer("MPlatformFocusList", new MFocusList(Arrays.asList(new MFocus("f1", "i1", 1, "<p>活动细则</p>", 0),
                new MFocus("f2", "i2", 2, "/h5/b", 0))));
        Backend.answer("MSysSet", new MSysSet("1", "<p>规则</p>", "2"));
        MStore2 shop = store("s1", "好店", 1);
        shop.remark = "百年老店";
        shop.focus = Arrays.asList(new MFocusList());
        Backend.answer("MStoreDetail", shop);
        Activity home = launch();

        // The banner's first child holds one page per MFocus, in answer order.
        ViewGroup pages = (ViewGroup) ((ViewGroup) view(home, R.id.mCirleCurr)).getChildAt(0);
        pages.getChildAt(0).findViewById(R.id.iv_img).performClick();
        Activity custom = next();
        assertShows(custom, "详情");
        assertEquals("<p>活动细则</p>", shadowOf((WebView) view(custom, R.id.wv_info)).getLastLoadDataWithBaseURL().data);
        pages.getChildAt(1).findViewById(R.id.iv_img).performClick();
        Activity link = next();
        assertEquals(BaseConfig.getUri() + "/h5/b", shadowOf((WebView) view(link, R.id.wv_info)).getLastLoadedUrl());

        // The red-packet tab has to be shown before its rules button can be clicked; the rules
        // page asks MSysSet for type "2".
        tap(home, "红包专享");
        click(home, R.id.clktv_jfsm);
        Activity rules = next();
        assertShows(rules, "红包说明");
        assertEquals("2", sent("MSysSet").get("type"));
        assertEquals("<p>规则</p>", shadowOf((WebView) view(rules, R.id.wv_info)).getLastLoadDataWithBaseURL().data);

        tap(home, "我的");
        // The member-level page is reached from the "我的" tab and asks MSysSet for type "5".
        click(home, R.id.iv_hy);
        Activity levels = next();
        assertShows(levels, "会员等级");
        assertEquals("5", sent("MSysSet").get("type"));

        tap(home, "首页");
        // Back on the home tab, the guess-you-like store "好店" (storeType 1) opens its detail,
        // whose intro button shows the remark set above.
        tap(home, "好店");
        Activity detail = next();
        click(detail, R.id.clktv_info);
        Activity intro = next();
        assertShows(intro, "商家简介", "百年老店");
    }

    // ---- answers and helpers

    static MMiniGoods goods(String id, String title, int type) {
        // The fixed prices and rebate are what the tests look for as "¥199" and the red-packet
        // line; type 1 makes a goods item and 2 a service.
        MMiniGoods g = new MMiniGoods();
        g.id = id;
        g.title = title;
        g.price = "99";
        g.oldPrice = "199";
        g.rebate = "2";
        g.total = 5;
        g.sellCnt = 1;
        g.type = type;
        g.hasSn = 0;
        return g;
    }

    /**
     * A goods detail answer with fixed prices and its store already filled, for the flash-sale buy
     * tests.
     */
    static MScGoods detail(String id, String title) {
        MScGoods g = new MScGoods();
        g.id = id;
        g.title = title;
        g.price = "99";
        g.oldPrice = "199";
        g.total = 5;
        g.max = 0;
        g.hasSn = 0;
        g.type = 1;
        g.isCollect = 0;
        g.sellCnt = 1;
        g.hasVideo = 0;
        g.hasVipCard = 0;
        g.credit = "0";
        g.store = new MScStore();
        g.store.id = "s1";
        g.store.title = "好店";
        g.store.address = "东城";
        return g;
    }

    /** A tap on a link of the page. */
    static void link(WebView web, String url) {
        // Calls the page's WebViewClient the way the web view does for a tapped link, so the app's
        // own URL handling decides whether a screen starts or the page loads.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        settle();
    }

    /** The search key's IME search action. */
    static void imeSearch(Activity search) {
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Fires the search action on the search field the way the keyboard's search key does.
        settle();
    }

    /** Lets the next click on a view clicked before pass the double-click guard. */
    static void later() {
        // Moves Robolectric's clock on by one second.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /**
     * Reads the adapter's items as strings, so it fits only lists whose items are plain keywords,
     * such as the search history.
     */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add((String) list.getAdapter().getItem(i));
        }
        return out;
    }
}
