/*
 * Drives the merchant side of the app through its screens, one test per job: store categories,
 * spec templates, goods, dish and service lists, adding and editing an item, income and the profit
 * chart, withdrawal, bank cards and the member card. Each test queues replies with Backend.answer
 * or Backend.error before the tap that sends the request. It then checks the parameters the screen
 * sent, the toast it showed and whether the screen finished. A list's load count is read just
 * before an action and compared afterwards, so each check proves exactly one extra reload. The
 * builders here (cates, goods, dishes, money, cards, product) supply replies or read requests for
 * several tests.
 */
package com.lanbevio.htc;

import static com.lanbevio.htc.MerchantTest.all;
import static com.lanbevio.htc.MerchantTest.body;
import static com.lanbevio.htc.MerchantTest.count;
import static com.lanbevio.htc.MerchantTest.dialog;
import static com.lanbevio.htc.MerchantTest.home;
import static com.lanbevio.htc.MerchantTest.in;
import static com.lanbevio.htc.MerchantTest.itemClick;
import static com.lanbevio.htc.MerchantTest.later;
import static com.lanbevio.htc.MerchantTest.list;
import static com.lanbevio.htc.MerchantTest.pickPhoto;
import static com.lanbevio.htc.MerchantTest.row;
import static com.lanbevio.htc.MerchantTest.saved;
import static com.lanbevio.htc.MerchantTest.shows;
import static com.lanbevio.htc.MerchantTest.specs;
import static com.lanbevio.htc.MerchantTest.tap;
import static com.lanbevio.htc.MerchantTest.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.daltetia.common.proto.MRet;
import com.daltetia.catering.proto.MDishes;
import com.daltetia.catering.proto.MDishesList;
import com.daltetia.cy.proto.MBank;
import com.daltetia.cy.proto.MBankCard;
import com.daltetia.cy.proto.MBankCardList;
import com.daltetia.cy.proto.MBankList;
import com.daltetia.cy.proto.MMoney;
import com.daltetia.cy.proto.MMoneyList;
import com.daltetia.fx.proto.MMiniGoods;
import com.daltetia.fx.proto.MMiniGoodsList;
import com.daltetia.fx.proto.MShopCate;
import com.daltetia.fx.proto.MShopCateList;
import com.daltetia.fx.proto.MSnPrice;
import com.daltetia.fx.proto.MStoreCate;
import com.daltetia.fx.proto.MStoreCateList;
import com.daltetia.fx.proto.MStoreProduct;
import com.galtelix.proto.MStoreCardRecharge;
import com.galtelix.proto.MStoreCardRechargeList;
import com.galtelix.proto.MStoreProfit;
import com.galtelix.proto.MStoreProfitList;
import com.galtelix.proto.MStoreServices;
import com.galtelix.proto.MStoreServicesList;
import com.lanbevio.htc.frg.FrgSjCaiYao;
import com.lanbevio.htc.frg.FrgSjFuwu;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

import backend.Backend;

/** Merchant jobs: categories, specs, item lists and editing, income, balance, bank cards, member card. */
public class MerchantShopTest extends AppTest {

    /**
     * Two categories with codes 001 and 002 and sort orders 1 and 2. storeCategories and
     * addGoodsWithSpecs both rely on code 002 being at list position 1.
     */
    static MStoreCateList cates() {
        return new MStoreCateList(Arrays.asList(new MStoreCate("1", "001", "热菜", 1), new MStoreCate("2", "002", "凉菜", 2)));
    }

    /** 我的 → the row with that text, and the screen it opens. */
    static Activity mine(Activity home, String row) {
        // The tab tap puts the row on screen, and next() returns the activity that the row opened.
        // Callers must queue that screen's reply before calling.
        click(home, "我的");
        click(home, row);
        return next();
    }

