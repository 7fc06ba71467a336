/*
 * Pages through a fixed span of 1200 months by mapping each page position to a year and month,
 * counted from the month current at construction, which sits in the middle. The selected day is
 * held here in three fields. Each MonthView asks isSelected while drawing and reports taps through
 * onDateClicked, which selects the day, pages to it, redraws every created month and then tells
 * the listener. Months are kept by position only between instantiateItem and destroyItem, so
 * getMonthView returns null for a page not yet built.
 */
package com.alvatia.widget.calendar.month;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alvatia.widget.calendar.OnCalendarClickListener;

import java.util.Calendar;

/**
 * A calendar paged by month: one MonthView a page, opening on the current month, with at most one
 * selected day. Months are zero-based as in java.util.Calendar.
 */
public class MonthCalendarView extends ViewPager {

    private static final int MONTH_COUNT = 1200;
    /**
     * Page 600, leaving about fifty years either side of the current month.
     */
    private static final int TODAY_PAGE = MONTH_COUNT / 2;

    private final SparseArray<MonthView> mMonthViews = new SparseArray<>();
    private final int mTodayYear;
    private final int mTodayMonth;
    /**
     * -1 in all three fields matches no real day, so nothing is drawn as selected.
     */
    private int mSelYear = -1;
    private int mSelMonth = -1;
    private int mSelDay = -1;
    private OnCalendarClickListener mOnCalendarClickListener;

    public MonthCalendarView(Context context) {
        this(context, null);
    }

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        mTodayYear = today.get(Calendar.YEAR);
        mTodayMonth = today.get(Calendar.MONTH);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTH_COUNT;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthView monthView = new MonthView(getContext(), MonthCalendarView.this, yearOf(position), monthOf(position));
                mMonthViews.put(position, monthView);
                container.addView(monthView);
                return monthView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                mMonthViews.remove(position);
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        // Set before the listener below is added, so the opening page sends no onPageChange.
        setCurrentItem(TODAY_PAGE, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mOnCalendarClickListener != null) {
                    int year = yearOf(position);
                    int month = monthOf(position);
                    boolean selectedHere = year == mSelYear && month == mSelMonth;
                    mOnCalendarClickListener.onPageChange(year, month, selectedHere ? mSelDay : 1);
                }
            }
        });
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        mOnCalendarClickListener = onCalendarClickListener;
    }

    /** The month on show. */
    public MonthView getMonthView() {
        return mMonthViews.get(getCurrentItem());
    }

    /** Clears the selected day and goes back to the current month. */
    public void reset() {
        // Cleared before paging, so the onPageChange that paging may send reports day 1.
        mSelYear = -1;
        mSelMonth = -1;
        mSelDay = -1;
        setCurrentItem(TODAY_PAGE, false);
        invalidateMonths();
    }

    /** Selects the day and pages to its month. */
    void selectDate(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
        // Inverse of monthIndex: with the current month 1, month 11 of the previous year gives 600
        // - 12 + 11 - 1 = 598.
        int page = TODAY_PAGE + (year - mTodayYear) * 12 + month - mTodayMonth;
        // Outside the span the day is still selected, but the pager stays where it is.
        if (page >= 0 && page < MONTH_COUNT) {
            setCurrentItem(page, false);
        }
        // Every created month is redrawn, so the day that lost the selection is cleared as well.
        invalidateMonths();
    }

    /** A day was tapped in one of the months. */
    void onDateClicked(int year, int month, int day) {
        // The selection is stored first, so the listener already sees the new state.
        selectDate(year, month, day);
        if (mOnCalendarClickListener != null) {
            mOnCalendarClickListener.onClickDate(year, month, day);
        }
    }

    boolean isSelected(int year, int month, int day) {
        return year == mSelYear && month == mSelMonth && day == mSelDay;
    }

    private void invalidateMonths() {
        for (int i = 0; i < mMonthViews.size(); i++) {
            mMonthViews.valueAt(i).invalidate();
        }
    }

    private int monthIndex(int position) {
        // Counts months from year 0, so both year and month come from a single division by 12.
        return mTodayYear * 12 + mTodayMonth + position - TODAY_PAGE;
    }

    private int yearOf(int position) {
        // floorDiv and floorMod keep the month in 0..11 for any index: with the current month 1,
        // position 598 gives month 11 of the previous year.
        return Math.floorDiv(monthIndex(position), 12);
    }

    private int monthOf(int position) {
        return Math.floorMod(monthIndex(position), 12);
    }
}
