/*
 * Hosts a ViewPager and a horizontal row of dots, both built in code and stacked in a FrameLayout.
 * setData replaces the page views, tells the adapter, returns to page 0 and rebuilds the dots.
 * Each page selection recolours the dots and is then passed on to the single outside listener.
 * Autoplay is a posted task that moves one page every three seconds and wraps at the end; it is
 * cancelled on detach and posted again on attach.
 */
package com.alvatia.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: the given views as swipeable pages, with a row of dots at the bottom that marks the
 * page on show. With one page the dots show only when setIsNeedShowIndicatorOnOnlyOnePage(true).
 */
public class BGABanner extends FrameLayout {

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<View> mViews = new ArrayList<>();
    private boolean mIsNeedShowIndicatorOnOnlyOnePage = false;
    /**
     * Only one outside listener is kept: setting another replaces it, and null stops the
     * forwarding.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private boolean mAutoPlayAble;
    /** Moves to the next page, wrapping to the first, every three seconds while autoplay is on. */
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mAutoPlayAble && mViews.size() > 1) {
                // With 3 pages on page 2, (2 + 1) % 3 gives 0, so it wraps to the first page,
                // animated.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size());
                // It posts itself again only while the check above holds; once autoplay is off or
                // there are fewer than two pages it stops until setAutoPlayAble or an attach posts
                // it.
                postDelayed(this, 3000);
            }
        }
    };

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        int margin = dp(8);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        addView(mIndicator, indicatorParams);
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = mViews.get(position);
                // A view can have only one parent, and addView throws if it already has one, so
                // the view is first taken out of its old parent.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop every live page and create it
                // again, so the views from setData replace the old ones rather than being matched
                // to them.
                return POSITION_NONE;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The dots are recoloured before the outside listener runs, so it sees them
                // already on the new page.
                updateIndicator();
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setIsNeedShowIndicatorOnOnlyOnePage(boolean isNeedShowIndicatorOnOnlyOnePage) {
        mIsNeedShowIndicatorOnOnlyOnePage = isNeedShowIndicatorOnOnlyOnePage;
        buildIndicator();
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        // Removing first keeps repeated calls from queuing several tasks, and the first step comes
        // a full three seconds after the call.
        removeCallbacks(mAutoPlayTask);
        if (autoPlayAble) {
            postDelayed(mAutoPlayTask, 3000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoPlayAble) {
            // Detaching removed the task, so it is posted again here; removing first avoids a
            // second queued copy.
            removeCallbacks(mAutoPlayTask);
            postDelayed(mAutoPlayTask, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    public void setData(List<? extends View> views) {
        mViews.clear();
        if (views != null) {
            mViews.addAll(views);
        }
        // The adapter learns the new count before the pager is moved.
        mViewPager.getAdapter().notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        // Rebuilt last so updateIndicator reads page 0, because setCurrentItem may not report a
        // selection when the pager is already on page 0.
        buildIndicator();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        // No views hides the row; one view shows a single dot only with the flag set; three views
        // show three dots.
        boolean show = mViews.size() > 1 || mViews.size() == 1 && mIsNeedShowIndicatorOnOnlyOnePage;
        mIndicator.setVisibility(show ? VISIBLE : GONE);
        if (!show) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < mViews.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot of margin on each side leaves one dot width between neighbours: 6dp at
            // density 3 gives 9px on each side and an 18px gap.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            mIndicator.addView(dot, params);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        // The dot at the pager's current index is opaque white and the others translucent white,
        // each with a thin dark outline; a new drawable is made for each dot on every call.
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            drawable.setStroke(1, 0x40000000);
            mIndicator.getChildAt(i).setBackground(drawable);
        }
    }

    private int dp(float value) {
        // Adding 0.5 before truncating rounds to the nearest pixel: dp(6) at density 2.75 is 16.5
        // + 0.5, giving 17.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
