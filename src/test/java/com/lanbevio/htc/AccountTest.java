package com.lanbevio.htc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belvotia.proto.MLatestAppVersion;
import com.belvotia.proto.MSysSet;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.qrdecode.CaptureActivity;
import com.lanbevio.htc.frg.FrgLogin;
import com.lanbevio.htc.frg.FrgStoreLogin;
import com.lanbevio.htc.view.GestureLockView;
import com.lanbevio.htc.wxapi.WXEntryActivity;
import com.mdx.framework.activity.LoadingAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.config.BaseConfig;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.Backend;

/** Start and account jobs: launch routing, logins, registration, password reset, gesture lock, settings. */
public class AccountTest extends AppTest {

    /**
     * The WeChat install flag and the location property outlive a test; put back so the next test
     * starts with WeChat absent and a Beijing fix.
     */
    @After
    public void restore() {
        WXAPIFactory.setInstalled(false);
        System.setProperty("amap.location", "39.9042,116.4074");
    }

    /** No saved login: located in Beijing, the city is matched and the customer home opens; without a fix it says so and still routes. */
    @Test
    public void launchRoutesToHome() {
        Activity home = launch();
        assertEquals("FrgHtcHome", screen(home));
        assertEquals("北京", sent("MCityMatch").get("name"));
        assertEquals("110100", F.areaCode);
        assertNull(sent("MGetUserInfo"));
        assertTrue(texts(home).contains("首页"));
        home.onBackPressed(); // Back leaves the app, not an empty home
        assertTrue(home.isFinishing());

        // With no location property the start gets no fix. It is built directly, because launch()
        // would set the property again.
        System.clearProperty("amap.location");
        Robolectric.buildActivity(LoadingAct.class).setup();
        settle();
        assertTrue(ShadowToast.showedToast("定位失败,请检查是否开启定位权限"));
        assertEquals("FrgHtcHome", nextScreen());
    }

    /** A saved customer opens the home (or the gesture lock when one is set), a saved merchant the merchant home. */
    @Test
    public void launchRoutesSavedLogin() {
        login(1);
        assertEquals("FrgHtcHome", screen(launch()));
        assertNotNull(sent("MGetUserInfo"));
        // Turns on a gesture lock, so the start shows the lock screen instead of the home. It is
        // turned off again before the merchant case so the lock does not hide the merchant
        // routing.
        F.setPwd(true, "1235");
        assertEquals("FrgSsmmLogin", screen(launch()));
        F.setPwd(false, "");
        login(2);
        assertEquals("FrgSjHome", screen(launch()));
    }

    /** The server no longer knows the saved user (error 9001): the login is cleared and the start routes as logged out. */
    @Test
    public void launchWithDeletedUserLogsOut() {
        login(1);
        // Only the user fetch fails; the start must still end on the home.
        Backend.error("MGetUserInfo", App.ERROR_USER_DELETED, "用户不存在");
        Activity home = launch();
        assertEquals("FrgHtcHome", screen(home));
        assertEquals("", F.UserId);
        // A deleted user is logged out without showing the server's text.
        assertFalse(ShadowToast.showedToast("用户不存在"));
    }

    /** Tick the lock, set a gesture from my info (twice), then unlock with it at the next start. */
    @Test
    public void gestureSetAndUnlock() {
        customer();
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clklin_info);
        Activity info = next();
        click(info, R.id.cb_ssmm);
        Activity lock = launch(); // no gesture drawn yet: lifting the finger on no point opens the home
        assertEquals("FrgSsmmLogin", screen(lock));
        // No points: only the lift reaches the view.
        draw(lock);
        assertEquals("FrgHtcHome", screen(next()));
        click(info, R.id.clktv_shoushimima);
        Activity set = next();
        // Two points, under the minimum of four.
        draw(set, 1, 2);
        assertEquals("至少连接4个点", toast());
        draw(set, 1, 2, 3, 6);
        Activity again = next();
        // The second drawing differs from the first, so it is refused.
        draw(again, 1, 4, 7, 8);
        assertEquals("两次设置的密码不一致", toast());
        draw(again, 1, 2, 3, 6);
        // A matching repeat closes both setting screens and turns the lock on.
        assertTrue(again.isFinishing());
        assertTrue(set.isFinishing());
        assertTrue(F.isOpen);

