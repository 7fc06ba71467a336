/* Stand-in for Android-PickerView's TimePickerView (not the real library): year / month / day / hour / minute / second wheels (those the type switches on) within the given range. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "\u79d2"};

    private final WheelView[] mWheels = new WheelView[FIELDS.length];
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mSelected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        // With no start date this stub begins a hundred years before now, and with no end date it
        // ends a hundred years after now; the library's own default range is the years 1900 to
        // 2100.
        mStart = options.startDate != null ? options.startDate : yearsFromNow(-100);
        mEnd = options.endDate != null ? options.endDate : yearsFromNow(100);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = i;
            mWheels[i] = addWheel();
            mWheels[i].setVisibility(options.type != null && i < options.type.length && options.type[i]
                    ? View.VISIBLE : View.GONE);
            mWheels[i].setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    mSelected.set(FIELDS[field], low(field) + index);
                    clampAndRefresh();
                }
            });
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar yearsFromNow(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return calendar;
    }

    public void setDate(Calendar date) {
        mSelected.setTimeInMillis(date == null ? System.currentTimeMillis() : date.getTimeInMillis());
        clampAndRefresh();
    }

    private boolean sameUpTo(Calendar bound, int field) {
        for (int i = 0; i < field; i++) {
            if (mSelected.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    /** Lowest value of this wheel for the fields picked before it. */
    private int low(int field) {
        int min = mSelected.getActualMinimum(FIELDS[field]);
        return sameUpTo(mStart, field) ? Math.max(min, mStart.get(FIELDS[field])) : min;
    }

    private int high(int field) {
        int max = field == 0 ? mEnd.get(Calendar.YEAR) : mSelected.getActualMaximum(FIELDS[field]);
        return sameUpTo(mEnd, field) ? Math.min(max, mEnd.get(FIELDS[field])) : max;
    }

    private void clampAndRefresh() {
        if (mSelected.before(mStart)) {
            mSelected.setTimeInMillis(mStart.getTimeInMillis());
        } else if (mSelected.after(mEnd)) {
            mSelected.setTimeInMillis(mEnd.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            int low = i == 0 ? mStart.get(Calendar.YEAR) : low(i);
            int high = high(i);
            int value = Math.max(low, Math.min(high, mSelected.get(FIELDS[i])));
            mSelected.set(FIELDS[i], value);
            mWheels[i].setAdapter(new RangeAdapter(low, high, i == 1 ? 1 : 0, LABELS[i]));
            mWheels[i].setCurrentItem(value - low);
        }
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), submit);
        }
    }

    /** The numbers low..high, shown with a shift (months are 0-based) and a unit. */
    private static final class RangeAdapter implements WheelAdapter<String> {
        private final int mLow;
        private final int mHigh;
        private final int mShownShift;
        private final String mUnit;

        RangeAdapter(int low, int high, int shownShift, String unit) {
            mLow = low;
            mHigh = high;
            mShownShift = shownShift;
            mUnit = unit;
        }

        @Override
        public int getItemsCount() {
            return Math.max(0, mHigh - mLow + 1);
        }

        @Override
        public String getItem(int index) {
            return (mLow + index + mShownShift) + mUnit;
        }

        @Override
        public int indexOf(String o) {
            for (int i = 0; i < getItemsCount(); i++) {
                if (getItem(i).equals(o)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
