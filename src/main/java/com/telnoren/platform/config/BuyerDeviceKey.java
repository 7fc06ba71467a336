/*
 * A single shared record of device and client details that is serialized to JSON on demand. The
 * JSON is cached in finalValue. init builds it at once, each field setter clears it, and
 * getFinalValue rebuilds it only when it is empty. Before serializing, getFinalValue fills
 * defaults for fields that were never set.
 */
package com.telnoren.platform.config;

import android.os.Build;
import android.text.TextUtils;

import com.zallevik.client.tina.utils.JSONHelper;

import java.net.URLEncoder;
import java.util.UUID;

public class BuyerDeviceKey {

    public static String VERSION_2 = "8.0.40";

    /**
     * Marked transient so Gson leaves the cached JSON out of the JSON it produces from this
     * object.
     */
    private transient String finalValue;

    private String phone_type;
    private int phone_os_version;
    private String client_version;
    private String imei;
    private String device_key;
    private String soft_from;
    private int client_type;
    private String baidu_userid;
    private String brandModel;

    public String getBrandModel() {
        return brandModel;
    }

    public void setBrandModel(String brandModel) {
        this.brandModel = brandModel;
        // Clearing the cache makes the next getFinalValue call serialize again with the new value.
        finalValue = null;
    }

    public static BuyerDeviceKey getInstance() {
        // The holder class is initialized on the first call, which creates the instance through
        // JVM class initialization without explicit locking.
        return BuyerDeviceKeyHolder.instance;
    }

    private BuyerDeviceKey() {
        // These defaults hold until init or a setter replaces them.
        this.phone_type = "1";
        this.client_type = 1;
    }

    // The fifth argument is not used; baidu_userid mirrors device_key
    public void init(String phone_type, int phone_os_version, String client_version,
                     String imei, String ignoredKey, String soft_from, int client_type, String device_key, String brandModel) {
        this.phone_type = phone_type;
        this.phone_os_version = phone_os_version;
        this.client_version = client_version;
        this.imei = imei;
        this.device_key = device_key;
        this.soft_from = soft_from;
        this.client_type = client_type;
        this.baidu_userid = device_key;
        this.brandModel = brandModel;
        // The JSON is captured right away, so it reflects the fields exactly as passed here, nulls
        // included.
        finalValue = JSONHelper.objToJson(this);
    }

    private static class BuyerDeviceKeyHolder {
        private final static BuyerDeviceKey instance = new BuyerDeviceKey();

    }

    public String getPhone_type() {
        return phone_type;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
        finalValue = null;
    }

    public int getPhone_os_version() {
        return phone_os_version;
    }

    public void setPhone_os_version(int phone_os_version) {
        this.phone_os_version = phone_os_version;
        finalValue = null;
    }

    public String getClient_version() {
        return client_version;
    }

    public void setClient_version(String client_version) {
        this.client_version = client_version;
        finalValue = null;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
        finalValue = null;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
        finalValue = null;
    }

    public String getSoft_from() {
        return soft_from;
    }

    public void setSoft_from(String soft_from) {
        this.soft_from = soft_from;
        finalValue = null;
    }

    public int getClient_type() {
        return client_type;
    }

    public void setClient_type(int client_type) {
        this.client_type = client_type;
        finalValue = null;
    }

    public String getBaidu_userid() {
        return baidu_userid;
    }

    public void setBaidu_userid(String baidu_userid) {
        this.baidu_userid = baidu_userid;
        finalValue = null;
    }

    public String getFinalValue() {

        // Fields are filled only when zero or null. For example, an unset OS version takes the
        // device SDK level, and a missing brandModel becomes something like "Android14/Pixel+7".
        if (phone_os_version == 0)
            this.phone_os_version = android.os.Build.VERSION.SDK_INT;
        if (null == phone_type) {
            this.phone_type = "1";
        }
        if (null == brandModel) {
            String model = android.os.Build.MODEL;
            model = URLEncoder.encode(model);
            brandModel = "Android" + android.os.Build.VERSION.RELEASE + "/" + model;
        }

        if (null == client_version) {
            this.client_version = VERSION_2;
        }
        if (null == imei) {
            // A missing imei gets a random UUID once; it is stored, so later calls reuse the same
            // value.
            imei = UUID.randomUUID().toString();
        }


        // Filling defaults above does not clear the cache. If JSON was already cached, for example
        // by init with null fields, the defaults stay out of the returned string until a field
        // setter clears it.
        if (TextUtils.isEmpty(finalValue)) {
            finalValue = JSONHelper.objToJson(this);
        }
        return finalValue;
    }

    public void setFinalValue(String finalValue) {
        // Overrides the cached JSON directly; a null or empty value makes the next getFinalValue
        // serialize the fields again.
        this.finalValue = finalValue;
    }
}
