/*
 * Process-wide cache from string keys to lists of FShopVO, reached through a lazily created
 * singleton. getInstance checks for null before and after locking on the class, so only one
 * instance is built. getMap returns the live map for callers to change directly, and setMap swaps
 * it out entirely.
 */
package com.alvatia.bundle_basic.home_new;

import com.alvatia.bundle_search.model.FShopVO;

import java.util.HashMap;
import java.util.List;

// 需求用户实体项缓存
public class DemandUserCache {
    private static DemandUserCache instance;

    private HashMap<String, List<FShopVO>> map = new HashMap<>();

    public static DemandUserCache getInstance() {
        if (instance == null) {
            synchronized (DemandUserCache.class) {
                if (instance == null) {
                    instance = new DemandUserCache();
                }
            }
        }
        return instance;
    }

    public HashMap<String, List<FShopVO>> getMap() {
        return map;
    }

    public void setMap(HashMap<String, List<FShopVO>> map) {
        this.map = map;
    }
}
