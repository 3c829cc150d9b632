/*
 * Robolectric tests of the home page, the city chooser, a category's store list with its filters
 * and the nearby tab, plus the shared helpers BrowsePagesTest imports. homeAnswers and
 * districtAnswers give Backend the answers those screens ask for, and city, coupon and store build
 * the model objects. shown() walks the visible views depth first to find exact text, and tap,
 * pick, row, tab and assertShows all build on it. The popup helper reaches views inside the latest
 * popup window, which is not under the activity's own views. started() checks the screen name and
 * then takes that intent off Robolectric's queue, which gives the most recently started intent
 * first.
 */
package com.lanbevio.htc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.common.proto.MIndexQuickShoppingList;
import com.daltetia.common.proto.MQuickImg;
import com.daltetia.fx.proto.MCity;
import com.daltetia.fx.proto.MCityList;
import com.daltetia.fx.proto.MIndexModule;
import com.daltetia.fx.proto.MIndexModuleList;
import com.daltetia.fx.proto.MNearStoreImg;
import com.daltetia.fx.proto.MNews;
import com.daltetia.fx.proto.MNewsList;
import com.daltetia.fx.proto.MTradeArea;
import com.daltetia.fx.proto.MTradeAreaList;
import com.daltetia.fx.proto.MUnionCate;
import com.daltetia.fx.proto.MUnionCateList;
import com.galtelix.proto.MStoreServices;
import com.galtelix.proto.MStoreServicesList;
import com.galtelix.proto.MStoreType;
import com.galtelix.proto.MStoreTypeList;
import com.lanbevio.htc.frg.FrgStore;
import com.mdx.framework.activity.TitleAct;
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
import java.util.Map;

import backend.Backend;

/**
 * The home page, choosing a city, a category's store list with its filters and the nearby tab.
 * A tall screen, so the home list shows all its cards.
 */
@Config(qualifiers = "w360dp-h3000dp")
public class BrowseTest extends AppTest {

