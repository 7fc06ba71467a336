/*
 * Builds rounded-rectangle color backgrounds and two-state selectors from them, plus a helper that
 * sizes a resource drawable. Both selector builders get a fresh primary-color shape and a fresh
 * gray shape from the two color-drawable methods. They differ only in which shape they map to
 * pressed or selected and which to every other state.
 */
package com.telnoren.sdk.login.utils;

import android.content.Context;
import com.telnoren.sdk.login.core.utils.StringUtils;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtils {

    /**
     * Pressed or selected shows primaryColor, and any other state shows primaryGrayColor.
     * StateListDrawable uses the first state set that matches, and the empty array matches every
     * state, so it must be added last or it would hide the other two.
     */
    public static Drawable getDisableStateDrawable(Context context,int primaryColor, int primaryGrayColor){
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable disableColorDrawable = getDisableColorDrawable(context,primaryGrayColor);
        Drawable enableColorDrawable = getEnableColorDrawable(context,primaryColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, enableColorDrawable);

        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, enableColorDrawable);
        stateListDrawable.addState(new int[]{}, disableColorDrawable);
        return stateListDrawable;
    }

    /**
     * The reverse mapping of getDisableStateDrawable: primaryGrayColor while pressed or selected,
     * primaryColor otherwise. The catch-all empty state is again added last.
     */
    public static Drawable getEnanleStateDrawable(Context context,int primaryColor, int primaryGrayColor){
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable disableColorDrawable = getDisableColorDrawable(context,primaryGrayColor);
        Drawable enableColorDrawable = getEnableColorDrawable(context,primaryColor);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, disableColorDrawable);

        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, disableColorDrawable);
        stateListDrawable.addState(new int[]{}, enableColorDrawable);
        return stateListDrawable;
    }

    /**
     * Returns a new GradientDrawable on each call, so a caller can change one without touching
     * another. The corner radius is 6 passed through ConvertUtils.dip2px.
     */
    public static Drawable getEnableColorDrawable(Context context,int primaryColor) {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(ConvertUtils.dip2px(context,6));
        drawable.setColor(primaryColor);
        return drawable;
    }

    public static Drawable getDisableColorDrawable(Context context,int primaryGrayColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(ConvertUtils.dip2px(context,6));
        drawable.setColor(primaryGrayColor);
        return drawable;
    }
    /**
     * 修改drawable的宽高
     *
     * @param context
     * @param drawableId
     * @param width
     * @param height
     * @return
     */
    public static Drawable getFixWidthHeightDrawble(Context context,int drawableId, int width,
                                                    int height) {
        //通过id得到drawable
        Drawable drawable = context.getResources().getDrawable(drawableId);
        // Width and height are turned into strings, read back with StringUtils.parseFloat and
        // passed through ConvertUtils.dip2px; for example 20 becomes "20" and then 20.0f before
        // conversion. The results become the right and bottom bounds, with the top-left corner at
        // 0,0.
        drawable.setBounds(0, 0, ConvertUtils.dip2px(context,StringUtils.parseFloat(width + "")),ConvertUtils.dip2px(context,StringUtils.parseFloat(height + "")));
        return drawable;
    }

}
