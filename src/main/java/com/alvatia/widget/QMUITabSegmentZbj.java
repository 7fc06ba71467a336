/*
 * Extends QMUI's tab segment with a text size for the selected tab, an indicator it draws itself,
 * and a listener told of each tab click. QMUI's own indicator is switched off in the constructor,
 * and the indicator setters are overridden to keep their values here for dispatchDraw. Every call
 * that can rebuild or restyle the tab views ends in applyTabs. applyTabs resets each tab's text
 * size by its selected state and installs a click handler that tells the listener, then selects
 * the tab. Tabs added or refreshed with nothing selected take the current page of the pager given
 * to setupWithViewPager.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUITabSegment;

/**
 * The app's tab row: QMUI's tab segment with a size for the selected tab's text, an indicator of a
 * given width and height, and a listener told of every tab click.
 */
public class QMUITabSegmentZbj extends QMUITabSegment {

    /**
     * Reused on every draw; only its colour is set, from mSelectedColor.
     */
    private final Paint mIndicatorPaint = new Paint();
    private boolean mHasIndicator = true;
    private boolean mIndicatorTop;
    /**
     * When true and no fixed width is set, the indicator is as wide as the selected tab's text;
     * otherwise it is as wide as the tab.
     */
    private boolean mIndicatorWidthAdjustContent = true;
    private int mIndicatorWidth;
    private int mIndicatorHeight;
    /**
     * Starts at 16sp in px; applyTabs gives this size to unselected tabs, and to the selected one
     * when no selected size is set.
     */
    private int mTabTextSize;
    private int mTabSelectedTextSize;
    /**
     * Indicator colour; setDefaultSelectedColor updates it.
     */
    private int mSelectedColor = 0xFF333333;
    private OnTabClickListener mOnTabClickListener;
    /**
     * Read only by selectPagerItemIfNone, for the pager's current page.
     */
    private ViewPager mViewPager;

    public QMUITabSegmentZbj(Context context) {
        this(context, null);
    }

    public QMUITabSegmentZbj(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indicator is drawn here, so that its width and height can be set.
        super.setHasIndicator(false);
        // Kept in px, the unit applyTabs compares against getTextSize.
        mTabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    }

    /**
     * QMUI's Tab under this class's name, with no added behaviour.
     */
    public static class Tab extends QMUITabSegment.Tab {
        public Tab(CharSequence text) {
            super(text);
        }
    }

    public interface TypefaceProvider extends QMUITabSegment.TypefaceProvider {
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    /** Width and height of the indicator in px; a width of 0 or less follows the tab or its text. */
    public void setIndicatorWidthAndHeight(int width, int height) {
        mIndicatorWidth = width;
        mIndicatorHeight = height;
        // Only redraws; dispatchDraw reads the values.
        invalidate();
    }

    /** Size in px of the selected tab's text. */
    public void setTabSelectedTextSize(int tabSelectedTextSize) {
        mTabSelectedTextSize = tabSelectedTextSize;
        // Applied at once to the tabs already present.
        applyTabs();
    }

    @Override
    public void setHasIndicator(boolean hasIndicator) {
        // Stored here only; the parent's indicator stays off.
        mHasIndicator = hasIndicator;
        invalidate();
    }

    @Override
    public void setIndicatorPosition(boolean isIndicatorTop) {
        mIndicatorTop = isIndicatorTop;
        invalidate();
    }

    @Override
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        mIndicatorWidthAdjustContent = adjustContent;
        invalidate();
    }

    @Override
    public void setMode(int mode) {
        super.setMode(mode);
        applyTabs();
    }

    @Override
    public QMUITabSegmentZbj addTab(QMUITabSegment.Tab tab) {
        // After the parent adds the tab, an empty selection takes the pager's page, then sizes and
        // clicks are applied again, including to the new tab.
        super.addTab(tab);
        selectPagerItemIfNone();
        applyTabs();
        return this;
    }

    @Override
    public void setTabTextSize(int tabTextSize) {
        mTabTextSize = tabTextSize;
        // applyTabs gives this stored size to the unselected tabs.
        super.setTabTextSize(tabTextSize);
        applyTabs();
    }

    @Override
    public void setDefaultNormalColor(int color) {
        super.setDefaultNormalColor(color);
        applyTabs();
    }

