/*
 * Turns a flat JSON object into a URL-encoded form string of key=value pairs joined by "&",
 * leaving out pairs whose value text is empty.
 */
package com.telnoren.sdk.login.core.tinaconfig;

import android.text.TextUtils;

import com.zallevik.client.tina.TinaConvert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求配置：将 JSON 转为表单参数
 */
public class BaseTinaConvert implements TinaConvert {
    @Override
    public String convert(String sourceJson) {
        StringBuilder sbAnd = new StringBuilder();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(sourceJson);
            Iterator<String> it = jsonObject.keys();

            while (it.hasNext()) {
                String key = it.next();
                // Nested objects and arrays are sent as their JSON text, and a JSON null is sent
                // as the text "null".
                String value = jsonObject.get(key).toString();
                if (!TextUtils.isEmpty(value)) {
                    try {
                        // Only values are encoded, not keys. For example, {"a":"x y","b":""} gives
                        // "a=x+y".
                        value = URLEncoder.encode(value, "UTF8");
                    } catch (UnsupportedEncodingException e) {

                    }
                    sbAnd.append(key).append("=").append(value).append("&");
                }
            }
            if (sbAnd.length() > 0) {
                // Drops the trailing "&" left after the last pair.
                sbAnd.setLength(sbAnd.length() - 1);
            }
        } catch (JSONException e) {
            // If the input is not a JSON object, an empty string is returned.
            e.printStackTrace();
        }
        return sbAnd.toString();
    }
}
