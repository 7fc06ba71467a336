/*
 * Builds a request signature by reading every field of an object and of its superclasses through
 * reflection. Non-empty values are joined as name=value& pairs in sorted name order, the app
 * secret from AccountConfig is appended, and the MD5 hex of that string is returned. The static
 * fields list is filled by getAllFiled and cleared after each call, so createSignature is
 * synchronized to keep calls from sharing it.
 */
package com.telnoren.sdk.login.core.utils;

import android.text.TextUtils;

import com.telnoren.sdk.login.core.config.AccountConfig;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SignatureUtils {

    /**
     * Skips headers, appId and signature, and takes each value through toString. A null or empty
     * value drops the key. For example, {b=2, a=1} becomes "a=1&b=2&" followed by the secret
     * before hashing. Any exception, including from a null obj, returns null.
     */
    public static synchronized String createSignature(Object obj) {
        try {
            HashMap<String, String> signatureMap = new HashMap<>();
            Class clazz = Class.forName(obj.getClass().getCanonicalName());
            fields = new ArrayList<>();
            getAllFiled(clazz);
            for (Field field : fields) {
                field.setAccessible(true);
                String fieldName = field.getName();
                if (fieldName.equals("headers") || fieldName.equals("appId") || fieldName.equals("signature")) {
                    continue;
                }
                Object value = field.get(obj);
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    signatureMap.put(fieldName, value.toString());
                }

            }
            Set<String> set = signatureMap.keySet();
            List<String> list = new ArrayList<>(set);
            // Sorting the names gives a fixed order, since HashMap iteration order is not defined.
            Collections.sort(list);
            StringBuilder builder = new StringBuilder();
            for (int i = 0, size = list.size(); i < size; i++) {
                builder.append(list.get(i))
                        .append("=")
                        .append(signatureMap.get(list.get(i)))
                        .append("&");
            }
            builder.append(AccountConfig.LOGIN_APP_SECRET);
            fields = null;
            return MD5.md5(builder.toString());
        } catch (Exception e) {
            fields = null;
            return null;
        }
    }

    private static ArrayList<Field> fields;

    /**
     * Recurses up the hierarchy and stops before Object. Subclass fields are listed first, so when
     * a superclass has a field of the same name with a non-empty value, that value overwrites the
     * subclass one in the map.
     */
    private static void getAllFiled(Class<?> clazz) {
        fields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        if (clazz.getSuperclass() != null && clazz.getSuperclass() != Object.class) {
            getAllFiled(clazz.getSuperclass());
        }
    }

}