    /** The home cards filled from the server, their taps, the coupon popup, an unknown scan. */
    @Test
    public void browseHome() {
        // Logged in, the home page asks for a random coupon and shows it in a popup.
        login(1);
        // A module of kind 14 opens FrgJifenDetail with its id when clkiv_hd1 is clicked.
        homeAnswers(new MIndexModule("m1", "", 14, "j1", "红包商品", 0, 0, ""));
        Backend.answer("MRandomCoupon", new MCouponList(Arrays.asList(coupon("5")), "1"));
        Activity home = launch();

        // The coupon popup opens at launch and is dismissed so it doesn't cover the taps below.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("5", ((TextView) popup.findViewById(R.id.tv_price)).getText().toString());
        // The validity line joins the coupon's beginTime and endTime from coupon().
        assertEquals("有效期：2024.1.1-2024.2.1", ((TextView) popup.findViewById(R.id.tv_time)).getText().toString());
        popup.dismiss();

        // The flash item's 9.9 and 20 appear with the currency sign, and the store's personTime 3
        // and visCnt 9 appear as counts.
        assertShows(home, "北京", "美食", "酒店", "全部分类", "  头条一", "  头条二",
                "敬请期待", "抢购品", "¥9.9", "¥20", "好店", "饭馆", "3人消费", "9人浏览");
        // The quick-shopping request carries area code 110100 while the city label shows 北京.
        assertEquals("110100", sent("MIndexQuickShopping").get("areaCode"));

        // A banner of kind 3 opens the goods detail for its fourth value, g1, with category "1".
        view(home, R.id.mCirleCurr).findViewById(R.id.iv_img).performClick();
        Intent goods = started("FrgGoodDetail");
        assertEquals("g1", goods.getStringExtra("mid"));
        assertEquals("1", goods.getStringExtra("category"));
        tap(home, "美食");
        Intent store = started("FrgStore");
        assertEquals("美食", store.getStringExtra("title"));
        assertEquals("c1", store.getStringExtra("id"));
        tap(home, "全部分类");
        started("FrgAllCate");
        click(home, R.id.clkiv_hd1);
        assertEquals("j1", started("FrgJifenDetail").getStringExtra("mid"));
        tap(home, "好店");
        // storeType 1 opens FrgStoreDetail and storeType 2 opens FrgCaiyinDetail.
        assertEquals("s1", started("FrgStoreDetail").getStringExtra("mid"));
        tap(home, "饭馆");
        assertEquals("s2", started("FrgCaiyinDetail").getStringExtra("mid"));

        // the scanner's text: one that matches no prefix is ignored, a merchant invite is told off
        click(home, R.id.clkiv_sys);
        // The scanner intent is taken off the queue so a result can be delivered to home as the
        // answer to it.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Text that matches no known prefix starts nothing and shows no toast.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "hello"));
        settle();
        assertNull(nextScreen());
        assertFalse(ShadowToast.showedToast("请到本地通商家端注册"));
        tap(home, "扫码支付");
        scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A merchant-registration link shows the toast instead of opening a screen.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "http://m.shop.example/h5/m/registSelect?item=2&chiefId=9"));
        settle();
        assertTrue(ShadowToast.showedToast("请到本地通商家端注册"));

        tap(home, "红包兑换");
        // The exchange shortcut switches to the red-packet tab.
        assertTrue(tab(home, "红包专享").isChecked());
        tap(home, "首页");
        // The booking shortcut switches to the nearby tab, checks its service button and asks for
        // the service list.
        tap(home, "预约");
        assertTrue(tab(home, "附近").isChecked());
        assertTrue(((RadioButton) view(home, R.id.rbtn_fw)).isChecked());
        assertNotNull(sent("MServiceList"));
    }

    /** Logged out, no coupon is asked for and the cart tab sends to the login. */
    @Test
    public void homeLoggedOutCartAsksLogin() {
        homeAnswers();
        Activity home = launch();
        // Logged out, the coupon is never asked for, so no dialog exists at all.
        assertNull(sent("MRandomCoupon"));
        assertNull(ShadowDialog.getLatestDialog());

        tap(home, "购物车");
        assertEquals("请先登录", toast());
        started("FrgLogin");
        // After the login prompt the home tab stays checked and no cart request goes out.
        assertTrue(tab(home, "首页").isChecked());
        assertNull(sent("MShopCartList"));
    }

    /** More categories than fit, a coming flash sale, more than six modules and several coupons. */
    @Test
    public void homeCardsFollowTheAnswers() {
        login(1);
        List<MIndexModule> modules = new ArrayList<MIndexModule>();
        // Seven modules of kind 9; only six fit the image slots.
        for (int i = 1; i <= 7; i++) {
            modules.add(new MIndexModule("m" + i, "", 9, "", "活动" + i, 0, 0, ""));
        }
        homeAnswers(modules.toArray(new MIndexModule[0]));
        List<MUnionCate> cates = new ArrayList<MUnionCate>();
        // Nine categories, of which only the first seven show, followed by the "全部分类" button.
        for (int i = 1; i <= 9; i++) {
            cates.add(new MUnionCate("c" + i, "", "分类" + i));
        }
        Backend.answer("MGetCateBtns", new MUnionCateList(cates));
        // With the last value 1, the home page shows the countdown with "距开始" and hides the goods
        // list lv_data.
        Backend.answer("MIndexQuickShopping", new MIndexQuickShoppingList("23:59", new ArrayList<MQuickImg>(), 1));
        Backend.answer("MRandomCoupon", new MCouponList(Arrays.asList(coupon("5"), coupon("8")), "2"));
        Activity home = launch();

        // Two coupons in the answer give two rows in the popup's list.
        ListView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.lv_hongbao);
        assertEquals(2, coupons.getAdapter().getCount());
        ShadowDialog.getLatestDialog().dismiss();

        List<String> t = texts(home);
        assertTrue(t.containsAll(Arrays.asList("分类1", "分类7", "全部分类", "距开始")));
        assertFalse(t.contains("分类8"));
        assertEquals(View.VISIBLE, view(home, R.id.mRushBuyCountDownTimerView).getVisibility());
        assertEquals(View.GONE, view(home, R.id.lv_data).getVisibility());

        // the seventh module goes to the list under the six images
        ListView more = view(home, R.id.lv_act);
        assertEquals(1, more.getAdapter().getCount());
        more.performItemClick(more.getAdapter().getView(0, null, more), 0, 0);
        started("FrgJifenduobao");
    }

    /** Pick a city by search (saved as a visit), "全国", a hot city and the A-Z list; the home label follows and its list reloads. */
    @Test
    public void chooseCity() {
        homeAnswers();
        // The A-Z list groups the three cities under the letters B, G and S.
        Backend.answer("MCityList", new MCityList(Arrays.asList(city("310100", "上海"), city("110100", "北京"),
                city("440100", "广州")), 2));
        Backend.answer("MVisitCityList", new MCityList(Arrays.asList(city("120100", "天津")), 2));
        Backend.answer("MHotCity", new MCityList(Arrays.asList(city("440300", "深圳"), city("330100", "杭州")), 2));
        Activity home = launch();

        click(home, R.id.clktv_city);
        Activity choose = next();
        assertShows(choose, "选择城市", "定位城市", "全国", "B", "G", "S", "上海", "广州",
                "常用城市", "天津", "热门城市", "深圳", "杭州");
        // A search that matches no city leaves the result list empty.
        type(choose, R.id.et_search, "xyz");
        settle();
        assertEquals(0, ((ListView) view(choose, R.id.lv_sousuo)).getAdapter().getCount());
        // After the search, picking 上海 closes the chooser, sets the label, saves the visit with
        // the city code and makes home ask for guess-you-like stores a second time.
        type(choose, R.id.et_search, "sh");
        settle();
        tap(choose, "上海");
        assertTrue(choose.isFinishing());
        assertEquals("上海", text(home, R.id.clktv_city));
        assertEquals("310100", sent("MSaveVisitCity").get("code"));
        assertEquals(2, Backend.requests("MGuessYouLikeStore").size());

        // The city label was just clicked, so the clock moves on before each new click on it.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(home, R.id.clktv_city);
        choose = next();
        // Choosing the whole country sets area code "0" and is not saved as a visit, so the save
        // count stays at one.
        tap(choose, "全国");
        assertTrue(choose.isFinishing());
        assertEquals("全国", text(home, R.id.clktv_city));
        assertEquals("0", F.areaCode);
        assertEquals(1, Backend.requests("MSaveVisitCity").size());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(home, R.id.clktv_city);
        choose = next();
        tap(choose, "深圳");
        assertEquals("深圳", text(home, R.id.clktv_city));
        assertEquals("440300", sent("MSaveVisitCity").get("code"));
        // The hot-city list is asked for once per opening of the chooser, three so far.
        assertEquals(3, Backend.requests("MHotCity").size());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(home, R.id.clktv_city);
        tap(next(), "广州"); // a row of the A-Z list
        assertEquals("广州", text(home, R.id.clktv_city));
    }

    /** All categories → a category's stores, narrowed by category, district/trade area and sort. */
    @Test
    public void categoryStoresWithFilters() {
        homeAnswers();
        Backend.answer("MNearStoreList2", new MStoreList2(Arrays.asList(store("s3", "洗车店", 3))));
        Activity home = launch();
        tap(home, "全部分类");
        Activity all = next();
        assertShows(all, "全部分类", "美食", "酒店");
        tap(all, "美食");
        Activity list = next();
        assertShows(list, "美食", "洗车店");
        // The first store request carries the category id, the fixed location and sortType "0".
        Map<String, String> p = sent("MNearStoreList2");
        assertEquals("c1", p.get("cateCode"));
        assertEquals("39.9042", p.get("lat"));
        assertEquals("116.4074", p.get("lng"));
        assertEquals("0", p.get("sortType"));

        // The category popup asks for the sub-types of c1 as it opens, so their answer has to be
        // given before the click.
        Backend.answer("MStoreTypeList", new MStoreTypeList(Arrays.asList(new MStoreType("hg", "火锅"))));
        click(list, R.id.clktv_cate);
        assertEquals("c1", sent("MStoreTypeList").get("parent"));
        pick(popup(R.id.lv_cate), "火锅");
        // Picking a sub-type replaces cateCode with its id and its name becomes the button's text.
        assertEquals("hg", sent("MNearStoreList2").get("cateCode"));
        assertEquals("火锅", text(list, R.id.clktv_cate));

        // The area popup first lists the districts under 110100, then asks for the chosen
        // district's trade areas by regionCode.
        districtAnswers();
        click(list, R.id.clktv_xiaoliang);
        assertEquals("110100", sent("MCityList").get("parentCode"));
        pick(popup(R.id.lv_qu), "西城区");
        assertEquals("110102", sent("MGetTradeAreas").get("regionCode"));
        pick(popup(R.id.lv_sq), "西单");
        p = sent("MNearStoreList2");
        // Choosing a trade area adds tradeCode and keeps the chosen cateCode, so the filters
        // combine.
        assertEquals("t1", p.get("tradeCode"));
        assertEquals("hg", p.get("cateCode"));
        assertEquals("西单", text(list, R.id.clktv_xiaoliang));

        click(list, R.id.clktv_paixu);
        tap(popup(R.id.tv_xl), "销量最高");
        p = sent("MNearStoreList2");
        // "销量最高" sends sortType "4" and keeps the trade area.
        assertEquals("4", p.get("sortType"));
        assertEquals("t1", p.get("tradeCode"));
        assertEquals("销量最高", text(list, R.id.clktv_paixu));

        tap(list, "洗车店");
        // A store of storeType 3 opens FrgFuWuStoreDetail.
        assertEquals("s3", started("FrgFuWuStoreDetail").getStringExtra("mid"));
    }

    /** Reopening the area filter marks the chosen district and trade area; "全部商圈" clears the trade area. */
    @Test
    public void storeAreaFilterReopens() {
        Backend.answer("MNearStoreList2", new MStoreList2(Arrays.asList(store("s3", "洗车店", 3))));
        districtAnswers();
        // The store list is opened directly with its title and category id as extras.
        Activity list = open(FrgStore.class, TitleAct.class, "title", "美食", "id", "c1");
        click(list, R.id.clktv_xiaoliang);
        pick(popup(R.id.lv_qu), "西城区");
        pick(popup(R.id.lv_sq), "西单");

        // The area button was just used, so the clock moves on before clicking it again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(list, R.id.clktv_xiaoliang);
        // The chosen district and trade area are drawn in R.color.Ea when the popup reopens.
        int marked = list.getResources().getColor(R.color.Ea);
        assertEquals(marked, row(popup(R.id.lv_qu), "西城区").getCurrentTextColor());
        assertEquals(marked, row(popup(R.id.lv_sq), "西单").getCurrentTextColor());
        // The district list's "全部商圈" row sends an empty tradeCode, becomes the button's text and
        // closes the popup.
        pick(popup(R.id.lv_qu), "全部商圈");
        assertEquals("", sent("MNearStoreList2").get("tradeCode"));
        assertEquals("全部商圈", text(list, R.id.clktv_xiaoliang));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** The nearby tab: stores, the VR banner, sort and area filters, the services page, search. */
    @Test
    public void nearbyStores() {
        homeAnswers();
        Backend.answer("MNearStoreList2", new MStoreList2(Arrays.asList(store("s4", "近店", 1))));
        Backend.answer("MGetNearStorePanorama", new MNearStoreImg("vr.png", 1, "http://pano.example/vr?storeId=9"));
        MStoreServices service = new MStoreServices();
        service.id = "f1";
        service.name = "保洁服务";
        service.price = "50";
        Backend.answer("MServiceList", new MStoreServicesList(Arrays.asList(service)));
        Activity home = launch();
        // Opening the nearby tab asks for nearby stores with sortType "0".
        tap(home, "附近");
        assertTrue(texts(home).contains("近店"));
        assertEquals("0", sent("MNearStoreList2").get("sortType"));

        // The VR banner passes the panorama URL from its answer on to FrgQuanjingtu.
        click(home, R.id.iv_qjt);
        assertEquals("http://pano.example/vr?storeId=9", started("FrgQuanjingtu").getStringExtra("url"));

        click(home, R.id.clktv_paixu);
        // "距离最近" sends sortType "1".
        tap(popup(R.id.tv_juli), "距离最近");
        assertEquals("1", sent("MNearStoreList2").get("sortType"));

        districtAnswers();
        click(home, R.id.clktv_xiaoliang);
        pick(popup(R.id.lv_qu), "西城区");
        pick(popup(R.id.lv_sq), "西单");
        assertEquals("t1", sent("MNearStoreList2").get("tradeCode"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(home, R.id.clktv_xiaoliang);
        assertEquals(home.getResources().getColor(R.color.Ea), row(popup(R.id.lv_sq), "西单").getCurrentTextColor());
        // The reopened popup is closed so the tab taps below reach the activity.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();

        tap(home, "服务");
        assertTrue(texts(home).contains("保洁服务"));
        // The service list is asked for with the same fixed latitude as the store list.
        assertEquals("39.9042", sent("MServiceList").get("lat"));

        click(home, R.id.clkiv_search);
        // Search from the nearby tab opens FrgSearchNew with "from" 2.
        assertEquals(2, started("FrgSearchNew").getIntExtra("from", 0));
    }

    // ---- answers and helpers

    static void homeAnswers(MIndexModule... modules) {
        // Gives the answers the home page asks for at launch; the modules passed in become the
        // module list, empty when none are given. The banner is kind 3 for goods g1, the headlines
        // show with two leading spaces, and the guess-you-like stores are of storeType 1 and 2.
        Backend.answer("MPlatformFocusList", new MFocusList(Arrays.asList(new MFocus("f1", "img1", 3, "g1", 0))));
        Backend.answer("MGetCateBtns", new MUnionCateList(Arrays.asList(new MUnionCate("c1", "", "美食"),
                new MUnionCate("c2", "", "酒店"))));
        Backend.answer("MIndexNewsList", new MNewsList(Arrays.asList(new MNews("n1", "头条一", "", 1, 0, "t"),
                new MNews("n2", "头条二", "", 1, 0, "t"))));
        Backend.answer("MIndexQuickShopping", new MIndexQuickShoppingList("",
                Arrays.asList(new MQuickImg("q1", "抢购品", 1, "", "9.9", 0, null, "20")), 0));
        Backend.answer("MIndexModuleList", new MIndexModuleList(Arrays.asList(modules)));
        Backend.answer("MGuessYouLikeStore", new MStoreList2(Arrays.asList(store("s1", "好店", 1), store("s2", "饭馆", 2))));
    }

    static void districtAnswers() {
        // Two districts, with the last MCityList value 3, and a single trade area t1, answered
        // whichever district is chosen.
        Backend.answer("MCityList", new MCityList(Arrays.asList(city("110101", "东城区"), city("110102", "西城区")), 3));
        Backend.answer("MGetTradeAreas", new MTradeAreaList(Arrays.asList(new MTradeArea("t1", "西单"))));
    }

    static MCity city(String code, String name) {
        // Only the code and name matter to these tests; the other values are zero.
        return new MCity(code, name, 0, 0, 0);
    }

    static MCoupon coupon(String value) {
        // Threshold "50" is the default; panoramaCoupon overrides it.
        MCoupon c = new MCoupon();
        c.value = value;
        c.full = "50";
        c.beginTime = "2024.1.1";
        c.endTime = "2024.2.1";
        return c;
    }

    static MStore2 store(String id, String title, int storeType) {
        // personTime 3 and visCnt 9 show as the "3人消费" and "9人浏览" texts; storeType decides which
        // detail screen opens.
        MStore2 s = new MStore2();
        s.id = id;
        s.title = title;
        s.score = "4";
        s.personTime = 3;
        s.visCnt = 9;
        s.distance = "1km";
        s.storeType = storeType;
        s.isVip = 0;
        s.isCollect = 0;
        s.hasPanorama = 0;
        return s;
    }

    static void assertShows(Activity a, String... wanted) {
        // The texts are read once; each wanted text must match a whole shown text exactly, and a
        // failure lists everything shown.
        List<String> shown = texts(a);
        for (String w : wanted) {
            assertTrue(w + " not in " + shown, shown.contains(w));
        }
    }

    static String text(Activity a, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Takes the screen the app started last off the queue, checking which one it is. */
    static Intent started(String screen) {
        // Robolectric gives back the most recently started intent first, so when two screens
        // start, the one started last is checked first.
        assertEquals(screen, nextScreen());
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static RadioButton tab(Activity a, String title) {
        // Only the activity's own views are searched; null if no tab with that title is visible.
        return (RadioButton) shown(a.getWindow().getDecorView(), title);
    }

    /** A view of the popup shown last. */
    static <T extends View> T popup(int id) {
        // Only the latest popup window is searched, since popups sit outside the activity's views.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    static void tap(Activity a, String text) {
        // Starts from the activity's decor view, so dialogs and popups are not searched.
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with that text, or the nearest view holding it that listens to taps. */
    static void tap(View root, String text) {
        View v = shown(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        // Text views often carry no listener, so the walk goes up to the row or button that does;
        // a CompoundButton such as a tab radio button ends the walk as well.
        while (!v.hasOnClickListeners() && !(v instanceof CompoundButton)) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** The row of the list whose view shows that text. */
    static TextView row(ListView list, String text) {
        // Each row is built fresh with no recycled view, so its text colour shows the adapter's
        // current marking; the first row with the text wins.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView found = (TextView) shown(list.getAdapter().getView(i, null, list), text);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Picks the row of the list that shows that text. */
    static void pick(AdapterView<?> list, String text) {
        // Rows are built fresh and the click is sent with the row's position as both position and
        // id, not the adapter's own item id.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (shown(row, text) != null) {
                list.performItemClick(row, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static View shown(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so texts on hidden tabs or sections
        // never match.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the shown characters, so styled text still matches plain text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched depth first in index order, and the first match is returned.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
