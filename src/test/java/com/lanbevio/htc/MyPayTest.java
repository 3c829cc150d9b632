/*
 * Robolectric tests for customer payments: repaying car-loan instalments, scanning a merchant pay
 * code and paying with red packets or cash, and WeChat results coming back through
 * WXPayEntryActivity. Each test queues Backend answers before the click that sends the request.
 * PayTask's answer and WXAPIFactory's installed flag are static settings shared by all tests.
 * unpaid() resets both after every test, so a paid answer or an installed WeChat never carries
 * over to the next test. PayTask runs on another thread, so after each Alipay payment the tests
 * call paid() before reading toasts.
 */
package com.lanbevio.htc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.daltetia.common.proto.MOfflinePayment;
import com.daltetia.common.proto.MOfflinePaymentList;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MPayOfflineOrder;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.McarLoan;
import com.daltetia.common.proto.McarLoanSimple;
import com.daltetia.common.proto.McarLoanSimpleList;
import com.daltetia.common.proto.repayMoneySimple;
import com.daltetia.qrdecode.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanbevio.htc.frg.FrgCarPay;
import com.lanbevio.htc.frg.FrgChedai;
import com.lanbevio.htc.frg.FrgXianxizhifuChoose;
import com.lanbevio.htc.wxapi.WXPayEntryActivity;
import com.mdx.framework.activity.TitleAct;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** Car-loan instalments, scanning a merchant pay code and paying, and WeChat pay results. */
public class MyPayTest extends AppTest {

    @After
    public void unpaid() {
        // The tests treat answer "6001" as an unpaid result, which ends in 支付失败; "9000" ends in
        // 支付成功.
        PayTask.setAnswer("6001");
        WXAPIFactory.setInstalled(false);
    }

    /** The instalment tabs, a row's detail and repaying from it with the balance; the lists reload. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void carLoan() {
        login(1);
        // The first two list requests carry loanStatus 0 and 1, one for each of the first two
        // tabs; both get this two-row answer.
        Backend.answer("McarLoanList", new McarLoanSimpleList(Arrays.asList(loan("L1", 0), loan("L2", 1))));
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clkrel_cd);
        Activity chedai = next();
        // 600 is the loan total, x3 its number of instalments, and 200.0 the total divided by 3.
        assertTrue(texts(chedai).containsAll(Arrays.asList("待还款", "还款中", "已还清", "订单号AL1", "车险L1", "200.0", "x3", "600",
                "订单号AL2", "下次还款截至日期：2024-06-01")));
        // The statuses are sorted so the check does not depend on which tab loads first.
        assertEquals(Arrays.asList("0", "1"), sorted(statuses()));

        Backend.answer("McarLoanDetail", detail());
        ((ListView) view(chedai, R.id.mMPageListView)).getChildAt(0).findViewById(R.id.lin_detail).performClick();
        Activity detail = next();
        assertEquals("L1", sent("McarLoanDetail").get("id"));
        assertTrue(texts(detail).containsAll(Arrays.asList("订单号AL1", "1", "/3", "还款")));
        click(detail, R.id.btn_hk);
        Activity pay = next();
        // The 50.00 instalment is covered by the 100.00 balance shown, so 0 is left to pay and no
        // third-party payment starts.
        assertTrue(texts(pay).containsAll(Arrays.asList("使用余额100.00元", "还需支付0元", "50.00元")));
        Backend.answer("McarLoanToPay", new MPayMixOrder("P1", "0", "", null, "50.00", 0, 0));
        click(pay, "提交");
        assertEquals("支付成功", toast());
        assertTrue(pay.isFinishing());
        // A paid instalment reloads the detail, which makes two detail requests in all.
        assertEquals(2, Backend.requests("McarLoanDetail").size());
        // Both tabs reloaded once, after two initial loads.
        assertEquals(Arrays.asList("0", "0", "1", "1"), sorted(statuses()));

        click(chedai, "已还清");
        // The 已还清 tab requests loanStatus 2.
        assertEquals("2", sent("McarLoanList").get("loanStatus"));
    }

    /** A row's 还款 pays its share; Alipay unpaid → "支付失败" and closed; paid → "支付成功", lists reload. */
    @Test
    public void carLoanAlipay() {
        MUser.Builder user = new MUser.Builder(login(1));
        user.balance = "156.40";
        // A balance of 156.40 against the row's 200.00 instalment leaves 200.00 − 156.40 = 43.60
        // to pay by Alipay.
        F.mUser = user.build();
        Backend.answer("McarLoanList", new McarLoanSimpleList(Arrays.asList(loan("L1", 0))));
        Activity chedai = open(FrgChedai.class, TitleAct.class);
        Backend.answer("McarLoanToPay", new MPayMixOrder("P1", "100", "", null, "100.00", 0, 0));
        // The loop runs the same payment twice, first with the unpaid answer and then with the
        // paid one; the pay screen closes in both cases.
        for (String answer : new String[]{"6001", "9000"}) {
            PayTask.setAnswer(answer);
            click(chedai, "还款");
            Activity pay = next();
            assertTrue(texts(pay).containsAll(Arrays.asList("还需支付43.60元", "200.00元")));
            click(pay, R.id.rbtn_zfb);
            click(pay, "提交");
            paid();
            assertEquals(answer.equals("9000") ? "支付成功" : "支付失败", toast());
            assertTrue(pay.isFinishing());
            // The first field of the MPayMixOrder answer is what gets handed to PayTask.
            assertEquals("P1", PayTask.lastOrderInfo);
            // Lets the repeat-tap window pass before the next pass clicks 还款 again.
            later();
        }
        Map<String, String> p = sent("McarLoanToPay");
        // type "1" marks Alipay here; the WeChat test sends "3".
        assertEquals(Arrays.asList("L1", "1"), Arrays.asList(p.get("id"), p.get("type")));
        // Only the paid pass reloads the lists: two initial loads plus one reload of each tab.
        assertEquals(Arrays.asList("0", "0", "1", "1"), sorted(statuses()));
    }

