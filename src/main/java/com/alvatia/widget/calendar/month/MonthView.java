/*
 * Draws one month as a 7-column grid of seven equal rows, with weekday names in the first row, and
 * maps a tap back to a day of the month. The weekday of the 1st and the length of the month are
 * worked out once at construction. The selection is read from the owning MonthCalendarView on
 * every draw. A tap on a day goes back to that view, which selects the day and redraws.
 */
package com.alvatia.widget.calendar.month;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * One month of a MonthCalendarView: a row of weekday names, then the days in weeks from Sunday.
 * Today is drawn in orange, the selected day white on an orange circle; a tap selects a day.
 */
@SuppressLint("ViewConstructor")
public class MonthView extends View {

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * One row of names plus six weeks, enough for a 31-day month whose 1st falls on a Saturday:
     * its last day is cell 36, in week row 5.
     */
    private static final int ROWS = 7;
    private static final int SELECTED_COLOR = Color.parseColor("#FF6900");

    private final MonthCalendarView mCalendarView;
    private final int mYear;
    private final int mMonth;
    private final int mFirstWeekday;
    private final int mDaysInMonth;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MonthView(Context context, MonthCalendarView calendarView, int year, int month) {
        super(context);
        mCalendarView = calendarView;
        mYear = year;
        mMonth = month;
        Calendar calendar = Calendar.getInstance();
        // Clearing first drops the time of day and other fields, so the calendar holds just the
        // 1st of the month.
        calendar.clear();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so this is the column of the 1st, from
        // 0 to 6.
        mFirstWeekday = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        mDaysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mCirclePaint.setColor(SELECTED_COLOR);
    }

    /** Selects the day (month zero-based) and pages the calendar to its month. */
    public void setSelectYearMonth(int year, int month, int day) {
        mCalendarView.selectDate(year, month, day);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Ascent is negative, so this offset moves the baseline until the glyphs are centred on
        // the given y.
        float textOffset = -(metrics.ascent + metrics.descent) / 2;
        mTextPaint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEKDAYS[i], cellWidth * (i + 0.5f), cellHeight / 2 + textOffset, mTextPaint);
        }
        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == mYear && today.get(Calendar.MONTH) == mMonth;
        for (int day = 1; day <= mDaysInMonth; day++) {
            // Row 0 holds the names, so weeks start at row 1: with the 1st in column 3, day 10 is
            // cell 12, column 5, centred 2.5 cell heights down.
            int cell = mFirstWeekday + day - 1;
            float cx = cellWidth * (cell % 7 + 0.5f);
            float cy = cellHeight * (cell / 7 + 1.5f);
            // Selection is checked before today, so a selected today is drawn white on the circle.
            if (mCalendarView.isSelected(mYear, mMonth, day)) {
                canvas.drawCircle(cx, cy, Math.min(cellWidth, cellHeight) * 0.4f, mCirclePaint);
                mTextPaint.setColor(Color.WHITE);
            } else if (thisMonth && today.get(Calendar.DAY_OF_MONTH) == day) {
                mTextPaint.setColor(SELECTED_COLOR);
            } else {
                mTextPaint.setColor(Color.parseColor("#333333"));
            }
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, mTextPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Claiming the down is needed to receive the matching up.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = (int) (event.getX() / (getWidth() / 7f));
            // A tap in the names row gives -1 and is rejected below; for the example above, a tap
            // in grid row 2, column 5 gives row 1 and day 7 + 5 - 3 + 1 = 10.
            int row = (int) (event.getY() / (getHeight() / (float) ROWS)) - 1;
            int day = row * 7 + column - mFirstWeekday + 1;
            // column < 7 catches a tap on the right edge, and blank cells before the 1st or after
            // the last day fall outside 1 to mDaysInMonth.
            if (row >= 0 && column < 7 && day >= 1 && day <= mDaysInMonth) {
                mCalendarView.onDateClicked(mYear, mMonth, day);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
