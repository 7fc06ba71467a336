/*
 * Holds shared static state for city switching: a flag for keeping fetched city data, the kept
 * ListCitySavedData, and an error text.
 */
package com.alvatia.bundle_basic.switch_city.config;

import com.alvatia.bundle_basic.switch_city.model.ListCitySavedData;

public class SwitchCityConfig {
    /**
     * 是否保存城市数据
     */
    public static boolean saveCityFlag;
    /**
     * 保存请求到的城市数据
     */
    public static ListCitySavedData savedData;

    /**
     * API 错误返回信息
     */
    public static String cityErrMsg = "";
}