    @Test
    public void storeCategories() {
        Activity home = home(1);
        // The reply is queued before the screen opens, because opening it loads the categories.
        Backend.answer("MStoreCateList", cates());
        Activity fl = mine(home, "分类管理");
        shows(fl, "编辑分类", "热菜", "凉菜");
        // In edit mode with nothing ticked, delete only shows a toast and sends nothing.
        click(fl, "编辑");
        click(fl, "删除");
        assertEquals("请选择要删除的分类", toast());

        Backend.answer("MSaveStoreCate", new MRet(1, ""));
        // Snapshot of the list loads. The later checks expect +1 after the add, +2 after the
        // rename and +3 after the delete, so each step adds exactly one reload.
        int loads = count("MStoreCateList");
        click(fl, "添加分类");
        Dialog d = dialog();
        fill(d, R.id.et_cate_name, "饮品");
        fill(d, R.id.et_cate_bianhao, "12");
        fill(d, R.id.et_cate_paixu, "3");
        // The two-digit code "12" fails the three-digit rule, so nothing is sent. The dialog stays
        // open, which lets the code be corrected and resubmitted in place.
        d.findViewById(R.id.tv_yes).performClick();
        assertEquals("分类编号为三位数", toast());
        assertNull(sent("MSaveStoreCate"));
        fill(d, R.id.et_cate_bianhao, "003");
        d.findViewById(R.id.tv_yes).performClick();
        settle();
        Map<String, String> p = sent("MSaveStoreCate");
        // Adding sends op 1 with the code, name and sort order typed in the dialog.
        assertEquals(Arrays.asList("1", "003", "饮品", "3"), Arrays.asList(p.get("op"), p.get("code"), p.get("cateName"), p.get("sort")));
        assertEquals("添加分类成功", toast());
        assertEquals(loads + 1, count("MStoreCateList"));

        ListView l = list(fl, R.id.mMPageListView);
        // Editing reuses the same dialog, filled from the row. The code field is disabled, so a
        // rename keeps code 001 and is sent with op 2.
        in(row(l, 0), R.id.tv_change).performClick();
        d = dialog();
        assertEquals("热菜", ((EditText) d.findViewById(R.id.et_cate_name)).getText().toString());
        assertFalse(d.findViewById(R.id.et_cate_bianhao).isEnabled());
        fill(d, R.id.et_cate_name, "热炒");
        d.findViewById(R.id.tv_yes).performClick();
        settle();
        p = sent("MSaveStoreCate");
        assertEquals(Arrays.asList("2", "001", "热炒"), Arrays.asList(p.get("op"), p.get("code"), p.get("cateName")));
        assertEquals(loads + 2, count("MStoreCateList"));

        Backend.answer("MDelStoreCate", new MRet(1, ""));
        // Ticking row 1 selects code 002. Selected codes go out as one string with a trailing
        // comma, so a single pick gives "002,".
        in(row(list(fl, R.id.mMPageListView), 1), R.id.cb_chose).performClick();
        tap(fl, "删除");
        assertEquals("002,", sent("MDelStoreCate").get("code"));
        assertEquals("删除分类成功", toast());
        assertEquals(loads + 3, count("MStoreCateList"));
    }

