// Stand-in for the WeChat SDK's pay response (type 5), handed to WXPayEntryActivity by IWXAPI.handleIntent.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Unlike the SDK's PayResp, this one carries no prepayId, returnKey or extData.
 */
public class PayResp extends BaseResp {
    @Override
    public int getType() {
        return 5;
    }
}
