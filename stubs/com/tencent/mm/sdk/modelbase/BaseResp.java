// Stand-in for the WeChat SDK's response base type: getType() names the request it answers (5 for pay,
// 1 for login); errCode is 0 for success and -2 for cancel.
package com.tencent.mm.sdk.modelbase;

/**
 * Unlike the SDK's BaseResp, this one lacks the errStr, transaction and openId fields.
 */
public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}
