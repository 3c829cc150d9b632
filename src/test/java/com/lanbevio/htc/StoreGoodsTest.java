/*
 * Robolectric tests that drive the goods detail, spec sheet and shopping cart screens against
 * canned backend replies. Each step registers a Backend answer before the tap that triggers the
 * request, then settles and checks what the screen shows and what was sent. Checks cover views,
 * toasts, the latest dialog and the next started Intent, plus request parameters read back through
 * sent. Store and goods fixtures come from StoreTest, while the cart fixtures are built by the
 * static helpers at the end, with item, cart and carts nested in that order.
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
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MShoppingCartList;
import com.galtelix.proto.MStoreTypeList;
import com.lanbevio.htc.frg.FrgGoodComment;
import com.lanbevio.htc.frg.FrgGoodDetail;
import com.lanbevio.htc.frg.FrgGouwuche;
import com.lanbevio.htc.frg.FrgStoreDetail;
import com.lanbevio.htc.frg.FrgStoreGood;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/** Goods detail and cart. */
public class StoreGoodsTest extends AppTest {

    // A store's goods row → goods detail: reviews tab, spec + quantity (+ before a spec), add to cart, cart badge.
    @Test
    public void goodsDetailAddToCart() {
        login(1);
        // The store screen loads its details, categories and goods list as it opens, so all three
        // answers must be registered before open.
        StoreTest.answerStoreDetail(StoreTest.store("s1", 1, 0));
        Backend.answer("MInStoreCateList", new MStoreTypeList(Collections.emptyList()));
        Backend.answer("MStoreGoodsList", StoreTest.goods(StoreTest.goods("g1", "苹果")));
        Activity store = open(FrgStoreDetail.class, TitleAct.class, "mid", "s1");
        // These answers are registered before the row tap because the detail screen asks for the
        // goods, the cart count and the comments as it opens.
        Backend.answer("MGoodsDetail", StoreTest.goodsDetail("g1", 10, true));
        Backend.answer("MShopCartNum", new MRet(0, "2"));
        Backend.answer("MCommentList", StoreTest.comments(1, StoreTest.comment("好吃")));
        StoreTest.row(StoreTest.frg(FrgStoreGood.class).id_stickynavlayout_innerscrollview, 0).findViewById(R.id.lin_detail).performClick();
        assertEquals("FrgGoodDetail", nextScreen());
        Activity goods = next();
        assertEquals("g1", sent("MGoodsDetail").get("id"));
        assertEquals("1", sent("MGoodsDetail").get("category"));
        // The trailing "2" is the cart badge, taken from the MShopCartNum answer registered above.
        assertTrue(texts(goods).containsAll(Arrays.asList("苹果", "5.00", "已售2", "好店s1", "赠1红包", "2")));
        click(goods, "评价");
        assertEquals(1, StoreTest.frg(FrgGoodComment.class).id_stickynavlayout_innerscrollview.getAdapter().getCount());

        click(goods, R.id.clktv_add);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("库存：10", text(sheet, R.id.tv_totle));
        sheet.findViewById(R.id.clkiv_jia).performClick();
        // Tapping plus before any spec is chosen is refused with a toast and leaves the quantity
        // alone.
        assertEquals("请选择规格", toast());
        ListView specs = sheet.findViewById(R.id.lv_guige);
        chip(specs, 1, 0).performClick(); // the second group first
        // With only the second group chosen, the sheet still shows the goods price of 5.00. After
        // the first group is also picked, the chosen spec's price of 8.00 and stock of 3 take
        // over.
        assertEquals("5.00", text(sheet, R.id.tv_guige_price));
        chip(specs, 0, 0).performClick();
        assertEquals("8.00", text(sheet, R.id.tv_guige_price));
        assertEquals("库存3", text(sheet, R.id.tv_totle));
        assertEquals("红，L", ((TextView) goods.findViewById(R.id.tv_guige)).getText().toString());
        sheet.findViewById(R.id.clkiv_jia).performClick();
        sheet.findViewById(R.id.clkiv_jia).performClick();
        assertEquals("3", text(sheet, R.id.tv_num));
        // The quantity went 1 → 2 → 3 and the stock is 3, so this fourth tap is refused.
        sheet.findViewById(R.id.clkiv_jia).performClick();
        assertEquals("库存不足", toast());
        sheet.findViewById(R.id.clkiv_jian).performClick();
        assertEquals("2", text(sheet, R.id.tv_num));

        Backend.answer("MAddShopCart", new MRet(0, ""));
        // A new count is registered so the refresh after a successful add sets the badge from 2 to
        // 4.
        Backend.answer("MShopCartNum", new MRet(0, "4"));
        sheet.findViewById(R.id.clktv_add).performClick();
        settle();
        assertFalse(sheet.isShowing());
        assertEquals("添加购物车成功", toast());
        // num is the sheet's final quantity of 2, and fid is the id of the spec that was picked.
        assertEquals(Arrays.asList("g1", "2", "r-l"), Arrays.asList(sent("MAddShopCart").get("id"), sent("MAddShopCart").get("num"), sent("MAddShopCart").get("fid")));
        assertEquals("4", ((TextView) goods.findViewById(R.id.tv_num)).getText().toString());

        click(goods, R.id.clkrel_gwc);
        Intent cart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(cart.getStringExtra("className").endsWith("FrgGouwuche"));
        assertEquals(NoTitleAct.class.getName(), cart.getComponent().getClassName());
    }

