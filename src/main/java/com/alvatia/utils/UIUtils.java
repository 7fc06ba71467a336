package com.alvatia.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity;
import com.telnoren.platform.container.ZbjContainer;

/**
 * Screen sizes for sizing ad views, and view helpers.
 */
public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float px2dip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /** Takes the view out of its parent, if it has one. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** Opens the hot-sale ranking board (type 7) for all categories from the top screen. */
    public static void goHomeHot() {
        Activity top = ZbjContainer.getInstance().getTopActivity();
        if (top != null) {
            RankingDetailActivity.Companion.start(top, 7, "");
        }
    }
}
