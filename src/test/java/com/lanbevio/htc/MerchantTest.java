/*
 * Robolectric tests for the merchant side of the app, run against a scripted Backend. Each test
 * first queues canned answers with Backend.answer or Backend.error, and only then performs the
 * action that sends the request. It acts on screens through the AppTest helpers and the tap
 * wrappers here. It then checks the request fields sent, the toast, the next screen's name and
 * whether activities finish. The static fixtures build protobuf users, spec lists, orders and
 * service orders. saved() must run before launch(), because the merchant home loads its data while
 * it starts; home() does both steps in that order.
 */
package com.lanbevio.htc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MOrderList;
import com.daltetia.common.proto.MOrderMini;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MScSn;
import com.daltetia.common.proto.MScSnList;
import com.daltetia.common.proto.MScSnSon;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.qrdecode.CaptureActivity;
import com.galtelix.proto.MServiceInfo;
import com.galtelix.proto.MServiceInfoList;
import com.galtelix.proto.MServiceOrderVerifyInfo;
import com.lanbevio.htc.frg.FrgChooseRegister;
import com.lanbevio.htc.frg.FrgSjRegisterOne;
import com.lanbevio.htc.frg.FrgStoreLogin;
import com.mdx.framework.activity.TitleAct;
import com.squareup.wire.Message;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Merchant jobs: login, registration, home, the three order kinds, profile. */
public class MerchantTest extends AppTest {

    // ---- helpers shared with MerchantShopTest ----

    static MUser merchant(int storeType) {
        // The tests treat userType 2 as a merchant: merchantLoginErrorAndCustomerAccount turns a
        // copy of this user into a customer by setting userType to 1. storeType decides which
        // order kind the home lists. The tests below use 1 for goods (MSoldGoods), 2 for catering
        // (MSoldFood) and 3 for services (MSoldServices).
        MUser.Builder b = new MUser.Builder();
        b.id = "s1";
        b.userType = 2;
        b.storeType = storeType;
        b.storeName = "小店";
        b.phone = "13800138000";
        b.storePhone = "010-1111";
        b.storeAddr = "东城区一号";
        b.storeIntro = "老店";
        b.storeShopCateCode = "100";
        return b.build();
    }

    /**
     * Builds one spec group per title, each with two children. For example, specs("颜色", "尺码")
     * gives group g0 "颜色" with children s0a "颜色A" and s0b "颜色B", and group g1 "尺码" with s1a and
     * s1b. Each child carries its group's id, and the group's last argument is its index i.
     */
    static MScSnList specs(String... titles) {
        List<MScSn> list = new ArrayList<MScSn>();
        for (int i = 0; i < titles.length; i++) {
            MScSnSon a = new MScSnSon("s" + i + "a", titles[i] + "A", "", "g" + i, 1);
            MScSnSon b = new MScSnSon("s" + i + "b", titles[i] + "B", "", "g" + i, 2);
            list.add(new MScSn("g" + i, titles[i], Arrays.asList(a, b), "0", i));
        }
        return new MScSnList(list);
    }

    /** A saved merchant login of that store type and the answers the merchant home asks for. */
    static void saved(int storeType) {
        // login(2) stores a merchant login. The five answers that follow cover every request the
        // merchant home makes at start. Both MSoldFood and MSoldServices are answered with empty
        // lists, so any store type finds an empty order list.
        login(2);
        Backend.answer("MGetUserInfo", merchant(storeType));
        Backend.answer("MVipCardApplyStatus", new MRet(0, ""));
        Backend.answer("MStoreSnList", specs("颜色", "尺码"));
        Backend.answer("MSoldGoods", new MOrderList());
        Backend.answer("MSoldFood", new MOrderList());
        Backend.answer("MSoldServices", new MServiceInfoList());
    }

    /** Starts the program with a saved merchant login of that store type; returns FrgSjHome's activity. */
    static Activity home(int storeType) {
        saved(storeType);
        return launch();
    }

