/*
 * Stand-in for QMUI 1.x's com.qmuiteam.qmui.widget.QMUITabSegment (not the real library; the served
 * QMUI 2.0.1 only has the different widget.tab.QMUITabSegment): a row of text tabs, optionally with
 * an indicator line, kept in step with a ViewPager.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class QMUITabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private final LinearLayout mContainer;
    private final List<Tab> mTabs = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint();
    private int mMode = MODE_FIXED;
    private boolean mHasIndicator = true;
    private boolean mIndicatorTop;
    private boolean mIndicatorWidthAdjustContent = true;
    private int mTabTextSize;
    private int mNormalColor = 0xFF999999;
    private int mSelectedColor = 0xFF333333;
    private TypefaceProvider mTypefaceProvider;
    private int mSelectedIndex = -1;
    private ViewPager mViewPager;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        setWillNotDraw(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
    }

    public static class Tab {
        private CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }

        public CharSequence getText() {
            return mText;
        }
    }

    public interface TypefaceProvider {
        Typeface getTypeface();

        boolean isNormalTabBold();

        boolean isSelectedTabBold();
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        invalidate();
    }

    /** true: the indicator is drawn along the top edge. */
    public void setIndicatorPosition(boolean isIndicatorTop) {
        mIndicatorTop = isIndicatorTop;
        invalidate();
    }

    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        mIndicatorWidthAdjustContent = adjustContent;
        invalidate();
    }

    public void setMode(int mode) {
        mMode = mode;
        rebuild();
    }

    public QMUITabSegment addTab(Tab tab) {
        mTabs.add(tab);
        rebuild();
        return this;
    }

    /** Size in px. */
    public void setTabTextSize(int tabTextSize) {
        mTabTextSize = tabTextSize;
        rebuild();
    }

    public void setDefaultNormalColor(int color) {
        mNormalColor = color;
        refreshStyles();
    }

    public void setDefaultSelectedColor(int color) {
        mSelectedColor = color;
        refreshStyles();
    }

    public void setTypefaceProvider(TypefaceProvider typefaceProvider) {
        mTypefaceProvider = typefaceProvider;
        refreshStyles();
    }

    public void updateTabText(int index, String text) {
        if (index >= 0 && index < mTabs.size()) {
            mTabs.get(index).mText = text;
            ((TextView) mContainer.getChildAt(index)).setText(text);
        }
    }

    public void notifyDataChanged() {
        rebuild();
    }

    public Tab getTab(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    /** Removes every tab. */
    public void reset() {
        mTabs.clear();
        mSelectedIndex = -1;
        rebuild();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * The indicator jumps straight to the new tab in this stub, whereas the library animates it
     * from the old tab to the new one.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        mSelectedIndex = index;
        refreshStyles();
        if (mViewPager != null && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
        View tab = mContainer.getChildAt(index);
        if (tab != null && mMode == MODE_SCROLLABLE) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    /** useAdapterTitle: the tabs are rebuilt from the adapter's page titles. */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        // The titles are read only once here, whereas the library registers an observer on the
        // adapter and rebuilds its tabs when the adapter's data changes.
        if (useAdapterTitle && adapter != null) {
            mTabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                mTabs.add(new Tab(adapter.getPageTitle(i)));
            }
            rebuild();
        }
        // Only the final page selection is followed here, whereas the library also moves the
        // indicator with the scroll offset while the user swipes between pages.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(viewPager.getCurrentItem());
    }

    private void rebuild() {
        mContainer.removeAllViews();
        for (int i = 0; i < mTabs.size(); i++) {
            final int index = i;
            TextView view = new TextView(getContext());
            view.setText(mTabs.get(i).getText());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            view.setPadding(padding, 0, padding, 0);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            LinearLayout.LayoutParams params = mMode == MODE_FIXED
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mContainer.addView(view, params);
        }
        if (mSelectedIndex >= mTabs.size()) {
            mSelectedIndex = mTabs.isEmpty() ? -1 : 0;
        }
        refreshStyles();
    }

    private void refreshStyles() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView view = (TextView) mContainer.getChildAt(i);
            boolean selected = i == mSelectedIndex;
            view.setTextColor(selected ? mSelectedColor : mNormalColor);
            if (mTypefaceProvider != null) {
                boolean bold = selected ? mTypefaceProvider.isSelectedTabBold() : mTypefaceProvider.isNormalTabBold();
                view.setTypeface(mTypefaceProvider.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!mHasIndicator || mSelectedIndex < 0 || mSelectedIndex >= mContainer.getChildCount()) {
            return;
        }
        TextView tab = (TextView) mContainer.getChildAt(mSelectedIndex);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mIndicatorWidthAdjustContent) {
            float textWidth = tab.getPaint().measureText(String.valueOf(tab.getText()));
            left = tab.getLeft() + (tab.getWidth() - textWidth) / 2;
            right = left + textWidth;
        }
        float thickness = 2 * getResources().getDisplayMetrics().density;
        float top = mIndicatorTop ? 0 : getHeight() - thickness;
        mIndicatorPaint.setColor(mSelectedColor);
        canvas.drawRect(left, top, right, top + thickness, mIndicatorPaint);
    }
}
