package com.alvatia.widget.calendar;

/**
 * Told of the calendar's events; months are zero-based as in java.util.Calendar.
 */
public interface OnCalendarClickListener {

    /** A day was tapped. */
    void onClickDate(int year, int month, int day);

    /** Another month was paged to; day is its selected day, or 1 when no day of it is selected. */
    void onPageChange(int year, int month, int day);
}
