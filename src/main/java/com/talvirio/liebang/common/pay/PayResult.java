/*
 * Wraps the key/value map that the Alipay SDK returns and copies out three known keys, so callers
 * can check the status code and read the result text and memo.
 */
package com.talvirio.liebang.common.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果: resultStatus "9000" 为成功
 */
public class PayResult {

    /**
     * Kept as given; parseResult reads from it again each time it is called.
     */
    private Map<String, String> rawResult;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
        parseResult();
    }

    /**
     * 从原始结果中取出 resultStatus、result、memo
     */
    public void parseResult() {
        // With no map, all three fields stay null.
        if (rawResult == null) {
            return;
        }
        // Keys other than the three known ones are ignored, and a key that is absent leaves its
        // field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns the memo entry.
     */
    public String getResultInfo() {
        return memo;
    }
}
