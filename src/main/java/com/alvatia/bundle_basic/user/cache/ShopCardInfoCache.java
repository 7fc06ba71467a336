/*
 * Persists JSON-serialized objects in a Tray preferences module named after the app package. The
 * card info entry under CARD_INFO is also held in memory after its first read or write. Access
 * goes through the single instance from getInstance; putObject writes the JSON and keeps the
 * memory copy in step, while clear and any version change drop both.
 */
package com.alvatia.bundle_basic.user.cache;

import android.content.Context;

import com.telnoren.toolkit.ZbjJSONHelper;
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardResponse;

import net.grandcentrix.tray.TrayPreferences;

public class ShopCardInfoCache extends TrayPreferences {
    private static final int VERSION = 1;
    public static final String CARD_INFO = "CARD_INFO";//用户名片信息

    private  ShopCardResponse.CardVersionVO shopCardInfo;

    private static ShopCardInfoCache shopCardCache;

    private ShopCardInfoCache(Context context) {
        super(context, context.getPackageName() + "_shopCardCache", VERSION);
    }

    /**
     * The instance is built once and keeps the context of the first call; contexts passed later
     * are ignored.
     */
    public static ShopCardInfoCache getInstance(Context context){
        if (shopCardCache == null) {
            synchronized (ShopCardInfoCache.class) {
                if (shopCardCache == null) {
                    shopCardCache = new ShopCardInfoCache(context);
                }
            }
        }
        return shopCardCache;
    }


    /**
     * Any failure, such as a missing key, unparsable JSON or a wrong type under CARD_INFO, yields
     * null; only CARD_INFO is memoized, and other keys are parsed on each call.
     */
    public Object getObject(String key, Class c){
        try {
            if (CARD_INFO.equals(key)) {
                if (shopCardInfo != null) {
                    return shopCardInfo;
                }
                shopCardInfo = (ShopCardResponse.CardVersionVO) ZbjJSONHelper.jsonToObject(getString(key), c);
                return shopCardInfo;
            } else {
                return ZbjJSONHelper.jsonToObject(getString(key), c);
            }
        } catch (Exception e) {
        }
        return null;
    }

    public void putObject(String key, Object obj){
        // A null object deletes the stored entry and, for CARD_INFO, the in-memory copy, so a
        // later read returns null.
        if (obj == null) {
            if (CARD_INFO.equals(key)) {
                shopCardInfo = null;
            }
            remove(key);
            return;
        }
        if (CARD_INFO.equals(key)) {
            shopCardInfo = (ShopCardResponse.CardVersionVO) obj;
        }
        put(key, ZbjJSONHelper.objToJson(obj));
    }

    public ShopCardResponse.CardVersionVO getShopCardInfo(){
        Object vo = getObject(CARD_INFO, ShopCardResponse.CardVersionVO.class);
        if (vo != null) {
            try {
                return (ShopCardResponse.CardVersionVO) vo;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }



    @Override
    public boolean put(String key, String value) {
        return super.put(key, value);
    }

    @Override
    public String getString(String key) {
        try {
            return super.getString(key);
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    protected void onUpgrade(int oldVersion, int newVersion) {
        //升级时：清空名片缓存信息
        clear();
    }

    @Override
    protected void onDowngrade(int oldVersion, int newVersion) {
        //降级时：清空名片缓存信息
        clear();
    }

    @Override
    public boolean clear() {
        shopCardInfo = null;
        // The memory copy is reset first, so getShopCardInfo cannot keep returning data that
        // storage no longer holds.
        return super.clear();
    }
}
