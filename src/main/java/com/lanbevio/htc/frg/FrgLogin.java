/*
 * Handles login by phone number and SMS code, and by WeChat, and links to registration, store
 * login and password login. On the SMS path, the reply to getMobileMsg starts a 60-second
 * countdown on the code button. Login then runs after the user enters the phone number and code.
 * On the WeChat path, loginWithWeixin sends an auth request. A code delivered as message 10000 is
 * exchanged for an openid and access token, which go to mOauthLogin. Both successful logins pass
 * the account to F.Login and then fetch user info, and GetUserInfo chooses between closing this
 * screen and opening FrgSjHome.
 */
package com.lanbevio.htc.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.MUser;
import com.daltetia.common.proto.apis.ApiMOauthLogin;
import com.lanbevio.htc.F;
import com.lanbevio.htc.R;
import com.lanbevio.htc.act.ActWmChooseAddress;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public class FrgLogin extends BaseFrg {
    public EditText et_zhanghao;
    public EditText et_mima;
    public TextView clktv_forget;
    public Button btn_queding;
    public TextView btn_login;
    public TextView clktv_weixin;
    public TextView clktv_zhuce;
    public TextView clktv_store;
    private IWXAPI mWeixinAPI;
    /**
     * Holds the openid and access token from the last code exchange, kept so mOauthLogin can pass
     * them to FrgBindingPhone.
     */
    private String opendid = "";
    private String token = "";

    private Handler handler;
    private Runnable runnable;
    /**
     * Seconds left in the code-request countdown. GetMobileMsg resets it to 60 and the runnable in
     * doTimer counts it down.
     */
    private int times = 60;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_login);
        LoadingShow = true;
        initView();
        loaddata();
    }

    // 根据msgId不同,判断处理
    @Override
    public void disposeMsg(int msgId, Object msg) {
        super.disposeMsg(msgId, msg);
        switch (msgId) {
            case 10000:
                // The cast assumes that whoever sends message 10000 passes the authorization code
                // as a String.
                String code = (String) msg;//获取Code
                //通过Code获取授权信息
                try {
                    // Exchanges the code through ActWmChooseAddress.getRequest and parses the JSON
                    // reply. If openid or access_token is missing, getString throws JSONException,
                    // which is only printed, and no login request is sent.
                    JSONObject obj = new JSONObject(ActWmChooseAddress.getRequest("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code"));
                    System.out.println(">>>>>>>>>>>>>>" + obj.getString("openid"));
                    opendid = obj.getString("openid");
                    token = obj.getString("access_token");
                    ApiMOauthLogin login = ApisFactory.getApiMOauthLogin();
                    // The literals "3" and "android" go to the server as given, along with the
                    // push client id from PushManager; the reply goes to mOauthLogin.
                    login.load(getContext(), this, "mOauthLogin", "3", obj.getString("openid"), obj.getString("access_token"), "android", PushManager.getInstance().getClientid(getContext()));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
                break;
            case 10001:
                // Message 10001 carries a phone number, which fills the account field.
                String phone = (String) msg;
                et_zhanghao.setText(phone);
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_zhanghao = (EditText) findViewById(R.id.et_zhanghao);
        et_mima = (EditText) findViewById(R.id.et_mima);
        clktv_forget = (TextView) findViewById(R.id.clktv_forget);
        btn_queding = (Button) findViewById(R.id.btn_queding);
        btn_login = (TextView) findViewById(R.id.btn_login);
        clktv_weixin = (TextView) findViewById(R.id.clktv_weixin);
        clktv_zhuce = (TextView) findViewById(R.id.clktv_zhuce);
        clktv_store = (TextView) findViewById(R.id.clktv_store);

        clktv_forget.setOnClickListener(Helper.delayClickLitener(this));
        btn_queding.setOnClickListener(Helper.delayClickLitener(this));
        clktv_weixin.setOnClickListener(Helper.delayClickLitener(this));
        clktv_zhuce.setOnClickListener(Helper.delayClickLitener(this));
        clktv_store.setOnClickListener(Helper.delayClickLitener(this));
        btn_login.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {

    }

    /**
     * The Handler is created on the calling thread. Each tick lowers times by one, shows the
     * remaining seconds on the button, keeps it unclickable and reposts itself 1000 ms later.
     * Starting from 60, the labels run from 59s down to 0s. The next tick sees 0, re-enables the
     * button and restores its label, about 60 seconds after the start.
     */
    private void doTimer() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (times > 0) {
                    times--;
                    clktv_forget.setText(times + "s");
                    clktv_forget.setClickable(false);
                    handler.postDelayed(runnable, 1000);
                } else if (times == 0) {
                    clktv_forget.setClickable(true);
                    clktv_forget.setText("获取验证码");
                }
            }
        };
        handler.post(runnable);
    }

    @Override
    public void onClick(View v) {
        // clktv_forget works as the send-code button. The phone number must be non-empty and pass
        // F.isMobile before a code is requested.
        if (R.id.clktv_forget == v.getId()) {
            if (TextUtils.isEmpty(et_zhanghao.getText().toString())) {
                Helper.toast("请输入手机号码", getContext());
            } else {
                if (!F.isMobile(et_zhanghao.getText().toString())) {
                    Helper.toast("请输入正确的手机号码", getContext());
                } else {
                    getMobileMsg(et_zhanghao.getText().toString());
                }
            }
        } else if (R.id.btn_queding == v.getId()) {
            if (TextUtils.isEmpty(et_zhanghao.getText().toString())) {
                Helper.toast("请输入手机号", getContext());
            } else if (TextUtils.isEmpty(et_mima.getText().toString())) {
                Helper.toast("请输入验证码", getContext());
            } else {
                try {
                    // On this screen et_mima holds the SMS code. The reply goes to Login.
                    ApisFactory.getApiMLoginByPhone().load(getContext(), this, "Login", et_zhanghao.getText().toString(), et_mima.getText().toString(), "android", PushManager.getInstance().getClientid(getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (R.id.clktv_weixin == v.getId()) {
            loginWithWeixin();
        } else if (R.id.clktv_zhuce == v.getId()) {
            // Registration opens with an empty "code" extra.
            Helper.startActivity(getContext(), FrgYonghuRegister.class, TitleAct.class,"code","");
        } else if (R.id.clktv_store == v.getId()) {
            Helper.startActivity(getContext(), FrgStoreLogin.class, TitleAct.class);
        } else if (R.id.btn_login == v.getId()) {
            Helper.startActivity(getContext(), FrgLoginByPwd.class, TitleAct.class);
        }
    }

    public void Login(MAccount mAccount, Son son) {
        if (mAccount != null && son.getError() == 0) {
            // The account fields are stored through F.Login before the user-info request is sent.
            F.Login(mAccount.id, mAccount.verify, mAccount.miAccount, mAccount.miPassword);
            ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");
        }
    }

    public void GetUserInfo(MUser mUser, Son son) {
        if (mUser != null && son.getError() == 0) {
            F.mUser = mUser;
            // userType 1 sends message 10005 to FrgGouwuche and FrgHtcHome, sets F.isRegist and
            // finishes this activity. Any other type opens FrgSjHome and leaves this screen open.
            if (mUser.userType == 1) {
                Frame.HANDLES.sentAll("FrgGouwuche", 10005, null);
                F.isRegist = true;
                Frame.HANDLES.sentAll("FrgHtcHome", 10005, null);
                getActivity().finish();
            } else {
                Helper.startActivity(getContext(), FrgSjHome.class, IndexAct.class);
            }
        }
    }

    public void mOauthLogin(MAccount mAccount, Son son) {
        if (mAccount != null && son.getError() == 0) {
            // An id of "-1" opens FrgBindingPhone with the saved openid and token instead of
            // logging in.
            if (mAccount.id.equals("-1")) {
                Helper.startActivity(getContext(), FrgBindingPhone.class, TitleAct.class, "opendid", opendid, "token", token);
            } else {
                F.Login(mAccount.id, mAccount.verify, mAccount.miAccount, mAccount.miPassword);
                ApisFactory.getApiMGetUserInfo().load(getContext(), this, "GetUserInfo");
            }
        }
    }

    private void getMobileMsg(String phone) {
        // The 7.0 and 1.0 arguments are passed as given. The reply arrives in GetMobileMsg.
        ApisFactory.getApiMGetMobileMsg().load(getContext(), this, "GetMobileMsg", phone, 7.0, 1.0);
    }

    public void GetMobileMsg(MRet mRet, Son son) {
        if (mRet != null && son.getError() == 0) {
            // Resetting times before doTimer makes each successful send start the countdown again
            // from 60.
            times = 60;
            doTimer();
            Helper.toast("已向此手机发送验证码，注意查收 ", getContext());
        }
    }

    private void loginWithWeixin() {
        // The API object is created on the first tap and reused after that.
        if (mWeixinAPI == null) {
            mWeixinAPI = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", false);
        }
        boolean mInstall = mWeixinAPI.isWXAppInstalled();
        // If the app is not installed, the tap does nothing. Otherwise the app is registered and
        // an auth request with scope snsapi_userinfo is sent.
        if (mInstall) {
            mWeixinAPI.registerApp("YOUR_WX_APP_ID");
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo";
            mWeixinAPI.sendReq(req);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // F.Login gets four empty strings every time this screen resumes, including on return from
        // the register, store and password screens.
        F.Login("", "", "", "");
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("登录");
    }
}