    @Test
    public void specTemplates() {
        Activity home = home(1);
        Activity info = mine(home, "详情");
        click(info, R.id.clklin_guige);
        Activity gg = next();
        // The spec list is requested at the top level, parentId 0.
        assertEquals("0", sent("MStoreSnList").get("parentId"));
        shows(gg, "颜色", "尺码");
        click(gg, "编辑");
        click(gg, "添加规格");
        Activity add = next();
        assertEquals("", ((EditText) view(add, R.id.et_paixu)).getText().toString());
        click(add, "确定");
        assertEquals("请输入规格名称", toast());
        assertNull(sent("MSaveStoreSn"));

        // A reply with code 0 shows its message as the toast and leaves the screen open, so the
        // same activity can submit again.
        Backend.answer("MSaveStoreSn", new MRet(0, "名称重复"));
        type(add, R.id.et_name, "口味");
        type(add, R.id.et_paixu, "3");
        tap(add, "确定");
        assertEquals("名称重复", toast());
        assertFalse(add.isFinishing());
        Backend.answer("MSaveStoreSn", new MRet(1, ""));
        // On success the new spec is sent with parent 0 and an empty id. The screen closes and the
        // spec list reloads once.
        int loads = count("MStoreSnList");
        tap(add, "确定");
        Map<String, String> p = sent("MSaveStoreSn");
        assertEquals(Arrays.asList("口味", "3", "0", ""), Arrays.asList(p.get("title"), p.get("sortOrder"), p.get("parentId"), p.get("id")));
        assertEquals("添加规格成功", toast());
        assertTrue(add.isFinishing());
        assertEquals(loads + 1, count("MStoreSnList"));

        in(row(list(gg, R.id.mMPageListView), 0), R.id.tv_change).performClick();
        Activity edit = next();
        assertEquals("颜色", ((EditText) view(edit, R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "颜色款式");
        click(edit, "确定");
        // The edit carries the first row's id g0 where the add sent an empty id.
        assertEquals("g0", sent("MSaveStoreSn").get("id"));
        assertEquals("修改规格成功", toast());
    }

    /** The screens leave isHot (required in the message) unset: read their product with it filled in. */
    static MStoreProduct product(String method) throws Exception {
        MStoreProduct hot = new MStoreProduct();
        hot.isHot = 0;
        return body(method, MStoreProduct.class, hot);
    }

    /**
     * Two goods, m1 and m2. Selecting all of them gives the id string "m1,m2,".
     */
    static MMiniGoodsList goods() {
        MMiniGoods a = new MMiniGoods();
        a.id = "m1";
        a.title = "苹果";
        a.price = "5";
        MMiniGoods b = new MMiniGoods();
        b.id = "m2";
        b.title = "香蕉";
        b.price = "3";
        return new MMiniGoodsList(Arrays.asList(a, b), null);
    }

    @Test
    public void goodsListBatchDelete() {
        Activity home = home(1);
        Backend.answer("MStoreGoods", goods());
        Activity gl = mine(home, "商品管理");
        shows(gl, "苹果", "香蕉");
        click(gl, R.id.tv_bianji);
        click(gl, "删除");
        assertEquals("请选择要删除的商品", toast());

        ((CheckBox) view(gl, R.id.cb_choose)).performClick(); // 全选
        // The reply is queued after select-all and before the delete tap. The delete request goes
        // out only when the confirm dialog's button is pressed.
        Backend.answer("MDelStoreGoods", new MRet(1, ""));
        int loads = count("MStoreGoods");
        tap(gl, "删除");
        dialog().findViewById(R.id.btn_queding).performClick();
        settle();
        // Ids are joined in list order, each followed by a comma.
        assertEquals("m1,m2,", sent("MDelStoreGoods").get("ids"));
        assertEquals(loads + 1, count("MStoreGoods"));

        EditText search = view(gl, R.id.et_search);
        // The search runs on the IME search action rather than on text change, and sends the text
        // as keywords.
        search.setText("苹");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals("苹", sent("MStoreGoods").get("keywords"));
    }

    /**
     * Same ids m1 and m2 as goods(), but built as dishes. dishAndServiceLists deletes m2 and
     * editDish opens m1.
     */
    static MDishesList dishes() {
        MDishes a = new MDishes();
        a.id = "m1";
        a.title = "宫保鸡丁";
        a.price = "28";
        MDishes b = new MDishes();
        b.id = "m2";
        b.title = "凉拌黄瓜";
        b.price = "8";
        return new MDishesList(Arrays.asList(a, b));
    }

    /** Dishes and services delete the same way through their own methods. */
    @Test
    public void dishAndServiceLists() {
        // FrgSjCaiYao is opened directly in a TitleAct host, so its list reply must be queued
        // before open loads it.
        Backend.answer("MStoreFoods", dishes());
        Activity dishes = open(FrgSjCaiYao.class, TitleAct.class);
        shows(dishes, "添加美食", "宫保鸡丁", "凉拌黄瓜");
        click(dishes, R.id.tv_bianji);
        click(dishes, "删除");
        assertEquals("请选择要删除的美食", toast());
        in(row(list(dishes, R.id.mMPageListView), 1), R.id.cb_chose).performClick();
        Backend.answer("MDelStoreFoods", new MRet(1, ""));
        tap(dishes, "删除");
        dialog().findViewById(R.id.btn_queding).performClick();
        settle();
        assertEquals("m2,", sent("MDelStoreFoods").get("ids"));
        // Two food-list requests are expected: the load on open and the reload after the delete.
        assertEquals(2, count("MStoreFoods"));

        // The service list repeats the same steps with a single row, w1, and its own method names.
        MStoreServices wash = new MStoreServices();
        wash.id = "w1";
        wash.name = "洗车";
        wash.price = "30";
        Backend.answer("MStoreServices", new MStoreServicesList(Arrays.asList(wash)));
        Activity services = open(FrgSjFuwu.class, TitleAct.class);
        shows(services, "添加服务", "洗车");
        click(services, R.id.tv_bianji);
        click(services, "删除");
        assertEquals("请选择要删除的服务", toast());
        in(row(list(services, R.id.mMPageListView), 0), R.id.cb_chose).performClick();
        Backend.answer("MDelStoreServices", new MRet(1, ""));
        tap(services, "删除");
        dialog().findViewById(R.id.btn_queding).performClick();
        settle();
        assertEquals("w1,", sent("MDelStoreServices").get("ids"));
        // As with dishes, two requests show one reload after the delete.
        assertEquals(2, count("MStoreServices"));
    }

    @Test
    public void addGoodsWithSpecs() throws Exception {
        Activity home = home(1);
        Backend.answer("MStoreGoods", goods());
        Activity gl = mine(home, "商品管理");
        click(gl, R.id.tv_add_fenlei);
        Activity add = next();
        shows(add, "添加/编辑商品", "有无规格");
        // Without a cover photo the first step will not move on.
        click(add, "下一步");
        assertEquals("请上传商品封面", toast());

        // Each upload reply is queued just before its photo is picked. The first becomes the
        // cover, the second fills the grid's first tile.
        Backend.answer("MUploadFile", new MRet(1, "cover.jpg"));
        click(add, R.id.iv_goods);
        pickPhoto(add);
        Backend.answer("MUploadFile", new MRet(1, "g1.jpg"));
        ViewGroup grid = view(add, R.id.mFixGridLayout);
        tap(grid.getChildAt(0));
        pickPhoto(add);
        // Two uploads went out, and the grid now holds two children.
        assertEquals(2, Backend.bodies("MUploadFile").size());
        assertEquals(2, grid.getChildCount());
        OrderTest.photoBeforeAnswer(add);
        // A failed upload shows the server's message as the toast.
        Backend.error("MUploadFile", 1, "上传失败");
        OrderTest.addPhoto(add);
        assertEquals("上传失败", toast());

        type(add, R.id.et_title, "红富士");
        Backend.answer("MStoreCateList", cates());
        click(add, R.id.clkrel_store_cate);
        Activity storeCate = next();
        // Picking row 1 closes the picker and sets store category 002, which the saved product
        // carries as storeCateCode.
        itemClick(list(storeCate, R.id.lv_cate), 1);
        assertTrue(storeCate.isFinishing());
        // One app category with code 200, which is sent as cateCode.
        Backend.answer("MAppCateList", new MShopCateList(Arrays.asList(new MShopCate("c1", "200", "生鲜", "0", 1, null))));
        click(add, R.id.clkrel_goods_cate);
        Activity cate = next();
        itemClick(list(cate, R.id.lv_cate), 0);
        click(add, R.id.clkrel_shangjia);
        // 否 for the listing choice becomes isOnline 0, and 是 for specs becomes hasSn 1 in the
        // saved product.
        click(next(), "否");
        click(add, R.id.clkrel_hasGuige);
        click(next(), "是");
        shows(add, "凉菜", "生鲜", "否", "是");

        // Four spec names are offered so that the three-spec limit can be reached.
        Backend.answer("MStoreSnList", specs("颜色", "尺码", "材质", "产地"));
        click(add, R.id.clkrel_guige);
        Activity spec = next();
        ListView specs = list(spec, R.id.mMPageListView);
        // Ticking all four rows runs into the limit and shows the toast.
        for (int i = 0; i < 4; i++) {
            itemClick(specs, i);
        }
        assertEquals("最多只能选择三种规格", toast());
        // Tapping rows 1 and 2 again unticks them, leaving only the first spec, 颜色 with id g0.
        // That is why the saved snValue is "g0,".
        itemClick(specs, 1);
        itemClick(specs, 2);
        click(spec, "完成");
        later();
        // Every value box of the chosen spec is ticked, which gives the 颜色A and 颜色B combinations
        // on the price screen.
        for (View box : all(add.getWindow().getDecorView(), R.id.cb_check)) {
            box.performClick();
        }
        // The stock and current-price fields come back as total 50 and price 10 in the saved
        // product.
        type(add, R.id.et_paixu, "1");
        type(add, R.id.et_old_price, "12");
        type(add, R.id.et_now_price, "10");
        type(add, R.id.et_kucun, "50");
        tap(add, "下一步");
        Activity prices = next();
        shows(prices, "颜色：颜色A", "颜色：颜色B");
        // With no quantity and price on any row, the price step will not continue.
        click(prices, R.id.btn_next);
        assertEquals("至少输入一种规格的数量和价格", toast());
        // Only the first combination gets a price and quantity, so snPriceList holds one entry:
        // sns s0a, price 9.9, total 20.
        View first = row(list(prices, R.id.lv_son_goods), 0);
        ((EditText) in(first, R.id.et_price)).setText("9.9");
        ((EditText) in(first, R.id.et_num)).setText("20");
        tap(prices, R.id.btn_next);

        Activity remark = next();
        type(remark, R.id.et_remark, "新鲜直达");
        Backend.answer("MSaveStoreGoods", new MRet(1, ""));
        int loads = count("MStoreGoods");
        click(remark, R.id.btn_next);
        // The saved request is parsed back into MStoreProduct so its fields can be compared.
        MStoreProduct saved = product("MSaveStoreGoods");
        assertEquals(Arrays.asList("红富士", "cover.jpg", "g1.jpg,b.jpg", "002", "200", "新鲜直达", "g0,", "50", "10"),
                Arrays.asList(saved.title, saved.img, saved.imgs, saved.storeCateCode, saved.cateCode, saved.description,
                        saved.snValue, saved.total, saved.price));
        assertEquals(Arrays.asList(0, 1, 1), Arrays.asList(saved.isOnline, saved.isNew, saved.hasSn));
        assertEquals(1, saved.snPriceList.size());
        MSnPrice sp = saved.snPriceList.get(0);
        assertEquals(Arrays.asList("s0a", "9.9", "20"), Arrays.asList(sp.sns, sp.price, "" + sp.total));
        assertEquals("商品添加成功", toast());
        assertTrue(remark.isFinishing());
        assertEquals(loads + 1, count("MStoreGoods"));
    }

    @Test
    public void editDish() throws Exception {
        saved(2);
        Backend.answer("MStoreFoods", dishes());
        Activity home = launch();
        Activity dishes = mine(home, "商品管理");
        // The detail reply fills every field the edit screen shows, so the save can be checked for
        // sending them back unchanged.
        MStoreProduct p = new MStoreProduct();
        p.id = "m1";
        p.title = "宫保鸡丁";
        p.img = "c.jpg";
        p.imgs = "a.jpg,b.jpg";
        p.weight = 2;
        p.price = "28";
        p.total = "99";
        p.isNew = 0;
        p.isOnline = 1;
        p.isHot = 0;
        p.oldPrice = "30";
        p.storeCateCode = "001";
        p.storeCateName = "热菜";
        p.cateCode = "300";
        p.cateName = "川菜";
        p.description = "微辣";
        p.content = "t.jpg";
        Backend.answer("MShowStoreProduct", p);
        in(row(list(dishes, R.id.mMPageListView), 0), R.id.lin_detail).performClick();
        Activity edit = next();
        // The detail request carries the row's id and type 3.
        assertEquals(Arrays.asList("m1", "3"), Arrays.asList(sent("MShowStoreProduct").get("id"), sent("MShowStoreProduct").get("type")));
        shows(edit, "添加/编辑美食", "宫保鸡丁", "热菜", "川菜");
        assertEquals(3, ((ViewGroup) view(edit, R.id.mFixGridLayout)).getChildCount()); // two pictures and the add tile
        // The form is left unchanged and moved on. The remark screen is filled from description.
        click(edit, "下一步");
        Activity remark = next();
        assertEquals("微辣", ((EditText) view(remark, R.id.et_remark)).getText().toString());
        Backend.answer("MSaveStoreDishes", new MRet(1, ""));
        click(remark, R.id.btn_next);
        // Dishes save through MSaveStoreDishes, and the fields sent match the detail reply.
        MStoreProduct saved = product("MSaveStoreDishes");
        assertEquals(Arrays.asList("m1", "宫保鸡丁", "a.jpg,b.jpg", "001", "28", "99", "t.jpg"),
                Arrays.asList(saved.id, saved.title, saved.imgs, saved.storeCateCode, saved.price, saved.total, saved.content));
        assertEquals("菜品修改成功", toast());
    }

    /**
     * One money-log row. Type 1 is shown with "+" and type 2 with "-", for example 30 becomes
     * "+30" and 5 becomes "-5".
     */
    static MMoney money(String remark, int type, String price) {
        MMoney m = new MMoney();
        m.remark = remark;
        m.type = type;
        m.price = price;
        m.time = "2024-05-01";
        return m;
    }

    @Test
    public void incomeAndProfitChart() {
        Activity home = home(1);
        Backend.answer("MStoreIncome", new MMoneyList("128.00", Arrays.asList(money("订单收入", 1, "30"), money("退款", 2, "5"))));
        Activity sy = mine(home, "收益");
        // The header shows the list's total, and each row shows its amount signed by its type.
        shows(sy, "查看收益", "128.00", "订单收入", "+30", "退款", "-5");

        // 统计 opens the profit chart: week by default, month on its radio
        Backend.answer("MStoreProfit", new MStoreProfitList(Arrays.asList(new MStoreProfit("05-01", "12.5", "10"))));
        click(sy, "统计");
        Activity chart = next();
        // Opening the chart asks for type 1, page 0. The month radio changes the type to 2.
        assertEquals(Arrays.asList("1", "0"), Arrays.asList(sent("MStoreProfit").get("type"), sent("MStoreProfit").get("page")));
        click(chart, "月");
        assertEquals("2", sent("MStoreProfit").get("type"));
        // 下一页 raises the page to 1 and keeps the month type. 上一页 brings the page back to 0.
        click(chart, "下一页");
        assertEquals(Arrays.asList("2", "1"), Arrays.asList(sent("MStoreProfit").get("type"), sent("MStoreProfit").get("page")));
        click(chart, "上一页"); // back to this month
        assertEquals("0", sent("MStoreProfit").get("page"));
        shows(chart, "05-01");
        // The close icon finishes the chart screen.
        click(chart, R.id.clkiv_finish);
        assertTrue(chart.isFinishing());
    }

    /**
     * Card-list reply built from any number of cards. With none it gives the empty state used in
     * bankCards.
     */
    static MBankCardList cards(MBankCard... cards) {
        return new MBankCardList(Arrays.asList(cards));
    }

    @Test
    public void withdraw() {
        Activity home = home(1);
        Backend.answer("MMyMoneyLog", new MMoneyList("100.00", Arrays.asList(money("提现", 2, "20"))));
        Activity yue = mine(home, "余额");
        shows(yue, "100.00", "提现", "-20");
        click(yue, R.id.btn_tx);
        Activity tx = next();
        // The withdraw screen repeats the balance from the money-log reply.
        shows(tx, "账户余额：100.00元");
        // An empty amount is refused before any card list is requested.
        click(tx, R.id.btn_add);
        assertEquals("请输入提现金额", toast());
        type(tx, R.id.et_jine, "50");
        Backend.answer("MGetBankCardList", cards(new MBankCard("k1", "工商银行", 1, "6222****1234")));
        // With an amount entered, the button opens the card picker. The apply request goes out
        // only when a card is chosen.
        tap(tx, R.id.btn_add);
        Activity pick = next();
        // Card type 1 is shown as 储蓄卡.
        shows(pick, "选择银行卡", "工商银行", "储蓄卡");
        // A failed apply shows the server's message and keeps the picker open, so the same row can
        // be tapped again.
        Backend.error("MTxApply", 1, "余额不足");
        itemClick(list(pick, R.id.mMPageListView), 0);
        assertEquals("余额不足", toast());
        assertFalse(pick.isFinishing());
        Backend.answer("MTxApply", new MRet(1, ""));
        int loads = count("MMyMoneyLog");
        itemClick(list(pick, R.id.mMPageListView), 0);
        // The apply carries the chosen card's id and the amount typed on the previous screen.
        assertEquals(Arrays.asList("k1", "50"), Arrays.asList(sent("MTxApply").get("bankCardId"), sent("MTxApply").get("txAmount")));
        assertEquals("您的提现申请已提交，请等待审核", toast());
        // Success closes both the picker and the withdraw screen, and the money log reloads once.
        assertTrue(pick.isFinishing());
        assertTrue(tx.isFinishing());
        assertEquals(loads + 1, count("MMyMoneyLog"));
    }

    @Test
    public void bankCards() {
        Activity home = home(1);
        Backend.answer("MGetBankCardList", cards());
        Activity yhk = mine(home, "我的银行卡");
        // An empty card list shows the lin_no placeholder.
        assertEquals(View.VISIBLE, view(yhk, R.id.lin_no).getVisibility());
        click(yhk, "添加新卡");
        Activity add = next();
        // With no bank chosen, the add is refused.
        click(add, R.id.btn_add);
        assertEquals("请选择银行", toast());

        Backend.answer("MGetBankList", new MBankList(Arrays.asList(new MBank("b1", "工商银行", "", "1"), new MBank("b2", "支付宝", "", "2"))));
        click(add, R.id.clktv_yinhang);
        Activity banks = next();
        itemClick(list(banks, R.id.lv_yinhang), 0);
        assertTrue(banks.isFinishing());
        click(add, R.id.tv_kazong);
        Activity kind = next();
        // After the first bank, b1, is picked, the card-type screen hides clktv_zfb.
        assertEquals(View.GONE, view(kind, R.id.clktv_zfb).getVisibility());
        click(kind, "储蓄卡");
        shows(add, "工商银行", "储蓄卡");

        type(add, R.id.et_kahao, "6222000011112222");
        type(add, R.id.et_name, "张三");
        // A reply with code 0 shows its message and keeps the form open. The next reply then
        // succeeds.
        Backend.answer("MAddBankCard", new MRet(0, "卡号有误"));
        tap(add, R.id.btn_add);
        assertEquals("卡号有误", toast());
        assertFalse(add.isFinishing());
        Backend.answer("MAddBankCard", new MRet(1, ""));
        // The refreshed card list is queued with the success reply, so the list screen leaves its
        // empty state.
        Backend.answer("MGetBankCardList", cards(new MBankCard("k1", "工商银行", 1, "6222000011112222")));
        tap(add, R.id.btn_add);
        Map<String, String> p = sent("MAddBankCard");
        // The add sends the chosen bank's code, b1, with the card number and name as typed.
        assertEquals(Arrays.asList("b1", "6222000011112222", "张三"), Arrays.asList(p.get("bankCode"), p.get("cardNo"), p.get("realName")));
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
        later();
        assertEquals(View.GONE, view(yhk, R.id.lin_no).getVisibility());
        shows(yhk, "6222000011112222");

        Backend.answer("MDelBankCard", new MRet(1, ""));
        // An empty list is queued for the reload that follows the delete, which brings the
        // placeholder back.
        Backend.answer("MGetBankCardList", cards());
        // Delete asks for confirmation first. The request then carries the row's card id.
        in(row(list(yhk, R.id.mMPageListView), 0), R.id.clktv_delete).performClick();
        dialog().findViewById(R.id.btn_queding).performClick();
        settle();
        assertEquals("k1", sent("MDelBankCard").get("cardId"));
        later();
        assertEquals(View.VISIBLE, view(yhk, R.id.lin_no).getVisibility());
    }

    @Test
    public void memberCardCertification() {
        Activity home = home(1);
        Activity state = mine(home, "会员");
        // No status reply is queued in this test. The screen shows the uncertified state and its
        // apply button.
        shows(state, "会员卡预充值功能尚未认证", "申请认证");
        click(state, "申请认证");
        Activity apply = next();
        // An empty reason is refused.
        click(apply, "确定");
        assertEquals("请输入申请理由", toast());
        Backend.answer("MApplyCertification", new MRet(1, ""));
        // Both replies are queued before the submit: the application, and the status read that
        // follows it. That status's code 1 is shown as 审核中, with the button hidden.
        Backend.answer("MVipCardApplyStatus", new MRet(1, ""));
        type(apply, R.id.et_info, "开通预充值");
        tap(apply, "确定");
        assertEquals("开通预充值", sent("MApplyCertification").get("title"));
        assertEquals("申请已提交", toast());
        assertTrue(apply.isFinishing());
        shows(state, "审核中");
        assertEquals(View.GONE, view(state, R.id.btn_queding).getVisibility());
    }

    @Test
    public void memberCardRecharges() {
        saved(1);
        // Status code 2 makes the member row open the recharge list. It shows the balance and each
        // record, with type 0 signed "+".
        Backend.answer("MVipCardApplyStatus", new MRet(2, ""));
        MStoreCardRecharge r = new MStoreCardRecharge();
        r.type = 0;
        r.content = "会员充值";
        r.price = "200";
        r.time = "2024-05-02";
        MStoreCardRechargeList list = new MStoreCardRechargeList();
        list.storeCardRechargeList = Arrays.asList(r);
        list.rechargeBalance = "500.00";
        Backend.answer("MStoreCardRecharge", list);
        Activity hyk = mine(launch(), "会员");
        shows(hyk, "会员卡充值", "500.00", "会员充值", "+200");
    }
}
