/*
 * Shows a DatePicker in a dialog and reports each date the user picks to a caller's listener.
 * bindDateForText must run before the picker is used: it seeds the picker from a Calendar kept as
 * the TextView's tag, or from the current date, and installs the change listener. Each change is
 * formatted as a year-month-day string, parsed by FormatUtils.toDate and passed to the listener.
 * The dialog closes and the stored Calendar is updated only when the listener returns true.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.telnoren.finance.wallet.R;
import com.telnoren.finance.wallet.utils.FormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Description: 日期选择框
 */
public class DatePickerDialog extends Dialog {

    private OnClickSelectListener mListener;
    private DatePicker mPicker;
    private Calendar mCalendar;
    private TextView mDateText;

    public interface OnClickSelectListener{
        boolean onSelectDate(Date calendar);
    }

    public DatePickerDialog(Context context) {
        super(context);
        init();
    }

    public DatePickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected DatePickerDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init(){
        mPicker = null;
        mCalendar = null;
        mDateText = null;
        mListener = null;

        setContentView(R.layout.wallet_datepicker_dialog);
        mPicker = (DatePicker)findViewById(R.id.date_picker);
    }

    /**
     * The tag must be a Calendar or null; any other tag type makes the cast throw. A tag Calendar
     * is used directly, so later updates change the tag object itself.
     */
    public void bindDateForText(TextView v, OnClickSelectListener listener){
        mDateText = v;
        Object obj = v.getTag();
        if(obj != null){
            mCalendar = (Calendar) obj;
        } else {
            mCalendar = new GregorianCalendar();
        }
        mListener = listener;
        mPicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, so one is added for the text: month index 0 is
                // written as 1.
                String day = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                Date date = FormatUtils.toDate(day);
                if(updateView(date)) {
                    // Calendar.set takes the zero-based month, so monthOfYear goes in unchanged;
                    // if mCalendar came from the tag, the TextView's tag now holds the new date
                    // too.
                    mCalendar.set(year, monthOfYear, dayOfMonth);
                }
            }
        });
    }

    /**
     * Requires bindDateForText to have set a non-null listener. The dialog is dismissed only when
     * a TextView is bound and the listener accepts the date.
     */
    private boolean updateView(Date dateTime){
        boolean result = mListener.onSelectDate(dateTime);
        if(mDateText != null){
            if(result){
                dismiss();
            }
        }
        return result;
    }

    public void setMinDate(long date){
        mPicker.setMinDate(date);
    }

    public void setMaxDate(long date){
        mPicker.setMaxDate(date);
    }

    public long getMaxDate(){
        return mPicker.getMaxDate();
    }

    /**
     * Toggles visibility: a call while the dialog is showing closes it.
     */
    public void showDialog(){
        if(!isShowing()){
            show();
        } else {
            dismiss();
        }
    }

    /**
     * Returns null until bindDateForText has run.
     */
    public Calendar getCalender(){
        return mCalendar;
    }

}
