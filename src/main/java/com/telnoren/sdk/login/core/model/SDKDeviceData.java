/*
 * Lazily created singleton describing the device from android.os.Build; getFinalValue serializes
 * its fields once to JSON and caches the result.
 */
package com.telnoren.sdk.login.core.model;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.net.URLEncoder;

public class SDKDeviceData {
    private String phone_type;//移动操作系统 1-Android
    private String phone_model;
    private int phone_os_version;
    private String finalValue;

    /**
     * The JVM initializes this holder, and so mInstance, only on the first getInstance call, and
     * it does so thread-safely.
     */
    private static class Instance {
        private static SDKDeviceData mInstance = new SDKDeviceData();
    }

    public static SDKDeviceData getInstance() {
        return Instance.mInstance;
    }
    private SDKDeviceData() {
       init();
    }

    public void init() {
        phone_type = "1";
        String phoneType = URLEncoder.encode(Build.MODEL);
        // 如 Android2.2/HTC+Stream
        phone_model = "Android" + Build.VERSION.RELEASE + "/" + phoneType;
        phone_os_version = Build.VERSION.SDK_INT;
    }

    public String getPhone_type() {
        return phone_type;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public int getPhone_os_version() {
        return phone_os_version;
    }

    public void setPhone_os_version(int phone_os_version) {
        this.phone_os_version = phone_os_version;
    }

    public String getFinalValue() {
        // Gson writes the non-static, non-transient fields, e.g.
        // {"phone_type":"1","phone_model":"Android13/Model+X1","phone_os_version":33}, and omits a
        // null finalValue by default. The cached string ignores later setter or init calls unless
        // setFinalValue resets it to null or empty.
        if (TextUtils.isEmpty(finalValue)) {
            Gson gson = new Gson();
            finalValue = gson.toJson(this);
        }
        return finalValue;
    }

    public void setFinalValue(String finalValue) {
        this.finalValue = finalValue;
    }
}
