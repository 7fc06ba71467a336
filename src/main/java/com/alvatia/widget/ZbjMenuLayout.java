/*
 * Wraps a ZbjMenuButton taken from an inflated item layout and forwards image and state calls to
 * it, each guarded against a missing button. Count and dot badges here are separate child views, a
 * TextView and an ImageView, independent of the button's painted badge.
 */
package com.alvatia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.lite.R;

public class ZbjMenuLayout extends FrameLayout {
    ZbjMenuButton menuButton;
    private TextView readCount;
    private ImageView redImg;

    public ZbjMenuLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public ZbjMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the item layout's views as children, so the lookups
        // below search inside this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_zbjmenu_item, this);
        menuButton = view.findViewById(R.id.menu_button);
        readCount = view.findViewById(R.id.notice_num);
        redImg = view.findViewById(R.id.img_red_tag);

        // Index 0 is the first attribute of the ZbjMenuLayout styleable; -1 means unset, leaving
        // the inflated image.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ZbjMenuLayout);
        int imageId = ta.getResourceId(0, -1);
        ta.recycle();
        if (imageId != -1) {
            menuButton.setImageResource(imageId);
        }
    }

    public ZbjMenuButton getMenuButton() {
        return menuButton;
    }

    public void init(int actrid, int defid, boolean isActive) {
        if (menuButton != null) {
            menuButton.init(actrid, defid, isActive);
        }
    }

    public void update(String actr, String defr, String actr1, String defr1) {
        if (menuButton != null) {
            menuButton.update(actr, defr, actr1, defr1);
        }
    }

    public void updateWebImg(String actr, String defr, String actr1, String defr1, boolean isActive) {
        if (menuButton != null) {
            menuButton.updateWebImg(actr, defr, actr1, defr1, isActive);
        }
    }

    public void setDefault() {
        if (menuButton != null) {
            menuButton.setDefault();
        }
    }

    public void setActive() {
        if (menuButton != null) {
            menuButton.setActive();
        }
    }

    public void setFire() {
        if (menuButton != null) {
            menuButton.setFire();
        }
    }

    /**
     * False when there is no button.
     */
    public boolean isFire() {
        if (menuButton != null) {
            return menuButton.isFire;
        }
        return false;
    }

    /**
     * A null or empty count hides the TextView; otherwise the background follows the length: "7"
     * gets message_1, "12" message_2 and "128" message_3.
     */
    public void showRedCount(String count) {
        if (!TextUtils.isEmpty(count)) {
            readCount.setVisibility(VISIBLE);
            readCount.setText(count);
            if (count.length() > 2) {
                readCount.setBackgroundResource(R.drawable.message_3);
            } else if (count.length() > 1) {
                readCount.setBackgroundResource(R.drawable.message_2);
            } else {
                readCount.setBackgroundResource(R.drawable.message_1);
            }
        } else {
            readCount.setVisibility(GONE);
        }
    }

    public void showNoCountRedCircle() {
        redImg.setVisibility(VISIBLE);
    }

    /**
     * Hides only the dot; the count TextView is hidden by showRedCount with an empty count.
     */
    public void hideRed() {
        redImg.setVisibility(GONE);
    }

    public void setStyle(int style) {
        if (menuButton != null) {
            menuButton.setStyle(style);
        }
    }
}
