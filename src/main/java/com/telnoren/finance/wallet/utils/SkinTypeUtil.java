/*
 * Opens the skin XML named by ColorConfig.COLOR_TYPE_PATH from the app's assets as a pull parser.
 * When no path is set, or the file cannot be opened, it returns null instead.
 */
package com.telnoren.finance.wallet.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.telnoren.finance.wallet.ColorConfig;
import com.telnoren.finance.wallet.ZbjWallet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;

public class SkinTypeUtil {
    /**
     * Read once from ZbjWallet's singleton when this class is first initialised.
     */
    public static String SKIN_TYPE = ZbjWallet.getInstance().getSkinType();

    /**
     * 获取xml解析对象
     */
    public static XmlPullParser getDrawableXmlPullParser(Context context) throws IOException {
        XmlResourceParser parser = null;
        AssetManager manager = context.getAssets();
        if (ColorConfig.COLOR_TYPE_PATH != null) {// 有皮肤
            try {
                parser = manager.openXmlResourceParser(ColorConfig.COLOR_TYPE_PATH);
                Log.e("parser", parser + "==========");
            } catch (IOException e) {
                // The IOException is only printed, so callers get null rather than an exception
                // and must check for it.
                e.printStackTrace();
            }
        }
        return parser;
    }
}