        lock = launch();
        assertEquals("FrgSsmmLogin", screen(lock));
        // A wrong gesture keeps the lock screen and shows an error.
        draw(lock, 1, 4, 7, 8);
        assertEquals("密码错误", toast());
        draw(lock, 1, 2, 3, 6);
        assertEquals("FrgHtcHome", screen(next()));
    }

    /** The same version offers nothing; a newer one offers the update, downloads it on consent and opens the installer. */
    @Test
    public void versionCheck() {
        // The answered version equals the app's own, so no update dialog is expected.
        Backend.answer("MGetLatestAppVersion", new MLatestAppVersion("1", "1.0", ""));
        launch();
        assertEquals("1", sent("MGetLatestAppVersion").get("type"));
        assertNull(ShadowDialog.getLatestDialog());

        Backend.answer("MGetLatestAppVersion", new MLatestAppVersion("2", "1.1", BaseConfig.getUri() + "/htc.apk"));
        Backend.answer("htc.apk", new MRet(0, "apk"));
        launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("有新版本可以更新，是否下载安装？", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = null;
        // The download finishes off the main thread and one settle can return before the installer
        // starts. It polls up to 50 settles, at most about 5 s each.
        for (int i = 0; i < 50 && install == null; i++) {
            settle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** From my page's login prompt: SMS code for the phone, then log in with it; the screen closes. */
    @Test
    public void phoneLogin() {
        Activity login = loginScreen();
        click(login, "获取验证码");
        assertEquals("请输入手机号码", toast());
        // Ten digits is rejected as a malformed number.
        type(login, R.id.et_zhanghao, "1380013800");
        // tap, not click: a click right after the previous one falls inside the debounce.
        tap(login, R.id.clktv_forget);
        assertEquals("请输入正确的手机号码", toast());
        type(login, R.id.et_zhanghao, "13800138000");
        Backend.answer("MGetMobileMsg", new MRet(0, ""));
        tap(login, R.id.clktv_forget);
        assertEquals("已向此手机发送验证码，注意查收 ", toast());
        // The countdown starts right after the code is sent.
        assertEquals("59s", ((TextView) view(login, R.id.clktv_forget)).getText().toString());
        // Each flow sends its own type: 7 here, 6 for binding, 1 for registration, 2 for reset.
        assertEquals("7", sent("MGetMobileMsg").get("type"));
        tap(login, R.id.btn_queding);
        assertEquals("请输入验证码", toast());
        type(login, R.id.et_mima, "4321");
        Backend.answer("MLoginByPhone", account("u1"));
        // The user fetch that follows a login must find an answer, so it is set up before the tap.
        customer();
        tap(login, R.id.btn_queding);
        assertEquals("4321", sent("MLoginByPhone").get("code"));
        assertEquals("u1", F.UserId);
        assertEquals("张三", F.mUser.nickName);
        assertTrue(login.isFinishing());
    }

    /** A wrong code keeps the screen with the server's text; a merchant account opens the merchant home. */
    @Test
    public void phoneLoginBranches() {
        Activity login = open(FrgLogin.class, TitleAct.class);
        type(login, R.id.et_zhanghao, "13800138000");
        type(login, R.id.et_mima, "0000");
        // Error code 1 with a text: the screen shows the server's text.
        Backend.error("MLoginByPhone", 1, "验证码错误");
        tap(login, R.id.btn_queding);
        assertEquals("验证码错误", toast());
        assertFalse(login.isFinishing());
        // A failed login never fetches the user.
        assertNull(sent("MGetUserInfo"));

        Backend.answer("MLoginByPhone", account("u2"));
        // A merchant user (type 2) is answered, so the same login routes to the merchant home.
        login(2);
        tap(login, R.id.btn_queding);
        assertEquals("FrgSjHome", nextScreen());
    }

    /** Account and password login; both login screens close and my page shows the user. */
    @Test
    public void passwordLogin() {
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clklin_info);
        Activity login = next();
        click(login, "账号密码登录");
        Activity pwd = next();
        assertEquals("FrgLoginByPwd", screen(pwd));
        tap(pwd, R.id.btn_queding);
        assertEquals("请输入账号", toast());
        type(pwd, R.id.et_zhanghao, "13800138000");
        tap(pwd, R.id.btn_queding);
        assertEquals("请输入密码", toast());
        type(pwd, R.id.et_mima, "abc123");
        Backend.answer("MLogin", account("u1"));
        customer();
        tap(pwd, R.id.btn_queding);
        // The password goes out as its MD5, never as typed.
        assertEquals(Md5.md5("abc123"), sent("MLogin").get("password"));
        // The account is the phone with a "u" in front, as in binding and registration.
        assertEquals("u13800138000", sent("MLogin").get("account"));
        assertTrue(pwd.isFinishing());
        assertTrue(login.isFinishing());
        // My page shows the new user only after it is resumed.
        comeBack(home);
        assertTrue(texts(home).contains("张三"));
    }

    /** WeChat sign-in of a new WeChat user: the code is exchanged for openid and token, then the phone is bound. */
    @Test
    public void wechatLoginAndBind() {
        Activity login = loginScreen();
        // WeChat counts as installed for this test only; restore() turns it back off.
        WXAPIFactory.setInstalled(true);
        click(login, "微信登录");
        assertEquals("snsapi_userinfo", ((SendAuth.Req) WXAPIFactory.lastReq).scope);

        // From here on, the token exchange with WeChat is answered with this openid and token.
        weixinToken("{\"openid\":\"o1\",\"access_token\":\"t1\"}");
        // Account id "-1" stands for a WeChat user with no bound phone, which leads to the binding
        // screen.
        Backend.answer("MOauthLogin", account("-1"));
        // The entry activity gets the auth result carrying code "wx1", as WeChat would deliver it.
        Robolectric.buildActivity(WXEntryActivity.class, WXAPIFactory.authResult(login, "wx1")).setup();
        settle();
        // The code must travel in the token exchange url.
        assertTrue(weixinUrl.contains("code=wx1"));
        assertEquals("o1", sent("MOauthLogin").get("openid"));
        Activity bind = next();
        assertEquals("FrgBindingPhone", screen(bind));

        click(bind, "获取验证码");
        assertEquals("请输入手机号", toast());
        type(bind, R.id.et_phone, "13800138000");
        // The text of the SMS answer is filled into the referrer field.
        Backend.answer("MGetMobileMsg", new MRet(0, "88"));
        tap(bind, R.id.clktv_get_code);
        assertEquals("6", sent("MGetMobileMsg").get("type"));
        assertEquals("88", ((TextView) view(bind, R.id.et_tjm)).getText().toString());
        type(bind, R.id.et_code, "1111");
        type(bind, R.id.et_pwd, "p1");
        type(bind, R.id.et_re_pwd, "p2");
        tap(bind, R.id.btn_wancheng);
        assertEquals("两次输入密码不一致", toast());
        type(bind, R.id.et_re_pwd, "p1");
        Backend.answer("MBindPhone", new MRet(0, ""));
        // Replaces the earlier "-1" answer: after binding, the repeated WeChat login yields a real
        // user.
        Backend.answer("MOauthLogin", account("u9"));
        customer();
        tap(bind, R.id.btn_wancheng);
        assertEquals("u13800138000", sent("MBindPhone").get("phone"));
        assertEquals("o1", sent("MBindPhone").get("openid"));
        assertEquals("绑定成功", toast());
        assertEquals("u9", F.UserId);
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
    }

    /** The home's scanner reads an invite link: registration with the inviter as referrer; a merchant invite only tells where to go. */
    @Test
    public void registerByInvite() {
        Activity home = launch();
        // A registSelect link with item=2 is a merchant invite; the app only tells where to
        // register.
        scan(home, "http://m.shop.example/h5/m/registSelect?item=2&chiefId=5");
        assertEquals("请到本地通商家端注册", toast());
        // The chiefId of the link fills the referrer field and locks it.
        scan(home, "http://m.shop.example/h5/m/regist?chiefId=77&type=codeRegist");
        Activity reg = next();
        assertEquals("FrgYonghuRegister", screen(reg));
        assertEquals("77", ((TextView) view(reg, R.id.et_tjm)).getText().toString());
        assertFalse(view(reg, R.id.et_tjm).isEnabled());

        // Three digits is rejected as a malformed number.
        type(reg, R.id.et_phone, "138");
        tap(reg, R.id.clktv_get_code);
        assertEquals("请输入正确的手机号码", toast());
        type(reg, R.id.et_phone, "13800138000");
        Backend.answer("MGetMobileMsg", new MRet(0, ""));
        tap(reg, R.id.clktv_get_code);
        assertEquals("1", sent("MGetMobileMsg").get("type"));
        type(reg, R.id.et_code, "1111");
        type(reg, R.id.et_pwd, "p1");
        type(reg, R.id.et_re_pwd, "p2");
        tap(reg, R.id.btn_zhuce);
        assertEquals("两次输入的密码不一致", toast());
        type(reg, R.id.et_re_pwd, "p1");
        Backend.answer("MRegist", new MRet(0, ""));
        tap(reg, R.id.btn_zhuce);
        assertEquals("u13800138000", sent("MRegist").get("account"));
        assertEquals("77", sent("MRegist").get("chiefId"));
        assertEquals("注册成功", toast());
        assertTrue(reg.isFinishing());
    }

    /** Registering from the login screen with a typed referrer hands the phone back to the login screen. */
    @Test
    public void registerFromLogin() {
        Activity login = open(FrgLogin.class, TitleAct.class);
        click(login, "注册");
        Activity reg = next();
        // Reached from the login screen, the referrer field stays editable, unlike from an invite.
        assertTrue(view(reg, R.id.et_tjm).isEnabled());
        type(reg, R.id.et_phone, "13900139000");
        type(reg, R.id.et_code, "1111");
        type(reg, R.id.et_pwd, "p1");
        type(reg, R.id.et_re_pwd, "p1");
        type(reg, R.id.et_tjm, "66");
        Backend.answer("MRegist", new MRet(0, ""));
        tap(reg, R.id.btn_zhuce);
        assertEquals("66", sent("MRegist").get("chiefId"));
        // After registering, the phone is handed back into the login screen's account field.
        assertEquals("13900139000", ((TextView) view(login, R.id.et_zhanghao)).getText().toString());
    }

    /** Forgotten password from the password login: code, new password twice; the screen closes. */
    @Test
    public void forgetPassword() {
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clklin_info);
        Activity login = next();
        click(login, "账号密码登录");
        Activity pwd = next();
        click(pwd, "忘记密码");
        Activity forget = next();
        click(forget, "获取验证码");
        assertEquals("请输入手机号", toast());
        type(forget, R.id.et_phone, "13800138000");
        Backend.answer("MGetMobileMsg", new MRet(0, ""));
        tap(forget, R.id.clktv_get_code);
        assertEquals("2", sent("MGetMobileMsg").get("type"));
        // Reached from the customer password login, the code request carries appType 1.
        assertEquals("1", sent("MGetMobileMsg").get("appType"));
        type(forget, R.id.et_code, "1111");
        type(forget, R.id.et_pwd, "new1");
        type(forget, R.id.et_re_pwd, "new2");
        tap(forget, R.id.btn_wancheng);
        assertEquals("两次输入密码不一致", toast());
        type(forget, R.id.et_re_pwd, "new1");
        Backend.answer("MForgetPassword", account("u1"));
        tap(forget, R.id.btn_wancheng);
        assertEquals(Md5.md5("new1"), sent("MForgetPassword").get("password"));
        // Type 1 resets a customer password; the merchant login sends 2.
        assertEquals("1", sent("MForgetPassword").get("type"));
        assertEquals("修改密码成功，请重新登录", toast());
        assertTrue(forget.isFinishing());
    }

    /** The merchant login's link resets a merchant password (state 2); a server error keeps the screen. */
    @Test
    public void forgetPasswordMerchant() {
        Activity store = open(FrgStoreLogin.class, TitleAct.class);
        click(store, "忘记密码");
        Activity forget = next();
        type(forget, R.id.et_phone, "13800138000");
        type(forget, R.id.et_code, "1111");
        type(forget, R.id.et_pwd, "new1");
        type(forget, R.id.et_re_pwd, "new1");
        Backend.error("MForgetPassword", 1, "验证码错误");
        tap(forget, R.id.btn_wancheng);
        assertEquals("验证码错误", toast());
        assertFalse(forget.isFinishing());
        assertEquals("2", sent("MForgetPassword").get("type"));
    }

    /** Settings while logged out: no logout entry; clear the cache of earlier runs, about, contact and share. */
    @Test
    public void settings() throws IOException {
        // The file sits in the image cache before anything is loaded, so the clean must remove
        // files of earlier runs too.
        File earlier = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "image"), "earlier-run");
        earlier.getParentFile().mkdirs();
        java.nio.file.Files.write(earlier.toPath(), new byte[10]); // an image of an earlier run, none loaded yet
        Activity home = launch();
        click(home, "我的");
        click(home, "设置");
        Activity setting = next();
        assertEquals(View.GONE, view(setting, R.id.clktv_logout).getVisibility());
        click(setting, R.id.clkrel_clean);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("清理完成", toast());
        assertFalse(earlier.exists());
        // The cache size reads 0B once everything is gone.
        assertEquals("0B", ((TextView) view(setting, R.id.tv_date)).getText().toString());
        // About and contact both use MSysSet, told apart by type: 1 for about, 3 for contact.
        Backend.answer("MSysSet", new MSysSet("1", "<p>关于</p>", "1"));
        tap(setting, "关于我们");
        Activity about = next();
        assertEquals("1", sent("MSysSet").get("type"));
        assertTrue(texts(about).contains("关于我们"));
        tap(setting, "联系我们");
        assertTrue(texts(next()).contains("联系我们"));
        assertEquals("3", sent("MSysSet").get("type"));
        tap(setting, "分享");
        // Sharing goes through a chooser that wraps a text intent.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("http://"));
    }

    /** A logged-in customer logs out: the login is cleared and the home opens anew. */
    @Test
    public void logout() {
        customer();
        Activity home = launch();
        click(home, "我的");
        click(home, "设置");
        Activity setting = next();
        Backend.answer("MLogout", new MRet(0, ""));
        click(setting, "退出登录");
        assertEquals("", F.UserId);
        assertEquals("FrgHtcHome", screen(next()));
    }

    private static Activity loginScreen() {
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clklin_info);
        // Logged out, my info asks for a login and opens the login screen.
        assertEquals("请先登录", toast());
        Activity login = next();
        assertEquals("FrgLogin", screen(login));
        return login;
    }

    /** Scans text with the home's scanner: the scanner screen the app starts answers it. */
    private static void scan(Activity home, String text) {
        // The scanner is never run: its start is checked and its result handed back as if a code
        // was read.
        tap(home, R.id.clkiv_sys);
        Intent scanner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanned text travels in the "codedContent" extra.
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", text));
        settle();
    }

    /**
     * Volatile because the handler reads and writes them on whatever thread opens the connection.
     */
    private static volatile String weixinJson;
    private static volatile String weixinUrl;

    /**
     * WeChat's web API (https://api.weixin.qq.com) is out of reach here: from now on https requests to it get
     * json; https to any other host fails as it does offline. The JVM takes such a handler once.
     */
    private static synchronized void weixinToken(String json) {
        weixinJson = json;
        try {
            // The factory can be set only once per JVM; a second call throws an Error. Later calls
            // therefore only swap the json the installed handler returns. Returning null leaves
            // other protocols to the default handlers.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) {
                    return new HttpURLConnection(u) {
                        @Override
                        public void connect() {
                        }

                        @Override
                        public void disconnect() {
                        }

                        @Override
                        public boolean usingProxy() {
                            return false;
                        }

                        @Override
                        public InputStream getInputStream() throws IOException {
                            // Any other https host fails, as it would with no network.
                            if (!"api.weixin.qq.com".equals(url.getHost())) {
                                throw new IOException("offline: " + url);
                            }
                            // Kept so a test can check what the request url carried.
                            weixinUrl = url.toString();
                            return new ByteArrayInputStream(weixinJson.getBytes(StandardCharsets.UTF_8));
                        }
                    };
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier test in this JVM
        }
    }

    private static MAccount account(String id) {
        MAccount.Builder b = new MAccount.Builder();
        b.id = id;
        // The verify string follows the id, "v-u9" for "u9".
        b.verify = "v-" + id;
        b.miAccount = "";
        b.miPassword = "";
        return b.build();
    }

    /** Clicks after the debounce time of the previous click. */
    private static void tap(Activity a, int id) {
        // One second puts the click past the debounce of the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(a, id);
    }

    private static void tap(Activity a, String text) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        click(a, text);
    }

    /** A saved customer whose server record has every field my info shows. */
    private static void customer() {
        // Starts from login(1), which also saves login u1, and answers the user fetch with that
        // record.
        MUser.Builder b = new MUser.Builder(login(1));
        b.sex = 1;
        b.goodsOrderNum = 0;
        b.serviceOrderNum = 0;
        b.cateringOrderNum = 0;
        b.exchangeOrderNum = 0;
        Backend.answer("MGetUserInfo", b.build());
    }

    private static String screen(Activity a) {
        String name = a.getIntent().getStringExtra("className");
        // The loading screen carries no className extra, so it is reported as FrgLoading.
        return name == null ? "FrgLoading" : name.substring(name.lastIndexOf('.') + 1);
    }

    /** Draws a gesture through the numbered points (1-9, row by row) of the screen's lock view. */
    static void draw(Activity a, int... points) {
        // Two seconds between gestures, as tap leaves one between clicks.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        GestureLockView v = view(a, R.id.mGestureLockView);
        // The 3×3 grid is a square centred in the view's padded area. For a 900×1200 view with no
        // padding: cell 300, left 0, top 150.
        float cell = Math.min(v.getWidth() - v.getPaddingLeft() - v.getPaddingRight(),
                v.getHeight() - v.getPaddingTop() - v.getPaddingBottom()) / 3f;
        float left = (v.getWidth() - cell * 3) / 2f;
        float top = (v.getHeight() - cell * 3) / 2f;
        for (int i = 0; i < points.length; i++) {
            // Points 1-9 map to index 0-8: column p % 3, row p / 3. Point 6 is index 5, column 2,
            // row 1, so it is touched at left+750, top+450 in the example.
            int p = points[i] - 1;
            // The first point presses and the others drag, so one gesture joins them all.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            long t = SystemClock.uptimeMillis();
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, left + cell * (p % 3 + 0.5f), top + cell * (p / 3 + 0.5f), 0));
        }
        long t = SystemClock.uptimeMillis();
        // Lifting ends the gesture; with no points, this is the only event.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
        settle();
    }
}
