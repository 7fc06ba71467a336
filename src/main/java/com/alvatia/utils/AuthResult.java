/*
 * Parses the result map of an authorization call into fields that the getters return. The
 * constructor copies three known keys from the map. It then splits result on '&' and keeps the
 * text after auth_code= and result_code=, optionally dropping one leading and one trailing double
 * quote. A null map, or a map without result, leaves the fields it would fill null.
 */
package com.alvatia.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay account authorization: resultStatus ("9000" = done), memo, and the
 * fields of result ("k=v&k=v": result_code "200" = granted, auth_code).
 * removeBrackets strips the quotes/braces the SDK may wrap a value in.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // Keys other than resultStatus, result and memo are ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (result == null) {
            return;
        }
        // For example, result 'result_code=200&auth_code="abc"' with removeBrackets true gives
        // resultCode 200 and authCode abc. A field that appears twice keeps its last value.
        for (String value : result.split("&")) {
            if (value.startsWith("auth_code=")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
            } else if (value.startsWith("result_code=")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
    }

    /**
     * Only double quotes are removed, at most one at each end. With remove false, or an empty or
     * null string, the input comes back as it is.
     */
    private String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    private String getValue(String header, String data) {
        return data.substring(header.length());
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
