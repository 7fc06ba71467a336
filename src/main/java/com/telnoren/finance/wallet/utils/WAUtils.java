package com.telnoren.finance.wallet.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Small helpers of the wallet screens: units, resources, input checks and loading a menu icon.
 */
public class WAUtils {

    public static int dip2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The drawable, or null when drawableRes is not a drawable.
     */
    public static Drawable getDrawable(Context context, int drawableRes) {
        try {
            return ContextCompat.getDrawable(context, drawableRes);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Whether text is null, empty or only blanks.
     */
    public static boolean isEmptyString(String text) {
        return text == null || TextUtils.isEmpty(text.trim());
    }

    /**
     * Whether text is made of digits only.
     */
    public static boolean isOnlyNumber(String text) {
        return !TextUtils.isEmpty(text) && text.matches("\\d+");
    }

    /**
     * Loads the image at the "url" of msg's data on a background thread and sends msg to its target
     * with the Bitmap in obj (null when it cannot be loaded).
     */
    public static void getBitmapFromUrl(final Message msg) {
        final String url = msg.getData() == null ? null : msg.getData().getString("url");
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(url)) {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) new URL(url).openConnection();
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        try (InputStream in = connection.getInputStream()) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                    } catch (Exception e) {
                        bitmap = null;
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
                msg.obj = bitmap;
                if (msg.getTarget() != null) {
                    msg.sendToTarget();
                }
            }
        });
    }
}
