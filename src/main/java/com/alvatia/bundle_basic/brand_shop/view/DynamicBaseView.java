/*
 * Abstract FrameLayout base for views that carry a list type code and a needInit flag. Subclasses
 * supply initData and isNeedInit. needInit starts true, and in this code only setNeedInit changes
 * it.
 */
package com.alvatia.bundle_basic.brand_shop.view;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class DynamicBaseView extends FrameLayout {
    public static final int TYPE_RECOMMEND = 1;
    public static final int TYPE_NEWEST = 2;
    public static final int TYPE_ATTENTION = 3;
    public static final int TYPE_LIVE = 4;
    /**
     * Meant to hold one of the TYPE_ constants; nothing in this class assigns it, so subclasses
     * must set it.
     */
    protected int listType;
    protected boolean needInit = true;


    public DynamicBaseView(Context context) {
        super(context);
    }

    public abstract void initData();

    public abstract boolean isNeedInit();

    public void setNeedInit(boolean needInit) {
        this.needInit = needInit;
    }
}
