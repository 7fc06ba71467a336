/*
 * A static page mapping that callers extend by merging maps; when keys repeat, the later entry
 * replaces the earlier one.
 */
package com.telnoren.platform.config;

import java.util.HashMap;

public class ZbjClickPageConfig {

    public static HashMap<String, String> CLICK_PAGE_MAP = new HashMap<>();

    public static void addPageConfig(HashMap<String, String> map) {
        CLICK_PAGE_MAP.putAll(map);
    }
}
