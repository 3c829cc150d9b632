/*
 * Drives the app's my page end to end under Robolectric, with each server call queued through
 * Backend.answer or Backend.error before the click that fires it. The tests then check shown
 * texts, sent parameters, toasts, started intents and the content of QR bitmaps decoded with
 * ZXing. Most tests log in as user 1 (the customer) or user 2 (the merchant), launch home and tap
 * the my tab. The push tests broadcast a push intent through push, which first clears all
 * notifications, and then read back the notification with id 0. The static helpers at the end are
 * shared by these tests.
 */
package com.lanbevio.htc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.galtelix.proto.MPromoterInfo;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanbevio.htc.frg.FrgQuyuAct;
import com.lanbevio.htc.frg.FrgPay;
import com.mdx.framework.activity.LoadingAct;
import com.torneVo.proto.MFxUser2;
import com.torneVo.proto.MFxUserList2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** The "my" page's QR codes, neighbours, messages and promoter, and push notifications. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTest extends AppTest {

    /** My invite QR and its screenshot share; the merchant's invite QR and pay code. */
    @Test
    public void qrCodes() throws Exception {
        login(1);
        Activity home = launch();
        click(home, "我的");
        // The answer is queued before the click because the click sends MMyQRCode; its second
        // field comes back as the promoter id and inside the QR link.
        Backend.answer("MMyQRCode", new MRet(0, "T100"));
        click(home, R.id.clktv_wdewm);
        Activity qr = next();
        assertTrue(texts(qr).containsAll(Arrays.asList("张三", "推广ID:T100")));
        // qrText decodes the rendered bitmap, so this checks the encoded content rather than a
        // label; the class-level NATIVE graphics mode gives the bitmap real pixels to decode.
        assertEquals("http://m.shop.example/h5app/m/regist?chiefId=T100&type=codeRegist", qrText(qr, R.id.iv_erweima));
        click(qr, R.id.iv_share);
        // The share goes out through a chooser; the actual send intent sits in its EXTRA_INTENT
        // extra, and its image type shows that a picture is shared.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());

        // Logging in as user 2 switches to the merchant, whose my page also offers a pay code.
        login(2);
        Activity shop = launch();
        click(shop, "我的");
        Backend.answer("MMyQRCode", new MRet(0, "S1"));
        click(shop, R.id.clktv_wdewm);
        assertTrue(texts(next()).contains("小店"));
        click(shop, R.id.clktv_xxsm);
        Activity pay = next();
        assertTrue(texts(pay).containsAll(Arrays.asList("付款码", "小店")));
        // The pay code's content is built from the MMyQRCode answer S1.
        assertEquals("pay:S1", qrText(pay, R.id.iv_erweima));
    }

    /** The neighbours list; tapping one opens the dialer with their number. */
    @Test
    public void neighbours() {
        login(1);
        Activity home = launch();
        click(home, "我的");
        Backend.answer("MMyFriends", new MFxUserList2(Arrays.asList(
                new MFxUser2("f1", "李四", "13900000001", "", ""), new MFxUser2("f2", "王五", "13900000002", "", ""))));
        click(home, R.id.clktv_wdhy);
        Activity list = next();
        assertTrue(texts(list).containsAll(Arrays.asList("我的邻里", "李四", "电话：13900000001", "王五", "电话：13900000002")));
        ListView rows = view(list, R.id.mMPageListView);
        // Child 1 is the second row, so the dial intent must carry the second friend's number.
        rows.getChildAt(1).findViewById(R.id.lin_detail).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    /** The customer's and the merchant's message lists; a server error is shown. */
    @Test
    public void messages() {
        login(1);
        Activity home = launch();
        click(home, "我的");
        List<MNotify> two = Arrays.asList(new MNotify("到账通知", "余额到账10元", "2024-05-01 10:00"),
                new MNotify("系统通知", "版本更新", "2024-05-02 09:00"));
        Backend.answer("MNotifyList", new MNotifyList(two));
        click(home, R.id.iv_message);
        Activity msgs = next();
        assertTrue(texts(msgs).containsAll(Arrays.asList("我的消息", "到账通知", "余额到账10元", "2024-05-01 10:00", "系统通知")));
        // The message list is requested from page 1.
        assertEquals("1", sent("MNotifyList").get("page"));

        login(2);
        Activity shop = launch();
        click(shop, "我的");
        // The server fails with status 500 and a message, and the app shows that message as a
        // toast.
        Backend.error("MNotifyList", 500, "消息服务不可用");
        click(shop, R.id.iv_message);
        // The message screen still opens; next() takes it before the toast is read.
        next();
        assertEquals("消息服务不可用", toast());
    }

    /** Not yet a promoter (F.isTCS 0): the apply form with its checks, sent and closed. */
    @Test
    public void promoterApply() {
        login(1);
        // An MPromoterApplyQuery status of 0 means no application yet, so the tgs row opens the
        // apply form.
        Backend.answer("MPromoterApplyQuery", new MRet(0, ""));
        Backend.answer("MPromoterInfo", promoter());
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clktv_tgs);
        Activity form = next();
        assertTrue(texts(form).containsAll(Arrays.asList("申请成为推广商", "推广商可得分成")));
        // On an empty form the first check to fail is the name.
        click(form, R.id.btn_tijiao);
        assertEquals("请输入姓名", toast());
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_phone, "13800138000");
        type(form, R.id.et_address, "东城区1号");
        // These 18 digits are expected to fail the app's ID check, while the same number ending in
        // X passes below.
        type(form, R.id.et_id, "110105194912310021");
        type(form, R.id.et_info, "熟悉本地商家");
        // Without moving the clock past the debounce, the second tap on the submit button would be
        // ignored.
        later();
        click(form, R.id.btn_tijiao);
        assertEquals("请输入正确的身份证号", toast());
        // A failed ID check must block the request, so nothing was sent.
        assertEquals(null, sent("MPromoterApply"));
        type(form, R.id.et_id, "11010519491231002X");
        Backend.answer("MPromoterApply", new MRet(0, ""));
        later();
        click(form, R.id.btn_tijiao);
        assertEquals("您的申请已提交，请耐心等待审核", toast());
        Map<String, String> p = sent("MPromoterApply");
        // Each form field goes out under its own request parameter.
        assertEquals(Arrays.asList("11010519491231002X", "张三", "13800138000", "东城区1号", "熟悉本地商家"),
                Arrays.asList(p.get("idCard"), p.get("realName"), p.get("phone"), p.get("address"), p.get("info")));
        assertTrue(form.isFinishing());
    }

    /** The status F.isTCS brings: 1 pending, 3 rejected (apply again), 2 the promoter panel with its QR. */
    @Test
    public void promoterStatus() throws Exception {
        MUser.Builder user = new MUser.Builder(login(1));
        user.goodsOrderNum = user.serviceOrderNum = user.cateringOrderNum = user.exchangeOrderNum = 0;
        Backend.answer("MGetUserInfo", user.build());
        Backend.answer("MPromoterInfo", promoter());
        // Status 1 (pending) shows a waiting screen with no apply button, which the exact-text
        // check below confirms.
        Backend.answer("MPromoterApplyQuery", new MRet(1, ""));
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clktv_tgs);
        Activity state = next();
        assertTrue(texts(state).containsAll(Arrays.asList("审核中", "请耐心等待")));
        assertFalse(texts(state).contains("申请"));

        // Status 3 is rejected: the apply button opens the form FrgShenqingTgs and closes the
        // state screen.
        Backend.answer("MPromoterApplyQuery", new MRet(3, ""));
        home = launch();
        click(home, "我的");
        click(home, R.id.clktv_tgs);
        state = next();
        assertTrue(texts(state).containsAll(Arrays.asList("未通过审核", "重新申请成为推广商")));
        click(state, "申请");
        assertEquals("FrgShenqingTgs", nextScreen());
        assertTrue(state.isFinishing());
        next();

        // Status 2 shows the panel filled from promoter(): the counts 7 and 12, and the code Q9,
        // which also ends the panel's QR link.
        Backend.answer("MPromoterApplyQuery", new MRet(2, ""));
        home = launch();
        click(home, "我的");
        click(home, R.id.clktv_tgs);
        Activity panel = next();
        assertTrue(texts(panel).containsAll(Arrays.asList("7", "12", "我的推广码：Q9")));
        assertEquals("http://m.promo.example/h5Shop/m/registSelect?item=2&chiefId=Q9", qrText(panel, R.id.iv_ewm));
    }

    /** Push with the app in front: the notification opens its screen; a switch-tab push acts at once. */
    @Test
    public void pushInFront() throws Exception {
        login(1);
        Activity home = launch();
        Backend.answer("MNotifyList", new MNotifyList(Arrays.asList(new MNotify("系统通知", "今晚维护", "2024-05-03"))));
        // A push without a payload posts no notification.
        push(null);
        assertNull(notification());
        // redirectType 4 shows msg_android as the notification text, and a tap opens the message
        // list loaded from the MNotifyList answer.
        push("{\"redirectType\":4,\"msg_android\":\"您有一条新消息\"}");
        assertEquals("您有一条新消息", notification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(texts(tap()).contains("今晚维护"));

        // redirectType 9 opens a goods screen and passes redirectContent as the mid extra.
        push("{\"redirectType\":9,\"redirectContent\":\"G5\"}");
        notification().contentIntent.send();
        assertEquals("FrgActGood", nextScreen());
        assertEquals("G5", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("mid"));

        // redirectType 7 needs no tap: it switches the home tabs at once, checking the third radio
        // button.
        push("{\"redirectType\":7}");
        assertTrue(((RadioButton) ((RadioGroup) view(home, R.id.sliding_tabs)).getChildAt(2)).isChecked());

        // A payload that is not JSON still posts a notification, but tapping it starts an intent
        // with no component.
        push("not json");
        notification().contentIntent.send();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent());
    }

    /** Push with the app in the background: the tap starts the app, which opens the push's screen. */
    @Test
    public void pushInBackground() throws Exception {
        login(1);
        launch();
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // With an empty process list the app looks as if it is not running, so a notification tap
        // starts it again through LoadingAct.
        shadowOf(am).setProcesses(new ArrayList<ActivityManager.RunningAppProcessInfo>());
        Backend.answer("MNotifyList", new MNotifyList(Arrays.asList(new MNotify("系统通知", "今晚维护", "2024-05-03"))));
        push("{\"redirectType\":4}");
        relaunch();
        assertTrue(texts(next()).contains("今晚维护"));

        // redirectType 2 reaches the pay screen after startup, carrying the order id and the
        // price; the number 88 arrives as the string 88.0.
        push("{\"redirectType\":2,\"serviceOrderId\":\"O9\",\"price\":88}");
        relaunch();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FrgPay.class.getName(), pay.getStringExtra("className"));
        assertEquals("O9", pay.getStringExtra("id"));
        assertEquals("88.0", pay.getStringExtra("price"));

        F.setPwd(true, "14789"); // behind the gesture lock the push waits for the unlock
        push("{\"redirectType\":10,\"redirectContent\":\"A77\"}");
        // restart() stops before the home screen because the lock screen comes first.
        restart();
        // Drawing 1-4-7-8-9 matches the gesture password set above and releases the waiting push.
        AccountTest.draw(next(), 1, 4, 7, 8, 9);
        next();
        Intent act = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FrgQuyuAct.class.getName(), act.getStringExtra("className"));
        assertEquals("A77", act.getStringExtra("actId"));
    }

    /**
     * Promoter info for the status tests: 12 and 7 show on the panel, the text on the apply form,
     * and Q9 as the promoter code.
     */
    static MPromoterInfo promoter() {
        return new MPromoterInfo(1, "P1", 12, 7, "推广商可得分成", "Q9", "");
    }

    /** Lets the click debounce pass. */
    static void later() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** A Getui payload broadcast as the push service sends it (payload null: none). */
    static void push(String payload) {
        // Limiting the intent to the app's own package keeps the broadcast within the app; action
        // 10001 with task and message ids is what the receiver reads.
        Intent intent = new Intent("com.igexin.sdk.action.PUSH").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        intent.putExtra("action", 10001);
        intent.putExtra("taskid", "t1");
        intent.putExtra("messageid", "m1");
        if (payload != null) {
            // The payload travels as UTF-8 bytes, not as a string.
            intent.putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        }
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing earlier notifications lets notification() read id 0 as this push's own, or get
        // null when this push posts none.
        nm.cancelAll();
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        settle();
    }

    static Notification notification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns the notification with id 0, or null if none was posted, as the no-payload case
        // expects.
        return shadowOf(nm).getNotification(0);
    }

    /** Taps the notification and shows the screen it starts. */
    static Activity tap() throws Exception {
        notification().contentIntent.send();
        return next();
    }

    /** Taps the notification of a push that starts the app again and runs the start up to the home screen. */
    static void relaunch() throws Exception {
        restart();
        assertEquals("FrgHtcHome", nextScreen());
        next();
    }

    /** Taps the notification of a push that starts the app again and runs the start. */
    static void restart() throws Exception {
        notification().contentIntent.send();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoadingAct.class.getName(), start.getComponent().getClassName());
        // Building LoadingAct with the started intent runs the app's startup the way the tap
        // would.
        Robolectric.buildActivity(LoadingAct.class, start).setup();
        settle();
    }

    /** The text of the QR code an ImageView shows. */
    static String qrText(Activity a, int id) throws Exception {
        // The cast assumes the ImageView holds a BitmapDrawable.
        Bitmap b = ((BitmapDrawable) ((ImageView) view(a, id)).getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // The pixels are copied row by row into one ARGB array, which is the input
        // RGBLuminanceSource takes.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white; decode throws when no QR code is
        // found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