    /** Lets time pass (a second tap on the same button is dropped within 500 ms) and lays out the screens. */
    static void later() {
        // Advancing the main looper's clock by a second also runs any delayed tasks posted
        // meanwhile, before settle() lays the screens out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /**
     * Every tap variant calls later() first, so a button pressed earlier in the same test is
     * outside the repeat-tap window again.
     */
    static void tap(Activity a, int id) {
        later();
        click(a, id);
    }

    /**
     * Clicks the view directly instead of looking it up by id, so it has to call settle() itself.
     */
    static void tap(View v) {
        later();
        v.performClick();
        settle();
    }

    static void tap(Activity a, String text) {
        later();
        click(a, text);
    }

    /**
     * Returns the most recently shown dialog. Callers read it right after the click that opens it,
     * so it is that click's dialog.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Casts the found view to EditText, so an id that names some other kind of view throws
     * ClassCastException.
     */
    static void fill(Dialog d, int id, String text) {
        ((EditText) d.findViewById(id)).setText(text);
    }

    /** The first list of the screen with that id, laid out. */
    static ListView list(Activity a, int id) {
        // Calls later() before the lookup so the list has laid out its rows; a missing id gives
        // null.
        later();
        return (ListView) a.findViewById(id);
    }

    /** The row at that position, scrolled into view. */
    static View row(ListView l, int position) {
        // A ListView keeps only its visible rows as children, so the child index is the position
        // minus the first visible position. For example, scrolling to position 1 while position 0
        // is still the first visible row gives child 1.
        l.setSelection(position);
        later();
        return l.getChildAt(position - l.getFirstVisiblePosition());
    }

    /**
     * The return type is inferred from the caller, so no cast is needed at the call site.
     */
    static <T extends View> T in(View row, int id) {
        return row.findViewById(id);
    }

    /**
     * Uses the same position-to-child mapping as row() but does not scroll, so the row must
     * already be on screen; the position is also passed as the item id.
     */
    static void itemClick(ListView l, int position) {
        l.performItemClick(l.getChildAt(position - l.getFirstVisiblePosition()), position, position);
        settle();
    }

    /** All views with that id under root, in layout order. */
    static List<View> all(View root, int id) {
        // Depth-first: a view is added before its children, and children are visited in index
        // order, which gives layout order.
        List<View> out = new ArrayList<View>();
        if (root.getId() == id) {
            out.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    static void shows(Activity a, String... items) {
        List<String> texts = texts(a);
        // The assertion message is every text on screen, so a failure shows what was actually
        // displayed.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(items)));
    }

    static int count(String method) {
        // Tests read this before and after an action, and a larger count proves the list was
        // requested again.
        return Backend.requests(method).size();
    }

    static String image() throws Exception {
        // Every call rewrites the same shot.png in the cache directory and returns the same path.
        // A list of two image() results therefore holds one file twice.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        // An 8×8 bitmap compressed at quality 100 is enough for a readable PNG file.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Answers the open photo choice (PopUpdataPhoto) by picking a picture from the gallery. */
    static void pickPhoto(Activity a) throws Exception {
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Item index 1 of the choice dialog is the gallery entry; picking it starts a picker
        // activity for result.
        shadowOf(choice).clickOnItem(1);
        settle();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The picker's result is answered with a file URI that points at the generated PNG, as a
        // gallery would return it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(image()))));
        settle();
    }

    /** The last request body of that method; defaults (a message of the same type) are put in front, later fields win. */
    static <T extends Message> T body(String method, Class<T> type, Message defaults) throws Exception {
        // Only the last recorded body is used; if none was sent, get(-1) throws.
        List<byte[]> bodies = Backend.bodies(method);
        // The encoded defaults go first and the real body after them. When protobuf parses
        // concatenated messages it merges them, so a scalar field set in both takes the body's
        // value, and a field the body omits keeps the default.
        byte[] head = defaults.toByteArray(), tail = bodies.get(bodies.size() - 1);
        byte[] all = Arrays.copyOf(head, head.length + tail.length);
        System.arraycopy(tail, 0, all, head.length, tail.length);
        // Wire parses the merged bytes into the requested message type.
        return new com.squareup.wire.Wire().parseFrom(all, type);
    }

    /**
     * Starts logged out. Tapping the balance entry under 我的 asks the user to log in and opens the
     * login screen, whose 商家登录 switches to FrgStoreLogin. A successful merchant login then opens
     * FrgSjHome.
     */
    @Test
    public void merchantLogin() {
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clklin_yue);
        assertEquals("请先登录", toast());
        Activity login = next();
        click(login, "商家登录");
        assertEquals("FrgStoreLogin", nextScreen());
        Activity store = next();

        // An empty account is rejected on the device: a toast appears and no MLogin request goes
        // out.
        click(store, R.id.btn_queding);
        assertEquals("请输入账号", toast());
        assertNull(sent("MLogin"));

        // Answers for the login and for the merchant home it opens are queued before submitting,
        // because both are requested during the tap.
        Backend.answer("MLogin", new MAccount("s1", "v9", 2, null, null, null, null, null, null));
        Backend.answer("MGetUserInfo", merchant(1));
        Backend.answer("MStoreSnList", specs("颜色"));
        Backend.answer("MVipCardApplyStatus", new MRet(0, ""));
        Backend.answer("MSoldGoods", new MOrderList());
        type(store, R.id.et_zhanghao, "shop01");
        type(store, R.id.et_mima, "123456");
        // Uses tap() because the same button was pressed just before, and an immediate second
        // press would be dropped.
        tap(store, R.id.btn_queding);
        Map<String, String> p = sent("MLogin");
        assertEquals("shop01", p.get("account"));
        // The password is not sent as typed ("123456"); the request carries this fixed
        // 32-character hex value instead.
        assertEquals("e14fcd72fc01736928c70c08a0328de5", p.get("password"));
        // The logged-in user id is taken from the first field of the MAccount answer.
        assertEquals("s1", F.UserId);
        assertEquals("FrgSjHome", nextScreen());
        Activity sj = next();
        click(sj, "我的");
        shows(sj, "小店");
    }

    /** A wrong password keeps the screen; a customer account closes it instead of opening the merchant home. */
    @Test
    public void merchantLoginErrorAndCustomerAccount() {
        Activity store = open(FrgStoreLogin.class, TitleAct.class);
        // Backend.error makes MLogin fail with code 1, and the test expects the failure's message
        // to be shown as the toast.
        Backend.error("MLogin", 1, "密码错误");
        type(store, R.id.et_zhanghao, "shop01");
        type(store, R.id.et_mima, "bad");
        click(store, R.id.btn_queding);
        assertEquals("密码错误", toast());
        assertFalse(store.isFinishing());
        assertNull(nextScreen());

        // For the customer case, the login answer carries type 1 and the user info has userType 1.
        // The screen finishes without opening the merchant home.
        Backend.answer("MLogin", new MAccount("c1", "v1", 1, null, null, null, null, null, null));
        MUser.Builder customer = new MUser.Builder(merchant(1));
        customer.userType = 1;
        Backend.answer("MGetUserInfo", customer.build());
        tap(store, R.id.btn_queding);
        assertTrue(store.isFinishing());
        assertNull(nextScreen());
    }

    /**
     * The code extra is an address whose chiefId query value (77) is filled into the referral
     * field. It comes back later as fxChiefId in the registration request.
     */
    @Test
    public void merchantRegistration() throws Exception {
        Activity choose = open(FrgChooseRegister.class, TitleAct.class, "code", "http://m.shop.example/h5/m/regist?chiefId=77");
        click(choose, R.id.clklin_sj);
        assertEquals("FrgSjRegisterTwo", nextScreen());
        Activity reg = next();
        assertEquals("77", ((EditText) view(reg, R.id.et_tjm)).getText().toString());

        type(reg, R.id.et_zh, "newshop");
        type(reg, R.id.et_pwd, "abc123");
        type(reg, R.id.et_re_pwd, "abc123");
        type(reg, R.id.et_qiye, "某某公司");
        type(reg, R.id.et_name, "李四");
        type(reg, R.id.et_phone, "13900139000");
        type(reg, R.id.et_info, "卖水果");
        // Submitting with every text field filled but no licence picture is stopped on the device.
        click(reg, R.id.btn_tijiao);
        assertEquals("请上传营业执照", toast());
        assertNull(sent("MSotreRegist"));

        // the add tile opens the multiple photo picker; it hands back local paths
        ViewGroup grid = view(reg, R.id.mFixGridLayout);
        // The last child of the grid is the add tile; picked licences are inserted in front of it.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        settle();
        Intent pick = shadowOf(reg).getNextStartedActivityForResult().intent;
        // The picker is asked for at most 3 pictures.
        assertEquals(3, pick.getIntExtra("Max", 0));
        // Picked pictures are uploaded as soon as they come back, so the upload answer is queued
        // before the result. Its comma-separated names later become licenseImg.
        Backend.answer("MUploadFile", new MRet(1, "lic1.jpg,lic2.jpg"));
        shadowOf(reg).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("data", new ArrayList<String>(Arrays.asList(image(), image()))));
        settle();
        assertEquals(3, grid.getChildCount()); // two licences and the add tile

        Backend.answer("MSotreRegist", new MRet(1, ""));
        tap(reg, R.id.btn_tijiao);
        Map<String, String> p = sent("MSotreRegist");
        assertEquals("newshop", p.get("account"));
        // As with login, the password is sent as a fixed hex value, not as "abc123".
        assertEquals("e9a5b934db6905019371cfe0d9a9ede8", p.get("passwd"));
        assertEquals("77", p.get("fxChiefId"));
        assertEquals("lic1.jpg,lic2.jpg", p.get("licenseImg"));
        // After a successful submit the screen shows a pending-review toast and closes.
        assertEquals("您的申请已提交，请等待审核", toast());
        assertTrue(reg.isFinishing());
    }

    /** Step one (nothing in the app opens it): phone checks, SMS code, then step two. */
    @Test
    public void merchantRegistrationStepOne() {
        // An empty code extra is given because no screen in the app opens step one.
        Activity one = open(FrgSjRegisterOne.class, TitleAct.class, "code", "");
        type(one, R.id.et_phone, "12345");
        // "12345" is too short for a phone number, so the code is refused on the device.
        click(one, R.id.clktv_get_code);
        assertEquals("请输入正确的手机号码", toast());
        Backend.answer("MGetMobileMsg", new MRet(1, ""));
        type(one, R.id.et_phone, "13900139000");
        // Uses tap() because the same get-code button was pressed just before.
        tap(one, R.id.clktv_get_code);
        assertEquals("13900139000", sent("MGetMobileMsg").get("phone"));
        Backend.answer("MCheckMobileMsg", new MRet(1, ""));
        type(one, R.id.et_code, "1234");
        // A checked SMS code leads on to the same step-two screen that merchantRegistration opens.
        tap(one, R.id.btn_next);
        assertEquals("FrgSjRegisterTwo", nextScreen());
    }

    /**
     * With a goods store (type 1), the home shows the order tabs. It requests the spec list, the
     * VIP card status and the goods orders.
     */
    @Test
    public void merchantHome() {
        Activity home = home(1);
        shows(home, "订单", "我的", "全部", "待发货");
        // The spec list is requested with parentId "0".
        assertEquals("0", sent("MStoreSnList").get("parentId"));
        assertNotNull(sent("MVipCardApplyStatus"));
        assertNotNull(sent("MSoldGoods"));
        click(home, "我的");
        shows(home, "小店", "详情", "收益", "余额", "商品管理");
        home.onBackPressed(); // Back leaves the app, not an empty home
        assertTrue(home.isFinishing());
    }

    /**
     * state picks a row's label and its buttons. goodsOrders shows state 2 as 待发货 with a 发货 button
     * and state 6 as 退款中; cateringOrders shows 2 as 准备中 and 4 as 已交付.
     */
    static MOrderMini order(String id, int state) {
        MOrderMini o = new MOrderMini();
        o.id = id;
        o.code = "NO" + id;
        o.state = state;
        o.total = 1;
        o.price = "9.90";
        o.expressPrice = "0";
        return o;
    }

    /**
     * Unlike the list row, the detail carries a courier, a payment kind and an address. The detail
     * screen shows the address as "收货地址：东城区二号".
     */
    static MOrder detail(String id, int state) {
        MOrder o = new MOrder();
        o.id = id;
        o.code = "NO" + id;
        o.state = state;
        o.total = 1;
        o.price = "9.90";
        o.payCate = 1;
        o.press = new MExpress();
        o.press.name = "快递";
        o.press.price = "0";
        o.address = new MUserAddress();
        o.address.address = "东城区二号";
        o.address.name = "王五";
        o.address.phone = "13700137000";
        return o;
    }

    @Test
    public void goodsOrders() {
        saved(1);
        // This answer is queued after saved(1)'s empty list, and the list below then has two rows.
        Backend.answer("MSoldGoods", new MOrderList(Arrays.asList(order("o1", 2), order("o2", 6)), 2, 0, 0, 0, 0));
        Activity home = launch();
        // The first load is for the 全部 tab, sent with state=0.
        assertTrue(Backend.requests("MSoldGoods").toString().contains("state=0"));
        ListView l = list(home, R.id.mMPageListView);
        // Row 0 is visible without scrolling, so getChildAt(0) is that row.
        View ship = l.getChildAt(0);
        assertEquals("待发货", ((TextView) in(ship, R.id.tv_state)).getText().toString());
        assertEquals("发货", ((TextView) in(ship, R.id.tv_state1)).getText().toString());

        // 发货 opens a dialog, and confirming it with no tracking number sends nothing.
        in(ship, R.id.tv_state1).performClick();
        Dialog d = dialog();
        d.findViewById(R.id.tv_yes).performClick();
        assertEquals("请输入快递单号", toast());
        assertNull(sent("MDeliverGoods"));
        Backend.answer("MDeliverGoods", new MRet(1, ""));
        // The count is taken just before the successful ship, so a larger count afterwards proves
        // the list reloaded.
        int loads = count("MSoldGoods");
        fill(d, R.id.et_name, "SF1001");
        d.findViewById(R.id.tv_yes).performClick();
        settle();
        assertEquals("o1", sent("MDeliverGoods").get("id"));
        assertEquals("SF1001", sent("MDeliverGoods").get("shipCode"));
        assertTrue(count("MSoldGoods") > loads);


        // The list is looked up again after the reload before reading its rows.
        l = list(home, R.id.mMPageListView);
        View refund = row(l, 1);
        assertEquals("退款中", ((TextView) in(refund, R.id.tv_state)).getText().toString());
        Backend.answer("MConfirmRefund", new MRet(1, ""));
        in(refund, R.id.tv_state1).performClick();
        settle();
        Map<String, String> p = sent("MConfirmRefund");
        // Accepting a goods refund sends orderType 1 and op 1.
        assertEquals(Arrays.asList("o2", "1", "1"), Arrays.asList(p.get("orderId"), p.get("orderType"), p.get("op")));
        // Refusing opens a reason dialog, and an empty reason is rejected before any request.
        in(refund, R.id.tv_state2).performClick();
        d = dialog();
        d.findViewById(R.id.dialog_btnqueding).performClick();
        assertEquals("请输入拒绝理由", toast());
        fill(d, R.id.dialog_editshuru, "商品已拆封");
        d.findViewById(R.id.dialog_btnqueding).performClick();
        settle();
        p = sent("MConfirmRefund");
        // A refusal sends op 2 with the typed reason as content.
        assertEquals(Arrays.asList("2", "商品已拆封"), Arrays.asList(p.get("op"), p.get("content")));

        // The detail answer is queued before the row's detail area is tapped, which opens
        // FrgSjStoreOrderDetail and requests that order's id.
        Backend.answer("MOrderInfo", detail("o1", 2));
        in(row(l, 0), R.id.lin_detail).performClick();
        assertEquals("FrgSjStoreOrderDetail", nextScreen());
        Activity info = next();
        assertEquals("o1", sent("MOrderInfo").get("id"));
        shows(info, "订单号NOo1", "待发货", "收货地址：东城区二号");

        // the tab bar and the pages stay in step: 待收货 is page 3 (state 3)
        assertTrue(((RadioButton) view(home, R.id.rbtn_all)).isChecked());
        ((ViewPager) view(home, R.id.mViewPager)).setCurrentItem(3);
        settle();
        assertTrue(((RadioButton) view(home, R.id.rbtn_dsh)).isChecked());
    }

    /**
     * A catering store (type 2) lists food orders with their own labels and a serve action.
     */
    @Test
    public void cateringOrders() {
        saved(2);
        Backend.answer("MSoldFood", new MOrderList(Arrays.asList(order("c1", 2), order("c2", 4)), 2, 0, 0, 0, 0));
        Activity home = launch();
        ListView l = list(home, R.id.mMPageListView);
        assertEquals("准备中", ((TextView) in(l.getChildAt(0), R.id.tv_state)).getText().toString());
        assertEquals("已交付", ((TextView) in(row(l, 1), R.id.tv_state)).getText().toString());
        // A delivered row (state 4) hides its whole button area.
        assertEquals(View.GONE, in(row(l, 1), R.id.lin_state).getVisibility());

        Backend.answer("MServing", new MRet(1, ""));
        int loads = count("MSoldFood");
        // The serve button asks for confirmation; confirming sends MServing for that order and
        // reloads the food list.
        in(row(l, 0), R.id.tv_state1).performClick();
        dialog().findViewById(R.id.btn_queding).performClick();
        settle();
        assertEquals("c1", sent("MServing").get("orderId"));
        assertTrue(count("MSoldFood") > loads);

        Backend.answer("MOrderInfo", detail("c1", 1));
        // The list is fetched again because the reload replaced its rows. Catering details open in
        // FrgSjOrderCaiyaoDetail, where detail state 1 also reads 准备中.
        in(row(list(home, R.id.mMPageListView), 0), R.id.lin_detail).performClick();
        assertEquals("FrgSjOrderCaiyaoDetail", nextScreen());
        Activity info = next();
        assertEquals("c1", sent("MOrderInfo").get("id"));
        shows(info, "订单号NOc1", "准备中");
    }

    /**
     * code becomes the order number shown ("订单号Vf1") and is sent as code when verifying. State 3
     * shows as 待验证 and state 8 as 退款中.
     */
    static MServiceInfo service(String id, int state) {
        MServiceInfo s = new MServiceInfo();
        s.orderId = id;
        s.code = "V" + id;
        s.state = state;
        s.serviceName = "洗车";
        s.servicePrice = "30";
        s.deposit = "0";
        s.personNum = 1;
        return s;
    }

    /**
     * A service store (type 3) verifies an order by typing the customer's code on FrgSjYanzheng.
     */
    @Test
    public void serviceOrdersVerifyByCode() {
        saved(3);
        Backend.answer("MSoldServices", new MServiceInfoList(Arrays.asList(service("f1", 3), service("f2", 8))));
        Activity home = launch();
        ListView l = list(home, R.id.mMPageListView);
        assertEquals("待验证", ((TextView) in(l.getChildAt(0), R.id.tv_state)).getText().toString());
        // tap(View) is used because the row's button is reached through its row, not by an id
        // lookup on the screen.
        tap(in(l.getChildAt(0), R.id.tv_state1));
        assertEquals("FrgSjYanzheng", nextScreen());
        Activity check = next();

        // An empty code is rejected on the device.
        click(check, R.id.clktv_yanzheng);
        assertEquals("请输入验证码", toast());
        // With 2 as the second field, the answer's message is shown and the screen stays open. The
        // later answer with 1 shows 验证成功, closes the screen and reloads the service list.
        Backend.answer("MVerifyServiceOrder", new MServiceOrderVerifyInfo("f1", 2, "验证码错误"));
        type(check, R.id.ed_code, "0000");
        tap(check, R.id.clktv_yanzheng);
        assertEquals("验证码错误", toast());
        assertFalse(check.isFinishing());

        Backend.answer("MVerifyServiceOrder", new MServiceOrderVerifyInfo("f1", 1, ""));
        int loads = count("MSoldServices");
        type(check, R.id.ed_code, "8888");
        tap(check, R.id.clktv_yanzheng);
        Map<String, String> p = sent("MVerifyServiceOrder");
        // code is the order's own code and qrCode is the typed digits.
        assertEquals(Arrays.asList("Vf1", "8888"), Arrays.asList(p.get("code"), p.get("qrCode")));
        assertEquals("验证成功", toast());
        assertTrue(check.isFinishing());
        assertTrue(count("MSoldServices") > loads);
    }

    /**
     * Verifies by scanning instead of typing, refuses a service refund, and opens a service
     * detail.
     */
    @Test
    public void serviceOrdersScanRefundDetail() {
        saved(3);
        Backend.answer("MSoldServices", new MServiceInfoList(Arrays.asList(service("f1", 3), service("f2", 8))));
        Activity home = launch();
        ListView l = list(home, R.id.mMPageListView);

        // scan: the customer's code shows "service:<code>"
        in(l.getChildAt(0), R.id.tv_state2).performClick();
        settle();
        // The row's scan button starts the QR scanner for result.
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        Backend.answer("MVerifyServiceOrder", new MServiceOrderVerifyInfo("f1", 1, ""));
        // The scanned text "service:8888" has its prefix removed, and only 8888 is sent as qrCode.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "service:8888"));
        settle();
        Map<String, String> p = sent("MVerifyServiceOrder");
        assertEquals(Arrays.asList("Vf1", "8888"), Arrays.asList(p.get("code"), p.get("qrCode")));
        assertEquals("验证成功", toast());

        View refund = row(list(home, R.id.mMPageListView), 1);
        assertEquals("退款中", ((TextView) in(refund, R.id.tv_state)).getText().toString());
        Backend.answer("MConfirmRefund", new MRet(1, ""));
        // Refusing a service refund works as it does for goods, but sends orderType 2.
        in(refund, R.id.tv_state2).performClick();
        Dialog d = dialog();
        d.findViewById(R.id.dialog_btnqueding).performClick();
        assertEquals("请输入拒绝理由", toast());
        fill(d, R.id.dialog_editshuru, "已过期");
        d.findViewById(R.id.dialog_btnqueding).performClick();
        settle();
        p = sent("MConfirmRefund");
        assertEquals(Arrays.asList("f2", "2", "2", "已过期"),
                Arrays.asList(p.get("orderId"), p.get("orderType"), p.get("op"), p.get("content")));

        // Service details are loaded through MConventionServiceDetail and shown in
        // FrgSjOrderFuwuDetail.
        Backend.answer("MConventionServiceDetail", service("f1", 3));
        in(row(list(home, R.id.mMPageListView), 0), R.id.lin_detail).performClick();
        assertEquals("FrgSjOrderFuwuDetail", nextScreen());
        Activity info = next();
        shows(info, "订单号Vf1", "待验证");

        // the tab bar follows the pages: 全部 is page 0
        assertTrue(((RadioButton) view(home, R.id.rbtn_all)).isChecked());
        ((ViewPager) view(home, R.id.mViewPager)).setCurrentItem(2);
        settle();
        // Page 2 of the pager maps to the rbtn_dpj tab.
        assertTrue(((RadioButton) view(home, R.id.rbtn_dpj)).isChecked());
    }

    /**
     * Edits the store profile: the phone and address sub-editors, a new head picture and a remark,
     * then saves everything in one MSaveStore request.
     */
    @Test
    public void merchantProfile() throws Exception {
        Activity home = home(1);
        click(home, "我的");
        click(home, "详情");
        assertEquals("FrgSjInfo", nextScreen());
        Activity info = next();
        shows(info, "小店", "010-1111", "东城区一号");

        // The phone editor refuses an empty value and stays open until a value is entered.
        click(info, R.id.clkrel_phone);
        Activity phone = next();
        click(phone, "完成");
        assertEquals("请输入商家电话", toast());
        assertFalse(phone.isFinishing());
        type(phone, R.id.et_info, "010-2222");
        // Uses tap() because 完成 was pressed just before.
        tap(phone, "完成");
        assertTrue(phone.isFinishing());

        tap(info, R.id.clkrel_address);
        Activity address = next();
        type(address, R.id.et_info, "东城区三号");
        click(address, "完成");
        // Closing each editor writes its value back into the profile screen.
        shows(info, "010-2222", "东城区三号");

        // The upload answer is queued before the picture is picked, because the picked head
        // picture is uploaded at once.
        Backend.answer("MUploadFile", new MRet(1, "head9.jpg"));
        tap(info, R.id.clkrel_head);
        pickPhoto(info);
        // Exactly one upload is made for the head picture.
        assertEquals(1, Backend.bodies("MUploadFile").size());

        Backend.answer("MSaveStore", new MRet(1, ""));
        type(info, R.id.et_info, "新店");
        click(info, "完成");
        Map<String, String> p = sent("MSaveStore");
        // name keeps the original store name; headimg is the uploaded name; telephone and address
        // come from the two editors; remark is the text typed on the profile screen.
        assertEquals(Arrays.asList("小店", "head9.jpg", "010-2222", "东城区三号", "新店"),
                Arrays.asList(p.get("name"), p.get("headimg"), p.get("telephone"), p.get("address"), p.get("remark")));
        assertEquals("修改成功", toast());
        assertTrue(info.isFinishing());
    }
}