    @Override
    public void setDefaultSelectedColor(int color) {
        // Also the indicator colour.
        mSelectedColor = color;
        super.setDefaultSelectedColor(color);
        applyTabs();
    }

    @Override
    public void setTypefaceProvider(QMUITabSegment.TypefaceProvider typefaceProvider) {
        super.setTypefaceProvider(typefaceProvider);
        applyTabs();
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
        selectPagerItemIfNone();
        applyTabs();
    }

    @Override
    public void reset() {
        super.reset();
        applyTabs();
    }

    @Override
    public void selectTab(int index) {
        // After the parent moves the selection, applyTabs gives the new tab the selected size and
        // returns the old one to the normal size.
        super.selectTab(index);
        applyTabs();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        // Stored before calling the parent, so any addTab or notifyDataChanged run during setup
        // can already read the pager.
        mViewPager = viewPager;
        super.setupWithViewPager(viewPager, useAdapterTitle);
        applyTabs();
    }

    /** Tabs added after the pager was set up start on the pager's page. */
    private void selectPagerItemIfNone() {
        // Fills only an empty selection (an index below 0); a tab already chosen is kept.
        if (getSelectedIndex() < 0 && mViewPager != null) {
            // The parent's selectTab is used here, because every caller runs applyTabs right
            // after.
            super.selectTab(mViewPager.getCurrentItem());
        }
    }

    private ViewGroup getTabContainer() {
        // The first child is taken as the container of tab views; applyTabs and dispatchDraw cast
        // its children to TextView.
        return getChildCount() > 0 ? (ViewGroup) getChildAt(0) : null;
    }

    /** Gives each tab the text size of its state and a click that reaches the listener. */
    private void applyTabs() {
        ViewGroup container = getTabContainer();
        if (container == null) {
            return;
        }
        int selectedIndex = getSelectedIndex();
        for (int i = 0; i < container.getChildCount(); i++) {
            final int index = i;
            TextView tab = (TextView) container.getChildAt(i);
            // A selected size of 0 or less means the selected tab uses the normal size. With
            // normal 48 px and selected 60 px, and tab 2 of 3 selected, that tab gets 60 and the
            // others 48.
            int size = i == selectedIndex && mTabSelectedTextSize > 0 ? mTabSelectedTextSize : mTabTextSize;
            // Both sides are in px; equal sizes are skipped, so tabs already at the right size are
            // not set again.
            if (tab.getTextSize() != size) {
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            // Replaces any earlier click listener on the tab, so one handler stays per tab, each
            // with its own captured index.
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTabClickListener != null) {
                        // The listener hears the click before the selection changes, so
                        // getSelectedIndex there still returns the previous tab.
                        mOnTabClickListener.onTabClick(index);
                    }
                    selectTab(index);
                }
            });
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the indicator lies over the tabs.
        super.dispatchDraw(canvas);
        ViewGroup container = getTabContainer();
        int selectedIndex = getSelectedIndex();
        // No indicator while it is switched off, before any tabs exist, or when the selection is
        // outside the container's range.
        if (!mHasIndicator || container == null || selectedIndex < 0 || selectedIndex >= container.getChildCount()) {
            return;
        }
        TextView tab = (TextView) container.getChildAt(selectedIndex);
        float width;
        if (mIndicatorWidth > 0) {
            width = mIndicatorWidth;
        } else if (mIndicatorWidthAdjustContent) {
            // Measured with the tab's current paint, so at its selected text size.
            width = tab.getPaint().measureText(String.valueOf(tab.getText()));
        } else {
            width = tab.getWidth();
        }
        // Centred on the tab: a tab at left 100 and width 120 with 80 px of text gives left 120.
        float left = tab.getLeft() + (tab.getWidth() - width) / 2;
        // Defaults to 2dp thick, for example 6 px at density 3.
        float height = mIndicatorHeight > 0 ? mIndicatorHeight : 2 * getResources().getDisplayMetrics().density;
        // Either along the top edge of this view or resting on its bottom edge.
        float top = mIndicatorTop ? 0 : getHeight() - height;
        mIndicatorPaint.setColor(mSelectedColor);
        canvas.drawRect(left, top, left + width, top + height, mIndicatorPaint);
    }
}
