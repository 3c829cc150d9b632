package com.lanbevio.htc.util;

import java.util.Map;

/**
 * The answer of Alipay's payV2: resultStatus "9000" means paid; result is the signed answer
 * text the server checks.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        // A missing key leaves the field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