    /** Scan a merchant's pay code on the home screen, pay with red packets (its checks), then the records. */
    @Test
    public void scanAndPayRedPackets() throws Exception {
        login(1);
        Activity home = launch();
        // Camera permission is granted before the scan button, so the scanner starts without
        // asking for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home, R.id.clkiv_sys);
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // An all-zero NV21 frame of the same 300×300 size holds no code, so the scanner stays
        // open.
        capture.decode(new byte[300 * 300 * 3 / 2], 300, 300);
        assertFalse(capture.isFinishing());
        capture.decode(frame("pay:S1"), 300, 300);
        assertTrue(capture.isFinishing());
        // The scanner's result intent is passed back to the home screen, which opens the
        // payment-choice screen.
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        Activity choose = next();
        assertTrue(texts(choose).containsAll(Arrays.asList("选择支付方式", "现金支付", "红包支付")));

        click(choose, R.id.clkrel_hongbao);
        Activity jifen = next();
        click(jifen, R.id.btn_queding);
        assertEquals("请输入红包数", toast());
        // A lone "." is treated like an empty amount.
        type(jifen, R.id.et_jine, ".");
        // Each retry on the same button waits out the repeat-tap window first.
        later();
        click(jifen, R.id.btn_queding);
        assertEquals("请输入红包数", toast());
        type(jifen, R.id.et_jine, "60");
        later();
        click(jifen, R.id.btn_queding);
        // 60 red packets is more than the user holds, so the payment is refused on the device.
        assertEquals("红包不足", toast());
        Backend.answer("MOfflineScanPayment", new MPayOfflineOrder.Builder().build());
        type(jifen, R.id.et_jine, "20");
        later();
        click(jifen, R.id.btn_queding);
        assertEquals("支付成功", toast());
        Map<String, String> p = sent("MOfflineScanPayment");
        // payType 2 marks red packets, and cash sends 1; discountPay is "0" here.
        assertEquals(Arrays.asList("S1", "20", "2", "0"), Arrays.asList(p.get("qrCode"), p.get("total"), p.get("payType"), p.get("discountPay")));
        assertTrue(jifen.isFinishing());
        // A successful payment closes both the amount screen and the choice screen beneath it.
        assertTrue(choose.isFinishing());

        MOfflinePayment record = new MOfflinePayment.Builder().build();
        record.title = "小店";
        record.cost = "20";
        record.costTime = "2024-05-01 12:00";
        Backend.answer("MOfflineScanPaymentRecords", new MOfflinePaymentList(Arrays.asList(record)));
        click(home, "我的");
        click(home, R.id.clktv_xxsm);
        // A payment record's cost is shown as a debit, "-20".
        assertTrue(texts(next()).containsAll(Arrays.asList("线下扫码订单", "小店", "-20", "2024-05-01 12:00")));
    }

