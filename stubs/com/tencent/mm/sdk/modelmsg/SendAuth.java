// Stand-in for the WeChat SDK's sign-in messages: Req is what the app sends, Resp (type 1) carries the
// login code back to WXEntryActivity through IWXAPI.handleIntent.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    /**
     * Unlike the SDK's Resp, this carries only code, with no state, url, lang or country.
     */
    public static class Resp extends BaseResp {
        public String code;

        @Override
        public int getType() {
            return 1;
        }
    }
}
