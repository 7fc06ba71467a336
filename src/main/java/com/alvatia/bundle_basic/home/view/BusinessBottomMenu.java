/*
 * Bottom tab bar with five tabs, each made of a container, a ZbjMenuLayout icon and a text label,
 * looked up by index from parallel id arrays. init inflates the layout and gives each icon its
 * active and default images. showClickType then moves the selected style and text color to one tab
 * and records it as the current type. setOnClickListener hands a single listener to all fifteen
 * views, each tagged with its tab index. The remaining methods show, hide or badge one tab after
 * checking that the index lies in 0..4.
 */
package com.alvatia.bundle_basic.home.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.ZbjMenuLayout;

public class BusinessBottomMenu extends LinearLayout {
    /**
     * Parallel arrays indexed by tab position 0 to 4, where entry i of every array belongs to the
     * same tab, so reordering one means reordering all. Two of the container ids come from a
     * different R class than the rest.
     */
    private static final int[] rlId = {R.id.rl1, com.telnoren.parttime.R.id.rl2, com.telnoren.parttime.R.id.rl3, R.id.rl4, R.id.rl5};
    private static final int[] menuId = {R.id.menu_1, R.id.menu_2, R.id.menu_3, R.id.menu_4, R.id.menu_5};
    private static final int[] textId = {R.id.view_1, R.id.view_2, R.id.view_3, R.id.view_4, R.id.view_5};
    private static final int[] activeImg = {
            R.drawable.home_business_active_button,
            R.drawable.home_business_shop_active_button,
            R.drawable.home_business_manage_active_button,
            R.drawable.home_business_msg_active_button,
            R.drawable.home_business_my_active_button
    };
    private static final int[] defaultImg = {
            R.drawable.home_business_default_button,
            R.drawable.home_business_shop_default_button,
            R.drawable.home_business_manage_default_button,
            R.drawable.home_business_msg_default_button,
            R.drawable.home_business_my_default_button
    };

    /**
     * Filled by init for every index 0..4; all later methods index into these arrays directly.
     */
    private final RelativeLayout[] rlView = new RelativeLayout[5];
    private final ZbjMenuLayout[] selectView = new ZbjMenuLayout[5];
    private final TextView[] mfont = new TextView[5];

    /**
     * Starts at 0, matching the first tab made active in init; only showClickType changes it
     * afterwards.
     */
    private int currentType; // 当前选择的选项卡
    private LinearLayout menubg;
    /**
     * Selected and unselected text colors, read once in init and applied only by showClickType.
     */
    private int csl, def;

    public BusinessBottomMenu(Context context) {
        super(context);
        init();
    }

    public BusinessBottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Shared by both constructors. The layout must be inflated before findViewById can return the
     * tab views, and every tab must be filled before the first one is activated.
     */
    private void init() {
        Resources resources = getResources();
        csl = resources.getColor(R.color.business_buttom_text_selected);
        def = resources.getColor(R.color.business_buttom_text_unselect);
        // Attaches the inflated layout to this view so that the ids below resolve against its
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.business_menu_buttom, this, true);
        ZbjCommonUtils.Companion.setViewGray(this);
        menubg = (LinearLayout) findViewById(R.id.bottom_bg);
        for (int i = 0; i < 5; i++) {
            rlView[i] = (RelativeLayout) findViewById(rlId[i]);
            selectView[i] = (ZbjMenuLayout) findViewById(menuId[i]);
            // The last argument is true only for index 0, the same tab that is activated after the
            // loop.
            selectView[i].init(activeImg[i], defaultImg[i], i == 0);
            mfont[i] = (TextView) findViewById(textId[i]);

            // Every view of a tab gets its index as its plain tag, so a shared listener can read
            // getTag to learn the tab whichever part was tapped.
            rlView[i].setTag(i);
            selectView[i].setTag(i);
            mfont[i].setTag(i);
        }

        // Only the icon is switched here; label colors stay as the layout sets them until
        // showClickType first runs.
        selectView[0].setActive();
    }

    public int getCurrentType() {
        return currentType;
    }

    /**
     * For type 2, selectView[2] becomes active and mfont[2] gets csl, while the other four tabs
     * get the default style and def. A type outside 0..4 leaves every tab in the default style but
     * is still stored as currentType.
     */
    public void showClickType(int type) {
        currentType = type;
        for (int i = 0; i < 5; ++i) {
            if (i == type) {
                selectView[i].setActive();// 显示选择样式
                mfont[i].setTextColor(csl);
            } else {
                selectView[i].setDefault();// 显示不选择样式
                mfont[i].setTextColor(def);
            }
        }

    }

    /**
     * Overrides the view's own setter: the listener goes to the three views of each tab rather
     * than to the bar itself.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        for (int i = 0; i < 5; i++) {
            rlView[i].setOnClickListener(onClickListener);
            selectView[i].setOnClickListener(onClickListener);
            mfont[i].setOnClickListener(onClickListener);
        }
        // The keyed tags under tag_id_click give each container and icon a click name per tab; the
        // text labels get no such tag.
        rlView[0].setTag(R.id.tag_id_click, "homepage_business");
        rlView[1].setTag(R.id.tag_id_click, "shop");
        rlView[2].setTag(R.id.tag_id_click, "manage");
        rlView[3].setTag(R.id.tag_id_click, "message");
        rlView[4].setTag(R.id.tag_id_click, "hirer_center");
        selectView[0].setTag(R.id.tag_id_click, "homepage_business");
        selectView[1].setTag(R.id.tag_id_click, "shop");
        selectView[2].setTag(R.id.tag_id_click, "manage");
        selectView[3].setTag(R.id.tag_id_click, "message");
        selectView[4].setTag(R.id.tag_id_click, "hirer_center");
    }

    public void showMsg(int type, String num) {
        // Tab 0 never shows a count badge because of this early return; other indexes outside 0..4
        // are skipped by the range check.
        if (type == 0) {
            return;
        }
        if (type > -1 && type < selectView.length) {
            selectView[type].showRedCount(num);
        }
    }

    /**
     * 显示没有数字的红点
     */
    public void showRedCircle(int type) {
        // Unlike showMsg, this accepts tab 0.
        if (type > -1 && type < selectView.length) {
            selectView[type].showNoCountRedCircle();
        }
    }

    public void hideMsg(int type) {
        // Out-of-range indexes are ignored silently, as in the methods below.
        if (type > -1 && type < selectView.length) {
            selectView[type].hideRed();
        }
    }

    public void hideTab(int type) {
        if (type > -1 && type < selectView.length) {
            // INVISIBLE keeps the tab's space, so the other tabs do not shift; the container
            // rlView itself is not hidden.
            selectView[type].setVisibility(View.INVISIBLE);
            mfont[type].setVisibility(View.INVISIBLE);
        }
    }

    public void showTab(int type) {
        if (type > -1 && type < selectView.length) {
            // Reverses hideTab for the icon and the label.
            selectView[type].setVisibility(View.VISIBLE);
            mfont[type].setVisibility(View.VISIBLE);
        }
    }
}