    /** Pay cash by Alipay for the part the balance leaves (its amount checks); unpaid stays, paid closes both. */
    @Test
    public void scanAndPayCash() {
        login(1);
        Activity choose = open(FrgXianxizhifuChoose.class, TitleAct.class, "code", "pay:S1");
        click(choose, R.id.clkrel_xianjin);
        Activity cash = next();
        click(cash, R.id.btn_queding);
        assertEquals("请输入金额", toast());
        // An amount of 0 is refused with a different toast from an empty amount.
        type(cash, R.id.et_jine, "0");
        later();
        click(cash, R.id.btn_queding);
        assertEquals("请输入正确的金额", toast());
        type(cash, R.id.et_jine, "50");
        click(cash, R.id.rbtn_zfb);
        // thirdCost 30 is the part of the 50 left to pay through Alipay.
        Backend.answer("MOfflineScanPayment", cashOrder("30"));
        later();
        click(cash, R.id.btn_queding);
        // PayTask still gives the unpaid answer, so the cash screen stays open for another try.
        paid();
        assertEquals("支付失败", toast());
        assertFalse(cash.isFinishing());
        Map<String, String> p = sent("MOfflineScanPayment");
        assertEquals(Arrays.asList("S1", "50", "1", "1"), Arrays.asList(p.get("qrCode"), p.get("total"), p.get("payType"), p.get("type")));
        // With the paid answer, the same button pays and closes both screens.
        PayTask.setAnswer("9000");
        later();
        click(cash, R.id.btn_queding);
        paid();
        assertEquals("支付成功", toast());
        assertTrue(cash.isFinishing());
        assertTrue(choose.isFinishing());
    }

    /** WeChat's answer after a car-loan repayment (cancel, fail, pay) and after a scanned cash payment. */
    @Test
    public void wechatPayResults() {
        F.mUser = login(1);
        // With WeChat reported as installed, the pay screens hand the payment to WeChat and wait
        // for wechat() to deliver the result.
        WXAPIFactory.setInstalled(true);
        Activity pay = open(FrgCarPay.class, TitleAct.class, "id", "L1", "price", "200.00");
        Backend.answer("McarLoanToPay", new MPayMixOrder("wx-prepay-1", "100", "", null, "100.00", 0, 0));
        click(pay, "提交");
        assertEquals("wx-prepay-1", ((PayReq) WXAPIFactory.lastReq).prepayId);
        // type "3" marks a WeChat repayment.
        assertEquals("3", sent("McarLoanToPay").get("type"));
        // errCode -2 shows a cancel toast and -1 a retry toast, and the pay screen stays open in
        // both cases; 0 succeeds and closes it.
        wechat(-2);
        assertEquals("取消支付", toast());
        wechat(-1);
        assertEquals("支付失败，请重试", toast());
        assertFalse(pay.isFinishing());
        wechat(0);
        assertEquals("支付成功", toast());
        assertTrue(pay.isFinishing());

        Activity choose = open(FrgXianxizhifuChoose.class, TitleAct.class, "code", "pay:S1");
        click(choose, R.id.clkrel_xianjin);
        Activity cash = next();
        type(cash, R.id.et_jine, "50");
        Backend.answer("MOfflineScanPayment", cashOrder("30"));
        click(cash, R.id.btn_queding);
        // The cash payment goes to WeChat without picking a method, and the prepay id comes from
        // cashOrder's id.
        assertEquals("wx-cash-1", ((PayReq) WXAPIFactory.lastReq).prepayId);
        wechat(0);
        assertEquals("支付成功", toast());
        assertTrue(cash.isFinishing());
        assertTrue(choose.isFinishing());
    }

