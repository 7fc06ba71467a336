/*
 * Caches the main menu list in memory and in shared preferences as JSON, together with a saved
 * time value. getMenu reads memory first and, on a miss, parses the stored JSON with Gson. This
 * lets the menu be restored from preferences after the in-memory cache is cleared, as long as
 * saveMenuData ran before.
 */
package com.telnoren.finance.wallet.cache;

import android.content.Context;
import android.os.SystemClock;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnoren.finance.wallet.model.MainMenu;
import com.telnoren.finance.wallet.utils.SharePreferenceUtils;

import java.util.List;

/**
 * 缓存菜单数据
 */
public class MenuCache extends BaseCache {
    public static final String FILE_MENU = "main_menu";
    public static final String FILE_MENU_TIME = "main_menu_time";

    private static MenuCache cache;

    private List<MainMenu> menus = null;

    private MenuCache() {

    }

    public static synchronized MenuCache getInstance() {
        if (cache == null) {
            cache = new MenuCache();
        }
        return cache;
    }

    public void saveMenuData(Context context, List<MainMenu> value) {
        this.menus = value;
        SharePreferenceUtils.saveData(context, FILE_MENU, new Gson().toJson(value));
        // SystemClock.currentThreadTimeMillis counts the calling thread's running time, not
        // wall-clock time.
        SharePreferenceUtils.saveLongData(context, FILE_MENU_TIME, SystemClock.currentThreadTimeMillis());
    }

    public List<MainMenu> getMenu(Context context) {
        if (menus == null) {
            String menuStr = SharePreferenceUtils.getData(context, FILE_MENU);
            // If the stored string is null or empty, Gson yields null. menus then stays null and
            // the next call reads preferences again.
            menus = new Gson().fromJson(menuStr, new TypeToken<List<MainMenu>>() {
            }.getType());
        }
        return menus;
    }

    public static void clear() {
        cache = null;
    }
}
