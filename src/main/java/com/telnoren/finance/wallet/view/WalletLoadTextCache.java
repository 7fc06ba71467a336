/*
 * A shared holder for loading-hint text. The setter stores one raw string, and the getter returns
 * one hint picked at random when several are joined with semicolons.
 */
package com.telnoren.finance.wallet.view;

import android.text.TextUtils;

import java.util.Random;

public class WalletLoadTextCache {

    private String loadingText;
    private static WalletLoadTextCache loadTextCache;

    private WalletLoadTextCache() {
    }

    /**
     * Creates the single instance on the first call and returns that same instance afterwards.
     */
    public static WalletLoadTextCache getInstance() {
        if (null == loadTextCache) {
            loadTextCache = new WalletLoadTextCache();
        }
        return loadTextCache;
    }

    /**
     * 获取加载提示语
     *
     * @return 随机返回一个加载提示语
     */
    public String getLoadingText() {
        if(!TextUtils.isEmpty(loadingText)){
            if(loadingText.contains(";")){
                Random rand = new Random();
                //使用；来分隔加载提示语
                String[] loadTexts = loadingText.split(";");
                // For "a;b;c", split gives three entries and nextInt(3) picks index 0 to 2. A
                // trailing ";" adds no empty entry, because split drops trailing empty strings.
                return loadTexts[rand.nextInt(loadTexts.length)];
            }else {
                return loadingText;
            }
        }else {
            // Returns "" when nothing is set; WalletPigLoadingView falls back to its string
            // resource in that case.
            return "";
        }
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }
}
