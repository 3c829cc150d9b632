// Stand-in for the WeChat SDK's sign-in and pay service: reports WeChat as not installed, sends nothing and
// pays nothing. Only a test's own call may change that: setInstalled(true) makes isWXAppInstalled() and
// sendReq() answer true (the last request sent is kept in lastReq); payResult()/authResult() build the intent
// WeChat would start the app's wxapi.WXPayEntryActivity / wxapi.WXEntryActivity with, and handleIntent()
// reads it back and calls onResp with the response.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static volatile boolean installed;
    public static volatile BaseReq lastReq;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api();
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api();
    }

    /** Test hook: whether WeChat counts as installed (false unless a test sets it). */
    public static void setInstalled(boolean value) {
        installed = value;
        lastReq = null;
    }

    /** Test hook: the intent WeChat starts WXPayEntryActivity with after a payment (errCode 0, -2 or other). */
    public static Intent payResult(Context context, int errCode) {
        return resultIntent(context, "WXPayEntryActivity", 5, errCode);
    }

    /** Test hook: the intent WeChat starts WXEntryActivity with after a successful sign-in. */
    public static Intent authResult(Context context, String code) {
        Intent intent = resultIntent(context, "WXEntryActivity", 1, 0);
        intent.putExtra("wx_code", code);
        return intent;
    }

    private static Intent resultIntent(Context context, String activity, int type, int errCode) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi." + activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("wx_type", type);
        intent.putExtra("wx_errCode", errCode);
        return intent;
    }

    private static class Api implements IWXAPI {
        @Override
        public boolean registerApp(String appId) {
            return installed;
        }

        @Override
        public boolean isWXAppInstalled() {
            return installed;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Keeps any request once installed is set, with none of the SDK's checkArgs()
            // validation.
            if (!installed) {
                return false;
            }
            lastReq = req;
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only the wx_ extras written by resultIntent are read, so an intent from real WeChat
            // gives false, unlike the SDK.
            if (intent == null || !intent.hasExtra("wx_type")) {
                return false;
            }
            BaseResp resp;
            if (intent.getIntExtra("wx_type", 0) == 5) {
                resp = new PayResp();
            } else {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra("wx_code");
                resp = auth;
            }
            resp.errCode = intent.getIntExtra("wx_errCode", 0);
            handler.onResp(resp);
            return true;
        }
    }
}
