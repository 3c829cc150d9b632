/*
 * Covers the my page, profile edits, changing and setting the password, address management, the
 * balance log and top-up under Robolectric, on a 3000dp-tall screen so that long lists lay out
 * their rows. Server answers are queued with Backend.answer before each click, and the tests check
 * sent parameters, toasts, opened screens and whether activities finish. Helpers from WalletTest
 * tap into dialogs and list rows. Payment runs through WXAPIFactory and PayTask hooks that the
 * tests set, and the After method resets these hooks and the amap.address property so that payment
 * or map state does not carry into the next test.
 */
package com.lanbevio.htc;

import static com.lanbevio.htc.WalletTest.again;
import static com.lanbevio.htc.WalletTest.clickIn;
import static com.lanbevio.htc.WalletTest.pickRow;
import static com.lanbevio.htc.WalletTest.shown;
import static com.lanbevio.htc.WalletTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.daltetia.common.proto.MPayMixOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.MUserAddress;
import com.daltetia.common.proto.MUserAddressList;
import com.daltetia.cy.proto.MMoney;
import com.daltetia.cy.proto.MMoneyList;
import com.lanbevio.htc.frg.FrgVipChongzhi;
import com.lanbevio.htc.wxapi.WXPayEntryActivity;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.commons.verify.Md5;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Map;

import backend.Backend;

/** My page, profile, password, addresses, balance and top-up. */
@Config(qualifiers = "w360dp-h3000dp")
public class ProfileTest extends AppTest {

    /**
     * Runs after every test: WeChat counts as not installed, Alipay answers 6001 (the unpaid case
     * topUpPaths expects first), and no map address is fixed.
     */
    @After
    public void unpaid() {
        WXAPIFactory.setInstalled(false);
        PayTask.setAnswer("6001");
        System.clearProperty("amap.address");
    }

