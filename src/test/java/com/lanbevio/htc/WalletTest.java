/*
 * Robolectric tests drive the red-packet screens end to end: the mall tab, goods and service
 * exchanges, exchange orders, phone and fuel-card top-ups, the red-packet log and gifting, and
 * lucky draws. Each test logs in, registers the backend answer for each method name before the
 * step that requests it, then taps through screens and checks toasts, the next screen, the shown
 * texts and the parameters sent. The static helpers at the end find only visible views, pass the
 * double-tap guard before each tap, and settle the main looper after each action, so a test can
 * assert right after a call.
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
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TimePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltetia.common.proto.MExpress;
import com.daltetia.common.proto.MOrder;
import com.daltetia.common.proto.MOrderGoods;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MRobTreasure;
import com.daltetia.common.proto.MRobTreasureList;
import com.daltetia.common.proto.MRobTreasureRecord;
import com.daltetia.common.proto.MRobTreasureRecordList;
import com.daltetia.common.proto.MShoppingCart;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.cy.proto.MCreditLog;
import com.daltetia.cy.proto.MCreditLogList;
import com.daltetia.fx.proto.MCreditGoods;
import com.daltetia.fx.proto.MCreditGoodsList;
import com.daltetia.fx.proto.MIndexModule;
import com.daltetia.fx.proto.MIndexModuleList;
import com.daltetia.fx.proto.MJuheGoods;
import com.daltetia.fx.proto.MJuheGoodsList;
import com.galtelix.proto.MServiceInfo;
import com.lanbevio.htc.frg.FrgJifenDetail;
import com.lanbevio.htc.frg.FrgJifenDuihuanOrder;
import com.mdx.framework.activity.TitleAct;
import com.galtelix.proto.MStoreType;
import com.galtelix.proto.MStoreTypeList;
import com.torneVo.proto.MStore2;
import com.torneVo.proto.MStoreList2;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Red-packet mall, exchanges and their orders, recharges, red-packet wallet, lucky draw. */
@Config(qualifiers = "w360dp-h3000dp")
public class WalletTest extends AppTest {

    /** The red-packet tab lists the goods per store type; 兑换 checks credit and level. */
    @Test
    public void mall() {
        login(1);
        // The answers are registered before launch because the tab requests the types and goods as
        // soon as it is shown.
        Backend.answer("MStoreTypeList", new MStoreTypeList(Arrays.asList(type("1", "美食"))));
        Backend.answer("MCreditGoodsList", new MCreditGoodsList(Arrays.asList(goods("g1", "毛巾", "10", 0, 1),
                goods("g2", "茶杯", "80", 0, 1), goods("g3", "雨伞", "20", 3, 3)), 0));
        Activity home = launch();
        click(home, "红包专享");
        assertEquals("2", sent("MStoreTypeList").get("type"));
        // Sorted values, because the hot list and the one store type load side by side. "0"
        // belongs to the hot tab and "1" to the type coded "1".
        assertEquals(Arrays.asList("0", "1"), values("MCreditGoodsList", "cateCode"));
        // This 50 is the credit the login gives. Every over-credit check in this file compares
        // against it.
        assertEquals("50", ((TextView) shown(home, R.id.tv_jifen)).getText().toString());
        assertTrue(texts(home).containsAll(Arrays.asList("热门推荐", "美食", "毛巾", "茶杯", "雨伞")));

        AdapterView<?> list = shown(home, R.id.mMPageListView);
        // Row 0 holds two goods. Its second slot must be g2, whose 80 is the only price above the
        // 50 credit, so the refusal here is about credit.
        tap(list.getChildAt(0), R.id.tv_duihuan2);
        assertEquals("红包不足", toast());
        // Row 1's first slot is g3, the only item that needs vip 3, so this refusal is about
        // level. No screen opens.
        tap(list.getChildAt(1), R.id.tv_duihuan1);
        assertEquals("vip3及vip3以上兑换", toast());
        assertNull(nextScreen());
        // g1 costs 10 and needs no level, so the exchange order screen opens.
        tap(list.getChildAt(0), R.id.tv_duihuan1);
        assertEquals("FrgJifenDuihuanOrder", nextScreen());
        // The order screen is closed first so that the next screen recorded is the goods detail.
        next().finish();
        tap(list.getChildAt(0), R.id.lin_detail2);
        assertEquals("FrgJifenDetail", nextScreen());
    }

