/*
 * Singleton that keeps an address list in memory only, storing and returning the same reference it
 * was given.
 */
package com.telnoren.finance.wallet.cache;

import com.telnoren.finance.wallet.model.Address;

import java.util.List;

/**
 * 缓存地址信息
 */
public class LocationCache extends BaseCache {

    private static LocationCache cache;

    private List<Address> data = null;

    private LocationCache() {
    }

    public static synchronized LocationCache getInstance() {
        if (cache == null) {
            cache = new LocationCache();
        }
        return cache;
    }

    public List<Address> getAddress() {
        return data;
    }

    public void saveAddress(final List<Address> data) {
        this.data = data;
    }

    public static void release(){
        // The next getInstance starts a new cache whose address list is null.
        cache = null;
    }

}
