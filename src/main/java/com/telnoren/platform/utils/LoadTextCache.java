/*
 * Lazily created shared holder for loading-screen text. Text set through setLoadingText is
 * returned whole, or as one random ';'-separated part; unset or empty text gives "".
 */
package com.telnoren.platform.utils;

import android.text.TextUtils;

import java.util.Random;

public class LoadTextCache {

    private static LoadTextCache loadTextCache;

    private String loadingText;

    private LoadTextCache(){

    }
    /**
     * Creates the instance on first call and returns the same instance afterwards.
     */
    public static LoadTextCache getInstance(){
        if(loadTextCache == null){
            loadTextCache = new LoadTextCache();
        }
        return loadTextCache;
    }

    public String getLoadingText(){
        if(!TextUtils.isEmpty(loadingText)){
            if(loadingText.contains(";")){
                Random random = new Random();
                String[] texts = loadingText.split(";");
                // "a;b" returns "a" or "b" at random. split drops trailing empty parts, but an
                // inner ";;" can still yield "".
                return texts[random.nextInt(texts.length)];
            }else{
                return loadingText;
            }
        }
        return "";
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }
}