    /** Home module 14 → goods detail (its video fetched) → 兑换 with address, express and note. */
    @Test
    public void exchangeGoods() throws Exception {
        // Module 14 with content "g1" opens the red-packet goods detail for g1.
        login(1);
        MCreditGoods towel = goods("g1", "毛巾", "10", 0, 1);
        // With hasVideo set, the detail also requests download.do for videoId v1.
        towel.hasVideo = 1;
        towel.videoId = "v1";
        Backend.answer("MCreditGoodsDetails", towel);
        Activity detail = module(14, "g1");
        assertEquals("g1", sent("MCreditGoodsDetails").get("id"));
        // The download request may arrive after the looper has settled, so the test polls for it
        // 100 times at 10 ms each, about one second in all, before reading it.
        for (int i = 0; i < 100 && Backend.requests("download.do").isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals("v1", sent("download.do").get("id"));
        // "库存5" and "¥20" come from the fixture defaults, total 5 and oldPrice "20".
        assertTrue(texts(detail).containsAll(Arrays.asList("红包商品详情", "毛巾", "库存5", "立即兑换", "¥20")));

        // An empty address list leaves the order without an address, so the first 兑换 must be
        // refused locally.
        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.<MUserAddress>asList()));
        // Only the seventh field of the cart carries data here, the two express options e1 and e2.
        Backend.answer("MShowExchangeExpress", new MShoppingCart(null, null, null, null, null, null,
                Arrays.asList(new MExpress("快递", "e1", "8", 0, "x1", 0, ""), new MExpress("顺丰", "e2", "12", 0, "x2", 1, "5")),
                null, null, null, null, null, null, null, null));
        click(detail, R.id.clktv_duihuan);
        Activity order = next();
        // The first express is preselected. Its label carries its fee of 8, and "18.0红包" is the
        // total the order screen shows for it.
        assertTrue(texts(order).containsAll(Arrays.asList("快递(8)", "18.0红包")));
        click(order, R.id.clktv_duihuan);
        assertEquals("请选择地址", toast());
        // A missing address stops the exchange before any request is sent.
        assertNull(sent("MCreditExchange"));

        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.asList(address("a1", "长安街1号", 0), address("a2", "王府井2号", 1))));
        click(order, R.id.lin_on_address);
        Activity pick = next();
        // Picking a row closes the pick screen, and the order screen must reload the address list
        // when it comes back.
        pickRow(pick, R.id.mMPageListView, 0);
        assertTrue(pick.isFinishing());
        comeBack(order); // back from the pick: the list reloads
        assertTrue(texts(order).contains("长安街1号"));
        // Only the picked address a1 shows, even though a2 is the default.
        assertFalse(texts(order).contains("王府井2号"));
        click(order, R.id.clklin_yf);
        pickRow(next(), R.id.lv_yunfei, 1);
        // After e2 is picked, the label and the total change to the values shown for that express.
        assertTrue(texts(order).containsAll(Arrays.asList("顺丰(12)", "10.0红包")));
        click(order, R.id.clklin_ly);
        note("请尽快发货");

        Backend.answer("MCreditExchange", new MRet(0, ""));
        // Without passing the half-second guard, this second tap on 兑换 would be swallowed.
        again();
        click(order, R.id.clktv_duihuan);
        Map<String, String> p = sent("MCreditExchange");
        // The sent parameters are joined into one string to check the goods id, exType 1, address,
        // express and note at once.
        assertEquals("g1 1 a1 e2 请尽快发货", p.get("id") + " " + p.get("type") + " " + p.get("addrId") + " " + p.get("expressId") + " " + p.get("info"));
        assertEquals("兑换成功", toast());
        assertEquals("FrgJifenDuihuanDindgant", nextScreen());
        // A successful exchange closes both the order screen and the detail behind it, and opens
        // the exchange order list.
        assertTrue(order.isFinishing() && detail.isFinishing());
    }

    /** Exchange rules: the detail refuses when short of red packets or of level; a refused exchange keeps the order. */
    @Test
    public void exchangeRules() {
        // The logged-in user is kept in F.mUser, which the screens opened directly below read.
        F.mUser = login(1);
        Backend.answer("MCreditGoodsDetails", goods("g2", "茶杯", "80", 0, 1));
        // The detail is opened directly by fragment class with the "mid" extra, bypassing the mall
        // tab.
        Activity detail = open(FrgJifenDetail.class, TitleAct.class, "mid", "g2", "sns", "");
        TextView button = detail.findViewById(R.id.clktv_duihuan);
        // Against the 50 credit, 80 is too much, so the button is disabled and shows the reason
        // instead of the action.
        assertEquals("红包不足", button.getText().toString());
        assertFalse(button.isEnabled());
        // g3 costs 20, within credit, so the button stays enabled and the level check runs only on
        // the click.
        Backend.answer("MCreditGoodsDetails", goods("g3", "雨伞", "20", 3, 1));
        detail = open(FrgJifenDetail.class, TitleAct.class, "mid", "g3", "sns", "");
        click(detail, R.id.clktv_duihuan);
        assertEquals("vip3及vip3以上兑换", toast());
        assertNull(nextScreen());

        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.asList(address("a1", "长安街1号", 0), address("a2", "王府井2号", 1))));
        Backend.answer("MShowExchangeExpress", new MShoppingCart());
        // The order is opened with the goods object in the "data" extra. The address list is
        // fetched on open.
        Activity order = open(FrgJifenDuihuanOrder.class, TitleAct.class, "data", goods("g1", "毛巾", "10", 0, 1), "sns", "");
        // With no address picked, the default a2 (isDefault 1) is preselected.
        assertTrue(texts(order).containsAll(Arrays.asList("王府井2号", "10红包")));
        // An empty cart has no express options, so the express row is hidden and no expressId is
        // sent.
        assertEquals(View.GONE, order.findViewById(R.id.clklin_yf).getVisibility());
        // The backend fails this exchange with code 1. Its message must reach the toast, and the
        // order must stay open.
        Backend.error("MCreditExchange", 1, "库存不足");
        click(order, R.id.clktv_duihuan);
        assertEquals("a2", sent("MCreditExchange").get("addrId"));
        assertNull(sent("MCreditExchange").get("expressId"));
        assertEquals("库存不足", toast());
        assertFalse(order.isFinishing());
        assertNull(nextScreen());

        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.<MUserAddress>asList())); // all deleted meanwhile
        // Coming back reloads the addresses, now empty. The earlier preselection must not survive
        // the reload.
        comeBack(order);
        again();
        click(order, R.id.clktv_duihuan);
        assertEquals("请选择地址", toast());
        // Only the first, failed exchange reached the backend. The second was stopped by the
        // address check.
        assertEquals(1, Backend.requests("MCreditExchange").size());
    }

    /** A service from the mall tab → 兑换 → book a time (not in the past), people and contact → exchange. */
    @Test
    public void exchangeService() {
        login(1);
        // No store types, so the mall shows only the hot list, holding the single service f1.
        Backend.answer("MStoreTypeList", new MStoreTypeList(Arrays.<MStoreType>asList()));
        // exType 2 marks f1 as a service, so 兑换 leads to a booking screen instead of the goods
        // order.
        Backend.answer("MCreditGoodsList", new MCreditGoodsList(Arrays.asList(goods("f1", "洗车", "10", 0, 2)), 0));
        Backend.answer("MCreditGoodsDetails", goods("f1", "洗车", "10", 0, 2));
        Activity home = launch();
        click(home, "红包专享");
        // The id 0 taps the first detail slot itself.
        tap(shown(home, R.id.lin_detail1), 0);
        Activity detail = next();
        assertTrue(texts(detail).containsAll(Arrays.asList("红包服务详情", "洗车", "立即兑换")));
        click(detail, R.id.clktv_duihuan);
        Activity book = next();
        // "小店" is the fixture store name, shown as where the service is booked.
        assertTrue(texts(book).containsAll(Arrays.asList("洗车", "10红包", "小店")));

        click(book, R.id.clktv_time);
        // The booking picker is the latest AlertDialog. It holds a time and a date picker.
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((TimePicker) picker.findViewById(R.id.tp_time)).setCurrentHour(0);
        ((TimePicker) picker.findViewById(R.id.tp_time)).setCurrentMinute(0);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Today at 00:00 has already passed, so the pick is refused and the time stays unset.
        assertEquals("时间须大于当前时间", toast());
        // tap is used here instead of click for its one-second wait, because the time field was
        // just tapped.
        tap(book.findViewById(R.id.clktv_time), 0);
        picker = ShadowAlertDialog.getLatestAlertDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((DatePicker) picker.findViewById(R.id.dp_date)).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        String time = ((TextView) book.findViewById(R.id.clktv_time)).getText().toString();
        // The shown time starts with tomorrow as yyyy-MM-dd. The same string must go out as
        // reserveTime below.
        assertTrue(time, time.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime())));
        // The note row opens the note dialog that note() fills.
        click(book, R.id.rel_ly);
        note("上午到");
        ((EditText) book.findViewById(R.id.et_people)).setText("3");
        ((EditText) book.findViewById(R.id.et_name)).setText("张三");
        ((EditText) book.findViewById(R.id.et_phone)).setText("13800138000");

        Backend.answer("MCreditExchange", new MRet(0, ""));
        click(book, R.id.clktv_duihuan);
        Map<String, String> p = sent("MCreditExchange");
        // Type "2" is the service's exType, and info carries the note typed above.
        assertEquals("f1 2 上午到", p.get("id") + " " + p.get("type") + " " + p.get("info"));
        assertEquals(time + " 3 张三 13800138000", p.get("reserveTime") + " " + p.get("personNum") + " " + p.get("linkman") + " " + p.get("contactPhone"));
        assertEquals("兑换成功", toast());
        assertEquals("FrgJifenDuihuanDindgant", nextScreen());
        // Success closes the service detail. The booking screen is not checked here.
        assertTrue(detail.isFinishing());
    }

    /** My exchange orders in tabs; goods, service and catering details, with the verify QR. */
    @Test
    public void exchangeOrders() {
        login(1);
        // The goodsType values 1, 2 and 3 pick three different detail screens and backend methods
        // below. The goods ids become "go1", "go2" and "go3".
        MCreditGoods good = order("o1", "毛巾", "1", 1), service = order("o2", "洗车", "2", 2), food = order("o3", "套餐", "3", 1);
        // The second constructor argument, 2, is the count shown next to the 兑换中 tab.
        Backend.answer("MCreditExOrderList", new MCreditGoodsList(Arrays.asList(good, service, food), 2));
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clktv_jfdh);
        Activity orders = next();
        // Two tabs load at once, types "0" and "1", sorted because their order is not fixed.
        assertEquals(Arrays.asList("0", "1"), values("MCreditExOrderList", "type"));
        assertEquals("2", ((TextView) orders.findViewById(R.id.tv_dhz_num)).getText().toString());
        assertTrue(texts(orders).containsAll(Arrays.asList("红包兑换订单", "毛巾", "10红包", "兑换中", "已完成")));
        click(orders, "已完成");
        // The 已完成 tab requests type "2".
        assertEquals("2", sent("MCreditExOrderList").get("type"));

        AdapterView<?> list = shown(orders, R.id.mMPageListView);
        // An MOrder is filled field by field. Its single detail line gets its title after it is
        // built.
        MOrder info = new MOrder();
        info.code = "DH001";
        info.price = "10";
        info.time = "2024-01-02";
        info.storeId = "s1";
        info.storeName = "小店";
        info.detail = Arrays.asList(new MOrderGoods.Builder().build());
        info.detail.get(0).title = "毛巾";
        Backend.answer("MOrderInfo", info);
        tap(list.getChildAt(0), R.id.lin_detail);
        Activity detail = next();
        assertEquals("o1", sent("MOrderInfo").get("id"));
        // "无" is expected where the order has no value to show.
        assertTrue(texts(detail).containsAll(Arrays.asList("订单号DH001", "兑换中", "毛巾", "10红包", "无")));

        MServiceInfo booked = new MServiceInfo();
        booked.code = "DH002";
        booked.serviceName = "洗车";
        booked.orderTotal = "10";
        booked.verifyCode = "V123";
        booked.reserveTime = "2024-01-03 10:00";
        booked.personNum = 2;
        Backend.answer("MConventionServiceDetail", booked);
        // Row 1 is the service order o2, whose detail comes from MConventionServiceDetail.
        tap(list.getChildAt(1), R.id.lin_detail);
        detail = next();
        assertEquals("o2", sent("MConventionServiceDetail").get("id"));
        assertTrue(texts(detail).containsAll(Arrays.asList("订单号DH002", "已完成", "验证码：V123", "预约时间：2024-01-03 10:00", "人数：2")));
        // The verify code is also drawn as an image, so the image view must hold a drawable.
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_yzm)).getDrawable());

        food.verifyCode = "V456";
        food.exchangehTime = "2024-01-04";
        // hasVerify 0 shows the catering order as 未使用.
        food.hasVerify = 0;
        Backend.answer("MCateringCreditOrderDetail", food);
        tap(list.getChildAt(2), R.id.lin_detail);
        detail = next();
        assertEquals("o3", sent("MCateringCreditOrderDetail").get("id"));
        // The catering detail shows the order id o3 as its number, since this fixture sets no
        // code.
        assertTrue(texts(detail).containsAll(Arrays.asList("订单号o3", "套餐", "验证码：V456", "未使用")));
        assertNotNull(((ImageView) detail.findViewById(R.id.iv_yzm)).getDrawable());
    }

    /** Phone bill and fuel card top-ups from the mall tab, with their checks. */
    @Test
    public void recharge() {
        login(1);
        // Two phone-bill items. The last argument, "30" or "100", is the price shown with 红包.
        Backend.answer("MShowJuheGoods", new MJuheGoodsList(Arrays.asList(new MJuheGoods("j1", 1, "话费", "30", "", 0, "30"),
                new MJuheGoods("j2", 1, "话费", "100", "", 0, "100"))));
        Activity home = launch();
        click(home, "红包专享");
        click(home, R.id.clklin_chf);
        Activity phone = next();
        // The phone top-up requests goods of type "1".
        assertEquals("1", sent("MShowJuheGoods").get("type"));
        assertTrue(texts(phone).containsAll(Arrays.asList("红包充话费", "账号剩余红包：50", "30元", "100红包")));
        click(phone, R.id.btn_queding);
        // Each missing input is reported in turn, starting with the phone number.
        assertEquals("请输入要充值的手机号", toast());
        type(phone, R.id.et_phone, "13900139000");
        pickRow(phone, R.id.gv_good, 1);
        // Row 1 costs 100, above the 50 credit, and the hint shows. Row 0 at 30 hides it again.
        assertEquals(View.VISIBLE, phone.findViewById(R.id.tv_tishi).getVisibility());
        pickRow(phone, R.id.gv_good, 0);
        assertEquals(View.GONE, phone.findViewById(R.id.tv_tishi).getVisibility());
        again();
        click(phone, R.id.btn_queding);
        // The agreement checkbox is checked last, after the phone number and the item.
        assertEquals("请阅读并接受协议", toast());
        ((CheckBox) phone.findViewById(R.id.cb_xieyi)).setChecked(true);
        Backend.answer("MPhoneCharge", new MRet(0, ""));
        again();
        click(phone, R.id.btn_queding);
        // j1 is sent because row 0 was the last item picked.
        assertEquals("j1 13900139000", sent("MPhoneCharge").get("jid") + " " + sent("MPhoneCharge").get("phone"));
        assertEquals("充值成功", toast());
        // A successful top-up closes the screen, which returns to the home activity used below.
        assertTrue(phone.isFinishing());

        // Two fuel-card items of type 2. Their sixth fields, 1 and 2, split them between the two
        // card companies.
        Backend.answer("MShowJuheGoods", new MJuheGoodsList(Arrays.asList(new MJuheGoods("k1", 2, "中石化", "100", "", 1, "40"),
                new MJuheGoods("k2", 2, "中石油", "200", "", 2, "45"))));
        click(home, R.id.clklin_jyk);
        Activity card = next();
        assertEquals("2", sent("MShowJuheGoods").get("type"));
        assertTrue(texts(card).contains("100元"));
        // At first only the company with field 1 is listed, so the 200 item stays hidden.
        assertTrue(!texts(card).contains("200元"));
        click(card, R.id.btn_queding);
        assertEquals("请输入要充值的加油卡号", toast());
        type(card, R.id.et_jiayouka, "1000113200001234");
        type(card, R.id.et_phone, "13900139000");
        ((RadioButton) card.findViewById(R.id.rbtn_zsy)).setChecked(true);
        settle();
        assertTrue(texts(card).contains("200元"));
        // After the switch, row 0 is k2, the only item of that company.
        pickRow(card, R.id.gv_good, 0);
        ((CheckBox) card.findViewById(R.id.cb_xieyi)).setChecked(true);
        Backend.answer("MGasCharge", new MRet(0, ""));
        again();
        click(card, R.id.btn_queding);
        Map<String, String> p = sent("MGasCharge");
        assertEquals("k2 13900139000 1000113200001234", p.get("jid") + " " + p.get("phone") + " " + p.get("cardNo"));
        assertEquals("充值成功", toast());
    }

    /** The red-packet log and sending red packets to a friend. */
    @Test
    public void sendRedPackets() {
        login(1);
        // The last field marks each log entry. Entry 1 shows as a gain (+5), entry 2 as a spend
        // (-3).
        Backend.answer("MGetCreditLog", new MCreditLogList(Arrays.asList(new MCreditLog("l1", "", "签到", "5", "2024-01-01", 1),
                new MCreditLog("l2", "", "兑换", "3", "2024-01-02", 2))));
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clklin_jifen);
        Activity wallet = next();
        assertTrue(texts(wallet).containsAll(Arrays.asList("50", "签到", "+5", "-3")));
        click(wallet, R.id.clkrel_zs);
        Activity send = next();
        click(send, R.id.clktv_qr);
        // The checks run in order: phone number, then amount, then credit.
        assertEquals("请输入好友手机号", toast());
        type(send, R.id.et_phone, "13900139000");
        click(send, R.id.clktv_qr);
        assertEquals("请输入红包数量", toast());
        type(send, R.id.et_jifen, "80");
        click(send, R.id.clktv_qr);
        // 80 is above the 50 credit, so the gift is refused locally and no request goes out.
        assertEquals("红包不足", toast());
        assertNull(sent("MPresentCredit"));

        type(send, R.id.et_jifen, "20");
        // A non-zero return code shows the server message and keeps the screen open.
        Backend.answer("MPresentCredit", new MRet(1, "好友未注册"));
        click(send, R.id.clktv_qr);
        assertEquals("好友未注册", toast());
        // The phone parameter is expected as "u" followed by the typed number. The credit is sent
        // as typed.
        assertEquals("u13900139000 20", sent("MPresentCredit").get("phone") + " " + sent("MPresentCredit").get("credit"));
        MUser.Builder after = new MUser.Builder(F.mUser);
        after.credit = "30";
        // After a gift succeeds, the user info is fetched again. This answer carries 50 − 20 = 30.
        Backend.answer("MGetUserInfo", after.build());
        Backend.answer("MPresentCredit", new MRet(0, ""));
        click(send, R.id.clktv_qr);
        assertEquals("赠送成功", toast());
        // The refreshed credit must reach the shared F.mUser, not only the screen.
        assertEquals("30", F.mUser.credit);
        assertTrue(send.isFinishing());
        // The log is requested twice: once on opening the wallet and again after the gift.
        assertEquals(2, Backend.requests("MGetCreditLog").size());
    }

    /** Home module 9 → lucky draws → detail → join N shares (limit, server 4010, success). */
    @Test
    public void luckyDraw() {
        login(1);
        // Draw t1 has state 1, so it takes part. t2, with state 2, shows as 夺宝结束.
        MRobTreasure open = draw("t1", 1);
        Backend.answer("MRobTreasureList", new MRobTreasureList(Arrays.asList(open, draw("t2", 2))));
        Activity draws = module(9, "");
        assertEquals("1", sent("MRobTreasureList").get("type"));
        // "40%" is built from the fixture's "40" fields.
        assertTrue(texts(draws).containsAll(Arrays.asList("幸运夺宝", "手机", "40%", "立即夺宝", "夺宝结束")));
        click(draws, R.id.rbtn_jd);
        // The rbtn_jd tab reloads the draws with type "4".
        assertEquals("4", sent("MRobTreasureList").get("type"));

        AdapterView<?> list = shown(draws, R.id.mMPageListView);
        Backend.answer("MRobTreasureOrder", new MRet(0, ""));
        tap(list.getChildAt(0), R.id.tv_duobao);
        // Joining from the list buys one share at once, so time is sent as "1".
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_goumai);
        assertEquals("参与成功", toast());
        assertEquals("t1 1", sent("MRobTreasureOrder").get("robId") + " " + sent("MRobTreasureOrder").get("time"));

        Backend.answer("MRobTreasureDetail", open);
        tap(list.getChildAt(0), R.id.lin_detail);
        Activity detail = next();
        assertEquals("t1", sent("MRobTreasureDetail").get("id"));
        // "期号88" comes from the draw number "88". "100" and "60" are the shown totals for the
        // draw.
        assertTrue(texts(detail).containsAll(Arrays.asList("红包夺宝", "手机", "期号88", "100", "60", "立即夺宝")));
        click(detail, R.id.clktv_goumai);
        Dialog d = ShadowDialog.getLatestDialog();
        // One share costs the fixture's "5". Each iv_jia tap adds a share, so two shares cost
        // 10.0.
        assertTrue(texts(d).contains("支付5红包"));
        clickIn(d, R.id.iv_jia);
        assertTrue(texts(d).contains("支付10.0红包"));
        clickIn(d, R.id.iv_jia);
        // The fixture's last field is "2". A third share is refused, and the count stays at 2.
        assertEquals("每人最多只能购买2次", toast());
        Backend.answer("MRobTreasureOrder", new MRet(4010, "本期已满"));
        clickIn(d, R.id.tv_goumai);
        assertEquals("本期已满", toast());
        // A 4010 reply shows its message but does not reload the detail, as the request count
        // below shows.
        assertEquals("2", sent("MRobTreasureOrder").get("time"));
        assertEquals(1, Backend.requests("MRobTreasureDetail").size());

        // The list request count is taken here so the reload after success can be checked relative
        // to it.
        int lists = Backend.requests("MRobTreasureList").size();
        Backend.answer("MRobTreasureOrder", new MRet(0, ""));
        again();
        click(detail, R.id.clktv_goumai);
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_goumai);
        assertEquals("参与成功", toast());
        // Success reloads both the detail and the draw list behind it.
        assertEquals(2, Backend.requests("MRobTreasureDetail").size());
        assertEquals(lists + 1, Backend.requests("MRobTreasureList").size());
    }

    /** My draws in tabs; a won draw's detail and its prize address. */
    @Test
    public void myDraws() {
        login(1);
        // This record has state 2 and the numbers "34" and "12,34", which show as 恭喜中奖 and the
        // separate numbers checked below.
        MRobTreasureRecord won = new MRobTreasureRecord("r1", "88", 2, "", "手机", "100", "100", "10", "34", "12,34", "");
        Backend.answer("MMyRobTreasure", new MRobTreasureRecordList(Arrays.asList(won)));
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clktv_wdjfdb);
        Activity mine = next();
        // The 全部 page and the next page load together with types "1" and "2".
        assertEquals(Arrays.asList("1", "2"), values("MMyRobTreasure", "type"));
        assertTrue(texts(mine).containsAll(Arrays.asList("我的红包夺宝", "全部", "期号88", "恭喜中奖", "10红包")));
        click(mine, "中奖记录");
        // Opening 中奖记录 adds types "3" and "4" to the requests, sorted together with the earlier
        // ones.
        assertEquals(Arrays.asList("1", "2", "3", "4"), values("MMyRobTreasure", "type"));

        Backend.answer("MMyRobTreasureDetail", won);
        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.asList(address("a1", "长安街1号", 0))));
        tap(shown(mine, R.id.lin_detail), 0);
        Activity detail = next();
        assertEquals("r1", sent("MMyRobTreasureDetail").get("id"));
        assertTrue(texts(detail).containsAll(Arrays.asList("恭喜中奖", "12", "34")));
        Backend.answer("MSetTreasureAddress", new MRet(0, ""));
        click(detail, R.id.clktv_add);
        // Picking an address in the pick screen immediately sends MSetTreasureAddress for this
        // record.
        pickRow(next(), R.id.mMPageListView, 0);
        assertEquals("r1 a1", sent("MSetTreasureAddress").get("robId") + " " + sent("MSetTreasureAddress").get("addressId"));
        // After the address is saved, the detail shows the address with the fixture contact's name
        // and phone, and hides the add button.
        assertTrue(texts(detail).contains("地址：长安街1号    姓名：李四  电话：13900139000"));
        assertEquals(View.GONE, detail.findViewById(R.id.clktv_add).getVisibility());
        assertEquals("提交成功", toast());
        click(detail, R.id.lin_detail); // the draw this record is for
        // The record's own detail opens with "mid" set to the record id r1.
        assertEquals("r1", next().getIntent().getStringExtra("mid"));
    }

    /** Starts the program and taps the home page's first activity module, of that redirect type. */
    static Activity module(int redirectType, String content) {
        // A single module with the given redirect type and content stands in the first activity
        // slot.
        Backend.answer("MIndexModuleList", new MIndexModuleList(Arrays.asList(new MIndexModule("m1", "", redirectType, content, "活动", 0, 0, ""))));
        // An empty guess-you-like list keeps the home page from needing any other answer.
        Backend.answer("MGuessYouLikeStore", new MStoreList2(Arrays.<MStore2>asList()));
        // The launch and the tap on clkiv_hd1 happen in one step, so the module's screen is the
        // next one.
        tap(shown(launch(), R.id.clkiv_hd1), 0);
        return next();
    }

    private static MStoreType type(String code, String name) {
        MStoreType t = new MStoreType();
        t.code = code;
        t.typeName = name;
        return t;
    }

    /**
     * vip is vipLimits and exType is exGoodsType. Every other field is fixed: stock 5, old price
     * "20", store s1 "小店", and no serial or video.
     */
    static MCreditGoods goods(String id, String title, String credit, int vip, int exType) {
        MCreditGoods g = new MCreditGoods();
        g.id = id;
        g.title = title;
        g.credit = credit;
        g.vipLimits = vip;
        g.exGoodsType = exType;
        g.hasSn = 0;
        g.hasVideo = 0;
        g.state = 1;
        g.orderSrc = 1;
        g.total = 5;
        g.storeType = 1;
        g.storeId = "s1";
        g.storeName = "小店";
        g.oldPrice = "20";
        g.url = "/credit/" + id;
        g.focusImgs = "";
        g.img = "";
        return g;
    }

    static MCreditGoods order(String orderId, String title, String goodsType, int state) {
        // The goods id becomes "g" followed by the order id. The price is always 10 and there is
        // no level limit.
        MCreditGoods g = goods("g" + orderId, title, "10", 0, 1);
        g.orderId = orderId;
        g.goodsType = goodsType;
        // The state overrides the fixture default of 1. It sets the status text an order shows in
        // its list.
        g.state = state;
        return g;
    }

    static MRobTreasure draw(String id, int state) {
        // Every draw is named "手机" with number "88". Only the id and the state vary.
        return new MRobTreasure(id, "手机", "", "88", "", "", "", "", "", "100", "5", 0, state, "", "", "", "40", "40", "2");
    }

    /** The values of that parameter in the requests for that method so far, sorted (pages load in parallel). */
    static List<String> values(String method, String key) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> p : Backend.requests(method)) {
            out.add(p.get(key));
        }
        // Sorting makes the check independent of the order in which parallel pages send their
        // requests.
        Collections.sort(out);
        return out;
    }

    /** Clicks the view with that id in a dialog. */
    static void clickIn(Dialog d, int id) {
        d.findViewById(id).performClick();
        // Settling the looper after the click lets the resulting requests, toasts and screens
        // finish before the next assert.
        settle();
    }

    /**
     * Collects every TextView's text in the dialog, hidden or not, depth-first from the window's
     * decor view.
     */
    static List<String> texts(Dialog d) {
        List<String> out = new ArrayList<>();
        collectTexts(d.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        // A TextView leaf is read and not descended into. Buttons and EditTexts count, as they
        // extend TextView.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static MUserAddress address(String id, String text, int isDefault) {
        // Every address shares the contact 李四 and 13900139000, so isDefault 1 picks the
        // preselected one.
        return new MUserAddress(id, text, isDefault, "13900139000", "李四", "", "");
    }

    /** The first shown view with that id (pages and tabs hidden by the app are skipped). */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(Activity a, int id) {
        T v = (T) shown(a.getWindow().getDecorView(), id);
        // When nothing matches, the failure names the id by its resource entry name.
        assertNotNull("no shown view " + a.getResources().getResourceEntryName(id), v);
        return v;
    }

    private static View shown(View v, int id) {
        // A hidden or gone view hides its whole subtree, so a match inside a hidden tab or page is
        // never returned.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // The search is depth-first in child order, so the first visible match in layout
                // order wins.
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with that id inside row (or the row itself for id 0), a second after the last tap. */
    static void tap(View row, int id) {
        // Waiting first keeps a tap that follows another from being dropped by the double-tap
        // guard.
        again();
        (id == 0 ? row : row.findViewById(id)).performClick();
        settle();
    }

    /** Lets the half-second double-tap guard pass. */
    static void again() {
        // Idling the main looper for one second also runs everything due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps row pos of the shown list with that id. */
    static void pickRow(Activity a, int listId, int pos) {
        AdapterView<?> list = shown(a, listId);
        // getChildAt counts laid-out children, so pos works as an adapter position only while the
        // list starts at its top.
        list.performItemClick(list.getChildAt(pos), pos, list.getItemIdAtPosition(pos));
        settle();
    }

    /** Types text into the note dialog and confirms it. */
    static void note(String text) {
        // The latest dialog must be the note dialog, so this is called right after the tap that
        // opens it.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_editshuru)).setText(text);
        d.findViewById(R.id.dialog_btnqueding).performClick();
        settle();
    }
}