    /** Logged out, the rows ask for a login; logged in, the header shows the user and the order badges. */
    @Test
    public void myPage() {
        Activity home = launch();
        click(home, "我的");
        assertTrue(texts(home).contains("点击登录"));
        // When logged out, the balance row shows a login toast and opens the login screen, while
        // settings open without any login.
        click(home, R.id.clklin_yue);
        assertEquals("请先登录", toast());
        assertEquals("FrgLogin", nextScreen());
        next();
        click(home, R.id.clktv_setting);
        assertEquals("FrgSetting", nextScreen());
        next();

        // goodsOrderNum 3 must show on the tv_scdd_num badge.
        MUser.Builder counts = new MUser.Builder(login(1));
        counts.goodsOrderNum = 3;
        Backend.answer("MGetUserInfo", counts.build());
        home = launch();
        click(home, "我的");
        assertTrue(texts(home).containsAll(Arrays.asList("张三", "绑定手机：13800138000", "100.00", "50", "2")));
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_scdd_num)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_hy).getVisibility());
        click(home, R.id.clklin_yue);
        assertEquals("FrgMyYue", nextScreen());
    }

    /** Nickname (not empty), sex and avatar of my profile. */
    @Test
    public void editProfile() throws Exception {
        // myInfo(1) gives the user sex 1, which still goes out with the nickname edit below.
        Activity info = myInfo(1);
        assertTrue(texts(info).containsAll(Arrays.asList("修改个人资料", "张三", "男", "13800138000", "修改密码")));

        click(info, R.id.clkrel_name);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_name)).setText("");
        clickIn(d, R.id.tv_yes);
        assertEquals("请输入昵称", toast());
        ((EditText) d.findViewById(R.id.et_name)).setText("李四");
        // The update answer is simply the current user.
        Backend.answer("MUpdateUser", F.mUser);
        clickIn(d, R.id.tv_yes);
        assertEquals("修改成功", toast());
        // Only the nickname changed, so the sex sent is still 1.
        assertEquals("李四 1", sent("MUpdateUser").get("nickName") + " " + sent("MUpdateUser").get("sex"));
        assertTrue(texts(info).contains("李四"));

        click(info, R.id.clkrel_sex);
        Activity sex = next();
        // Picking the second option closes the picker at once and sends sex 2 with the new
        // nickname kept.
        click(sex, "女");
        assertTrue(sex.isFinishing());
        assertEquals("李四 2", sent("MUpdateUser").get("nickName") + " " + sent("MUpdateUser").get("sex"));
        assertTrue(texts(info).contains("女"));

        // A real 64x64 JPEG in the cache dir serves as the gallery pick, so the upload has a file
        // to read.
        File photo = new File(info.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Backend.answer("MUploadFile", new MRet(1, "img9"));
        click(info, R.id.clkrel_head);
        ListView choices = ShadowAlertDialog.getLatestAlertDialog().getListView();
        // Item 1 of the avatar dialog is the gallery choice, which starts ACTION_GET_CONTENT for a
        // result.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        settle();
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // Returning the file's URI as the result makes the app upload it once and send the
        // returned id img9 as headImg.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        assertEquals(1, Backend.bodies("MUploadFile").size());
        assertEquals("img9", sent("MUpdateUser").get("headImg"));
    }

    /** Change the password (old one, twice the new one); set one when there is none yet. */
    @Test
    public void changePassword() throws Exception {
        Activity info = myInfo(1);
        click(info, R.id.clktv_change_pwd);
        Activity pwd = next();
        assertTrue(texts(pwd).contains("修改密码"));
        click(pwd, R.id.btn_queding);
        assertEquals("请输入原密码", toast());
        type(pwd, R.id.et_old_pwd, "old123");
        type(pwd, R.id.et_new_pwd, "new123");
        type(pwd, R.id.et_renew_pwd, "new124");
        again();
        click(pwd, R.id.btn_queding);
        assertEquals("两次输入的密码不一致", toast());
        type(pwd, R.id.et_renew_pwd, "new123");
        Backend.answer("MChangePassword", new MRet(0, ""));
        again();
        click(pwd, R.id.btn_queding);
        // Both passwords are sent as their MD5 hashes.
        assertEquals(Md5.md5("old123") + " " + Md5.md5("new123"),
                sent("MChangePassword").get("oldPassword") + " " + sent("MChangePassword").get("newPassword"));
        assertEquals("修改密码成功", toast());
        assertTrue(pwd.isFinishing());

        // With isSetPwd 0 the same screen switches to set mode: the old-password field is hidden,
        // and MSetPwd carries only the new hash.
        F.mUser.isSetPwd = 0;
        again();
        click(info, R.id.clktv_change_pwd);
        pwd = next();
        assertTrue(texts(pwd).contains("设置密码"));
        assertEquals(View.GONE, pwd.findViewById(R.id.et_old_pwd).getVisibility());
        type(pwd, R.id.et_new_pwd, "new123");
        type(pwd, R.id.et_renew_pwd, "new123");
        Backend.answer("MSetPwd", new MRet(0, ""));
        click(pwd, R.id.btn_queding);
        assertEquals(Md5.md5("new123"), sent("MSetPwd").get("newPwd"));
        assertEquals("设置密码成功", toast());
        // On success the app sets isSetPwd to 1 on the shared user.
        assertEquals(1, (int) F.mUser.isSetPwd);

        // The merchant's profile opens the same FrgChangePwd screen.
        login(2);
        Activity shop = launch();
        click(shop, "我的");
        click(shop, R.id.clktv_info);
        click(next(), R.id.clktv_change_pwd);
        assertEquals("FrgChangePwd", nextScreen());
    }

    /** Address list; add (picked on the map), edit, delete, make default. */
    @Test
    public void addresses() {
        login(1);
        // a1 is the default (last argument 1) and a2 is not, which decides between the default
        // label and the set-default button.
        Backend.answer("MMyAddressList", new MUserAddressList(Arrays.asList(WalletTest.address("a1", "长安街1号", 1),
                WalletTest.address("a2", "王府井2号", 0))));
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clktv_dzgl);
        Activity list = next();
        assertTrue(texts(list).containsAll(Arrays.asList("地址管理", "长安街1号", "默认地址", "王府井2号", "设为默认")));

        click(list, "新增");
        Activity add = next();
        // On an empty form the first check to fail is the contact.
        click(add, R.id.btn_queding);
        assertEquals("请输入联系人", toast());
        // amap.address fixes the address the map screen offers; picking its first row closes the
        // map and fills the address prefix.
        System.setProperty("amap.address", "北京市东城区东华门街道");
        click(add, R.id.clktv_location);
        Activity map = next();
        pickRow(map, R.id.lv_wm_address, 0);
        assertTrue(map.isFinishing());
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13700137000");
        type(add, R.id.et_address, "1号楼");
        Backend.answer("MEditAddress", new MRet(0, ""));
        again();
        click(add, R.id.btn_queding);
        Map<String, String> p = sent("MEditAddress");
        // The sent address joins the map pick and the typed detail with no separator; a new
        // address has an empty id, hence the trailing space.
        assertEquals("北京市东城区东华门街道1号楼 王五 13700137000 ", p.get("address") + " " + p.get("name") + " " + p.get("phone") + " " + p.get("id"));
        assertEquals("添加地址成功", toast());
        assertTrue(add.isFinishing());
        // Saving reloads the list, so there is the first load plus one.
        assertEquals(2, Backend.requests("MMyAddressList").size());

        AdapterView<?> rows = shown(list, R.id.mMPageListView);
        // Row 1 is a2, and its edit button opens the form filled with a2's address.
        tap(rows.getChildAt(1), R.id.tv_bianji);
        Activity edit = next();
        assertEquals("王府井2号", ((TextView) edit.findViewById(R.id.et_address)).getText().toString());
        type(edit, R.id.et_name, "赵六");
        click(edit, R.id.btn_queding);
        // The edit keeps the id a2, so the save updates that address.
        assertEquals("a2 赵六", sent("MEditAddress").get("id") + " " + sent("MEditAddress").get("name"));
        assertEquals("修改地址成功", toast());

        Backend.answer("MDelMyAddress", new MRet(0, ""));
        // Deleting asks for confirmation in a dialog first.
        tap(rows.getChildAt(1), R.id.tv_shanchu);
        clickIn(ShadowDialog.getLatestDialog(), R.id.btn_queding);
        assertEquals("a2", sent("MDelMyAddress").get("id"));
        Backend.answer("MDefaultAddress", new MRet(0, ""));
        // The rows are read again because the list reloaded after the delete.
        rows = shown(list, R.id.mMPageListView);
        tap(rows.getChildAt(1), R.id.tv_moren);
        assertEquals("a2", sent("MDefaultAddress").get("id"));
        // Five loads in all: the first, then one after each of add, edit, delete and make default.
        assertEquals(5, Backend.requests("MMyAddressList").size());
    }

    /** Balance log; 提现 does nothing; top-up by WeChat, whose result refreshes the log. */
    @Test
    public void balance() {
        login(1);
        // Two entries of kinds 1 and 2; the page shows them as +50 and -20, so the kind decides
        // the sign.
        Backend.answer("MMyMoneyLog", new MMoneyList("100.00", Arrays.asList(new MMoney("m1", "2024-01-01", "充值", "", "50", 1, ""),
                new MMoney("m2", "2024-01-02", "消费", "", "20", 2, ""))));
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clklin_yue);
        Activity yue = next();
        assertTrue(texts(yue).containsAll(Arrays.asList("余额", "100.00", "充值", "+50", "-20")));
        click(yue, R.id.btn_tx);
        // The withdraw button opens nothing.
        assertNull(nextScreen());
        click(yue, R.id.btn_cz);
        Activity charge = next();
        assertTrue(texts(charge).contains("余额充值"));
        // Opened from the balance page, the top-up form hides its lin_yue section.
        assertEquals(View.GONE, charge.findViewById(R.id.lin_yue).getVisibility());
        click(charge, R.id.btn_queding);
        assertEquals("请输入充值金额", toast());
        // A zero amount fails the second check.
        type(charge, R.id.et_money, "0");
        again();
        click(charge, R.id.btn_queding);
        assertEquals("请输入正确的充值金额", toast());

        // With WeChat counted as installed, the top-up is sent as type 3.
        WXAPIFactory.setInstalled(true);
        type(charge, R.id.et_money, "50");
        MPayMixOrder.Builder order = new MPayMixOrder.Builder();
        order.ids = "w1";
        order.price = "50";
        Backend.answer("MRechargeMoney", order.build());
        again();
        click(charge, R.id.btn_queding);
        Map<String, String> p = sent("MRechargeMoney");
        // targetType 1 here, against 2 for the member card below; total is the typed amount.
        assertEquals("1 3 50", p.get("targetType") + " " + p.get("type") + " " + p.get("total"));
        // The order's ids field is handed to WeChat as the prepayId.
        assertEquals("w1", ((PayReq) WXAPIFactory.lastReq).prepayId);
        // Building WXPayEntryActivity with result code 0 plays back WeChat's reply; success shows
        // a toast, closes the form and reloads the log.
        Robolectric.buildActivity(WXPayEntryActivity.class, WXAPIFactory.payResult(RuntimeEnvironment.getApplication(), 0)).setup();
        settle();
        assertEquals("充值成功", toast());
        assertTrue(charge.isFinishing());
        assertEquals(2, Backend.requests("MMyMoneyLog").size());
    }

    /** Top-up branches: Alipay unpaid and paid; nothing left to pay (a member card's balance covered it). */
    @Test
    public void topUpPaths() {
        F.mUser = login(1);
        MPayMixOrder.Builder order = new MPayMixOrder.Builder();
        order.ids = "a1";
        order.price = "50";
        Backend.answer("MRechargeMoney", order.build());
        // state 1 with an empty mid opens the plain balance top-up.
        Activity charge = open(FrgVipChongzhi.class, TitleAct.class, "mid", "", "state", 1);
        ((RadioButton) charge.findViewById(R.id.rbtn_zfb)).setChecked(true);
        type(charge, R.id.et_money, "50");
        click(charge, R.id.btn_queding);
        assertEquals("1", sent("MRechargeMoney").get("type"));
        // With the reset Alipay answer the order stays unpaid, so a failure toast shows and the
        // form stays open.
        assertEquals("支付失败", toast());
        assertFalse(charge.isFinishing());
        PayTask.setAnswer("9000");
        again();
        click(charge, R.id.btn_queding);
        // The order's ids field is the order info handed to Alipay.
        assertEquals("a1", PayTask.lastOrderInfo);
        assertEquals("充值成功", toast());
        assertTrue(charge.isFinishing());

        // A price of 0 leaves nothing to pay, so success follows with no payment step.
        order.price = "0";
        Backend.answer("MRechargeMoney", order.build());
        // state 2 with mid s1 is a member-card top-up that shows the balance used, and s1 goes out
        // as targetId.
        charge = open(FrgVipChongzhi.class, TitleAct.class, "mid", "s1", "state", 2);
        assertTrue(texts(charge).containsAll(Arrays.asList("会员卡充值", "使用余额100.00元")));
        type(charge, R.id.et_money, "30");
        click(charge, R.id.btn_queding);
        assertEquals("2 s1 3", sent("MRechargeMoney").get("targetType") + " " + sent("MRechargeMoney").get("targetId") + " " + sent("MRechargeMoney").get("type"));
        assertEquals("充值成功", toast());
        assertTrue(charge.isFinishing());
    }

    /** Starts the program logged in (user with that sex) and opens my profile from the my page. */
    private static Activity myInfo(int sex) {
        // The user from login(1) gets the given sex and is the MGetUserInfo answer, so the profile
        // shows that sex.
        MUser.Builder user = new MUser.Builder(login(1));
        user.sex = sex;
        Backend.answer("MGetUserInfo", user.build());
        Activity home = launch();
        click(home, "我的");
        click(home, R.id.clklin_info);
        return next();
    }
}