    // Out of stock: 加入购物车 and 立即购买 are greyed out and can't be tapped.
    @Test
    public void goodsOutOfStock() {
        login(1);
        Backend.answer("MShopCartNum", new MRet(0, "0"));
        // A stock of 0 is what should disable both buy buttons. The "0" cart count should hide the
        // badge.
        Backend.answer("MGoodsDetail", StoreTest.goodsDetail("g2", 0, false));
        Activity goods = open(FrgGoodDetail.class, TitleAct.class, "mid", "g2", "category", "1");
        assertFalse(goods.findViewById(R.id.clktv_add).isEnabled());
        assertFalse(goods.findViewById(R.id.clktv_buy).isEnabled());
        assertEquals(View.GONE, goods.findViewById(R.id.tv_num).getVisibility());
    }

    // 购物车 tab: nothing selected, select goods, quantity over stock, quantity saved, select all, checkout sheet.
    @Test
    public void cartSelectQuantityCheckout() {
        login(1);
        // Two stores with three goods in total. Worth 5.00×1, 3.00×2 and 12.00×1, they fill five
        // list rows with each store's header row above its goods.
        Backend.answer("MShopCartList", carts(cart("s1", "好店s1", "20.00", item("c1", "苹果", "5.00", 1, 10), item("c2", "香蕉", "3.00", 2, 2)),
                cart("s2", "面馆", "无该商店会员卡", item("c3", "面条", "12.00", 1, 5))));
        Activity home = launch();
        click(home, "购物车");
        FrgGouwuche frg = StoreTest.frg(FrgGouwuche.class);
        ListView list = frg.mMPageListView;
        // The rows are: 0 for the s1 header, 1 for c1, 2 for c2, 3 for the s2 header and 4 for c3.
        assertEquals(5, list.getAdapter().getCount());
        assertTrue(texts(home).containsAll(Arrays.asList("好店s1", "苹果", "香蕉")));

        click(home, R.id.clktv_xiadan);
        assertEquals("请选择商品", toast());

        row(list, 1, R.id.cb_choose).performClick();
        settle();
        assertEquals("5.00元", frg.tv_price.getText().toString());
        // Row 2 is c2, whose quantity of 2 already equals its stock of 2.
        row(list, 2, R.id.clkiv_jia).performClick();
        assertEquals("购买数量超出商品数量", toast());
        Backend.answer("MEditShopCart", new MRet(0, ""));
        row(list, 1, R.id.clkiv_jia).performClick();
        // The quantity edit is only sent once the main looper's clock has moved on, so the test
        // idles one second before settling.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
        assertEquals(Arrays.asList("c1", "2"), Arrays.asList(sent("MEditShopCart").get("id"), sent("MEditShopCart").get("num")));
        // c1 at 2 × 5.00 gives 10.00元.
        assertEquals("10.00元", frg.tv_price.getText().toString());
        // A tap while the last edit is out is sent once that edit's answer is in.
        View r = StoreTest.row(list, 1);
        r.findViewById(R.id.clkiv_jia).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        r.findViewById(R.id.clkiv_jian).performClick();
        settle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
        // Plus sends 3. The minus that follows is held until that answer arrives, then goes out
        // with 3 − 1 = 2.
        assertEquals("2", sent("MEditShopCart").get("num"));

        frg.cb_all.performClick();
        settle();
        // All three goods are selected: 2×5.00 + 2×3.00 + 1×12.00 = 28.00元.
        assertEquals("28.00元", frg.tv_price.getText().toString());
        click(home, R.id.clktv_xiadan);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.tv_vip).getVisibility());
        sheet.findViewById(R.id.tv_xianjin).performClick();
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(order.getStringExtra("className").endsWith("FrgConfirmOrder"));
        // The chosen cart ids are joined with a comma after each one, including the last.
        assertEquals("c1,c2,c3,", order.getStringExtra("id"));
        assertEquals(2, order.getIntExtra("state", 0));
    }

    // The cart as the goods detail opens it: one store chosen by its box pays by member card; edit → delete a row.
    @Test
    public void cartStoreMemberCardAndDelete() {
        login(1);
        Backend.answer("MShopCartList", carts(cart("s1", "好店s1", "20.00", item("c1", "苹果", "5.00", 1, 10), item("c2", "香蕉", "3.00", 2, 2)),
                cart("s2", "面馆", "无该商店会员卡", item("c3", "面条", "12.00", 1, 5))));
        Activity cart = open(FrgGouwuche.class, NoTitleAct.class, "state", 1);
        FrgGouwuche frg = StoreTest.frg(FrgGouwuche.class);
        ListView list = frg.mMPageListView;
        // Row 0 holds the s1 store box, which selects only c1 and c2: 5.00 + 2×3.00 = 11.00元.
        row(list, 0, R.id.cb_all).performClick();
        settle();
        assertEquals("11.00元", frg.tv_price.getText().toString());
        click(cart, R.id.clktv_xiadan);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tv_vip).getVisibility());
        // With the screen opened in state 1 and a single store chosen, the member card choice is
        // shown, and it leads to a different confirm screen than cash.
        sheet.findViewById(R.id.tv_vip).performClick();
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(order.getStringExtra("className").endsWith("FrgConfirmOrder1"));
        assertEquals("c1,c2,", order.getStringExtra("id"));
        assertEquals(2, order.getIntExtra("buyType", 0));

        // Tapping the view with id 1 in the s2 header row makes the delete view of its goods row
        // c3 visible.
        row(list, 3, 1).performClick();
        settle();
        View c3 = row(list, 4, R.id.iv_delete);
        assertEquals(View.VISIBLE, c3.getVisibility());
        Backend.answer("MDelShopCart", new MRet(0, ""));
        // After the delete the list is asked for again, so this answer leaves only s1 and drops
        // the list from five rows to three.
        Backend.answer("MShopCartList", carts(cart("s1", "好店s1", "20.00", item("c1", "苹果", "5.00", 1, 10), item("c2", "香蕉", "3.00", 2, 2))));
        c3.performClick();
        settle();
        assertEquals("c3", sent("MDelShopCart").get("ids"));
        assertEquals(3, list.getAdapter().getCount());
    }

    /** The view with that id in the row the cart list shows at that position. */
    private static View row(ListView list, int position, int id) {
        // Looks the view up inside the row view that StoreTest.row returns for that position.
        return StoreTest.row(list, position).findViewById(id);
    }

    /** The n-th spec chip of a spec group row in the spec sheet. */
    private static View chip(ListView specs, int group, int n) {
        // Each spec group row holds its chips in a grid, and n counts the grid's children from
        // zero.
        ViewGroup chips = StoreTest.row(specs, group).findViewById(R.id.mFixGridLayout);
        return chips.getChildAt(n).findViewById(R.id.tv_guige);
    }

    /**
     * Reads the text of a TextView inside a dialog such as the spec sheet or checkout sheet.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * total is the stock that caps the quantity, as c2 with num 2 and total 2 shows in the cart
     * test. The goods id is the cart id prefixed with "g", so c1 becomes gc1.
     */
    static MCart item(String id, String title, String price, int num, int total) {
        MCart.Builder b = new MCart.Builder();
        b.id = id;
        b.goodsId = "g" + id;
        b.title = title;
        b.img = "";
        b.nowPrice = price;
        b.num = num;
        b.total = total;
        b.max = 0;
        return b.build();
    }

    /**
     * vipCardBalance is a plain string that the cart screen receives with the store. The goods are
     * kept in argument order, which is the order their rows follow the store header.
     */
    static MShoppingCart cart(String storeId, String storeName, String vipCardBalance, MCart... goods) {
        MShoppingCart.Builder b = new MShoppingCart.Builder();
        b.storeId = storeId;
        b.storeName = storeName;
        b.vipCardBalance = vipCardBalance;
        b.goods = Arrays.asList(goods);
        return b.build();
    }

    /**
     * Stores are kept in argument order, which sets the order of their row blocks in the cart
     * list.
     */
    static MShoppingCartList carts(MShoppingCart... list) {
        MShoppingCartList.Builder b = new MShoppingCartList.Builder();
        b.cart = Arrays.asList(list);
        return b.build();
    }
}
