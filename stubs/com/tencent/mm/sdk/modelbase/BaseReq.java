// Stand-in for the WeChat SDK's request base type: the common supertype of PayReq and SendAuth.Req.
package com.tencent.mm.sdk.modelbase;

/**
 * Unlike the SDK's BaseReq, this one has no getType() or checkArgs().
 */
public abstract class BaseReq {
}