    static McarLoanSimple loan(String id, int status) {
        McarLoanSimple.Builder b = new McarLoanSimple.Builder();
        b.id = id;
        b.orderCode = "A" + id;
        b.loanStatus = status;
        b.title = "车险" + id;
        b.storeName = "保险店";
        b.num = 3;
        b.totalMoney = "600";
        b.nextRepayDate = "2024-06-01";
        return b.build();
    }

    /**
     * The detail reports instalment 1 of 3, which the screen shows as "1" and "/3", plus one
     * logged repayment of 50.00.
     */
    static McarLoan detail() {
        McarLoan.Builder b = new McarLoan.Builder();
        b.carLoanSimpleInfo = loan("L1", 1);
        b.periodsMoney = "50.00";
        b.repayNum = "1";
        b.periodsNum = "3";
        repayMoneySimple.Builder r = new repayMoneySimple.Builder();
        r.repayMoney = "50.00";
        r.realityRepayTime = "2024-05-01";
        b.repayMoneyLog = Arrays.asList(r.build());
        return b.build();
    }

    static MPayOfflineOrder cashOrder(String thirdCost) {
        MPayOfflineOrder.Builder b = new MPayOfflineOrder.Builder();
        b.id = "wx-cash-1";
        b.thirdCost = thirdCost;
        return b.build();
    }

    /** The loanStatus of each list request so far. */
    static List<String> statuses() {
        List<String> out = new ArrayList<>();
        // Reads every McarLoanList request sent so far, in the order sent.
        for (Map<String, String> p : Backend.requests("McarLoanList")) {
            out.add(p.get("loanStatus"));
        }
        return out;
    }

    static List<String> sorted(List<String> list) {
        // Sorts the list in place and returns the same list.
        java.util.Collections.sort(list);
        return list;
    }

    /** A camera preview frame (NV21) showing the QR code of text. */
    static byte[] frame(String text) throws Exception {
        // NV21 stores a 300×300 luminance plane followed by chroma data half that size, which
        // makes 300 × 300 × 3 / 2 = 135000 bytes.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        byte[] data = new byte[300 * 300 * 3 / 2];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Only the luminance plane is filled: a set QR module becomes 0 (dark) and every
                // other pixel 255; the chroma bytes stay 0.
                data[y * 300 + x] = (byte) (m.get(x, y) ? 0 : 255);
            }
        }
        return data;
    }

    /** WeChat returns to the app with its pay result. */
    static void wechat(int errCode) {
        // Starts WeChat's return activity with a result intent for errCode and expects it to
        // finish at once.
        Activity a = Robolectric.buildActivity(WXPayEntryActivity.class,
                WXAPIFactory.payResult(RuntimeEnvironment.getApplication(), errCode)).setup().get();
        settle();
        assertTrue(a.isFinishing());
    }

    /** Lets the click debounce pass. */
    static void later() {
        // Unlike MerchantTest.later, this only moves the system clock and runs no queued looper
        // tasks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** Waits for the Alipay thread's answer. */
    static void paid() {
        try {
            // Gives the Alipay thread 200 ms to post its result; settle() then runs that result on
            // the main thread.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // Rethrows an interruption as unchecked so the helper needs no throws clause.
            throw new RuntimeException(e);
        }
        settle();
    }
}
