/*
 * A full-screen dialog with two wheels for choosing a pair of values, such as a start and an end.
 * Its behaviour depends on type. The first wheel shows items and the second shows items1, each
 * through its own adapter over the live lists. Choosing on one wheel can move, hide or refill the
 * other. On submit, both indices and both values go to the listener, with -1 and null for the
 * second wheel when the first choice makes it not apply, and then the dialog is dismissed. Views
 * are built in the constructor, so the setters and setCurrentItems can be used straight after
 * construction.
 */
package com.alvatia.bundle_recruit.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.telnoren.lite.R;

import java.util.List;

/**
 * 可选择一个范围的时间控件
 */
public class TimerRangePickerDialog<T> extends Dialog {

    /**
     * With TYPE_TIME, every entry of both lists must parse as an integer, or the selection
     * listeners throw NumberFormatException.
     */
    public static final int TYPE_TIME = 1;//时间
    /**
     * With TYPE_BACKGROUND, the second wheel applies only when the first wheel's index is 3 or
     * higher.
     */
    public static final int TYPE_BACKGROUND = 2;//学历
    /**
     * With TYPE_TIME_NOW, the second wheel is hidden while the first wheel shows the 至今 entry.
     */
    public static final int TYPE_TIME_NOW = 3;//结束时间
    /**
     * With TYPE_PAYMENT, the first wheel holds values such as 10K or 面议, and choosing a number
     * rebuilds items1.
     */
    public static final int TYPE_PAYMENT = 4;//预算定价
    private MyWheelAdapter1 myWheelAdapter1;
    private WheelView wv_option;
    private WheelView wv_option1;
    private Button cancelBtn;
    private TextView submitBtn;
    /**
     * The caller's lists are stored as given, not copied. TYPE_PAYMENT clears and refills items1
     * in place, which changes the caller's list as well.
     */
    private final List<T> items;
    private final List<T> items1;

    private OnOptionsSelectListener optionsSelectListener;
    /**
     * The number of wheel positions kept between start and end for TYPE_TIME. It is 4 unless the
     * second constructor supplies another value.
     */
    private int range = 4;
    private final int type;

    public TimerRangePickerDialog(Context context, List<T> items, List<T> items1, int type) {
        super(context, R.style.theme_dialog_from_bottom);


        this.items = items;
        this.items1 = items1;
        this.type = type;
        Window window = getWindow();
        setContentView(R.layout.dialog_time_range_picker);
        if (window != null) {
            // The window fills the screen; the layout's view_touch_outside area takes the role of
            // an outside tap and dismisses the dialog.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initView();
    }

    public TimerRangePickerDialog(Context context, List<T> items, List<T> items1, int type, int range) {
        super(context, R.style.theme_dialog_from_bottom);


        this.items = items;
        this.items1 = items1;
        this.range = range;
        this.type = type;
        Window window = getWindow();
        setContentView(R.layout.dialog_time_range_picker);
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initView();
    }

    public interface OnOptionsSelectListener {
        /**
         * options is the first wheel's index. option2 is the second wheel's index, or -1 when the
         * second choice does not apply.
         */
        void onOptionsSelected(int options, int option2);

        /**
         * The values at those positions. str2 is null in the same cases where option2 is -1, and
         * also when items1 is empty.
         */
        void onOptionsValueSelected(Object str, Object str2);
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectListener optionsSelectChangeListener) {
        this.optionsSelectListener = optionsSelectChangeListener;
    }

    private void initView() {
        cancelBtn = findViewById(R.id.btn_cancel);
        submitBtn = findViewById(R.id.btn_submit);
        cancelBtn.setOnClickListener(v -> dismiss());
        MyWheelAdapter myWheelAdapter = new MyWheelAdapter();
        myWheelAdapter1 = new MyWheelAdapter1();
        wv_option = findViewById(R.id.wheel_options);
        wv_option.setTextSize(18);
        wv_option.setTextColorOut(0xffA8A8A8);
        wv_option.setTextColorCenter(0xff2A2A2A);
        wv_option.setDividerColor(0xffD5D5D5);
        wv_option.setDividerType(WheelView.DividerType.FILL);
        wv_option.setLineSpacingMultiplier(1.6F);

        wv_option.setAdapter(myWheelAdapter);
        wv_option.setCurrentItem(0);
        wv_option.setCyclic(false);
        wv_option.setIsOptions(true);
        wv_option1 = findViewById(R.id.wheel_options1);
        wv_option1.setTextSize(18);
        wv_option1.setTextColorOut(0xffA8A8A8);
        wv_option1.setTextColorCenter(0xff2A2A2A);
        wv_option1.setDividerColor(0xffD5D5D5);
        wv_option1.setDividerType(WheelView.DividerType.FILL);
        wv_option1.setLineSpacingMultiplier(1.6F);

        wv_option1.setAdapter(myWheelAdapter1);
        wv_option1.setCurrentItem(0);
        wv_option1.setCyclic(false);
        wv_option1.setIsOptions(true);
        // The second wheel starts hidden because the first wheel starts at index 0, which is below
        // 3.
        if (type == TYPE_BACKGROUND) {
            wv_option1.setVisibility(View.INVISIBLE);
        }

        wv_option.setOnItemSelectedListener(index -> {
            if (type == TYPE_TIME) {
                // Finds where the chosen start value appears in items1; the last match wins, and
                // the result is 0 if there is none. The end wheel then moves range places beyond
                // it. For example, with a match at 3, range 4 and 10 entries, the end goes to
                // index 7. With only 6 entries, 7 is out of bounds, so the end stays on 3, the
                // same value as the start.
                int current = Integer.parseInt(String.valueOf(items.get(index)));
                int isSelected = 0;
                for (int i = 0; i < items1.size(); i++) {
                    int items1Date = Integer.parseInt(String.valueOf(items1.get(i)));
                    if (items1Date == current) {
                        isSelected = i;
                    }
                }
                if (isSelected + range < items1.size()) {
                    wv_option1.setCurrentItem(isSelected + range);
                } else {
                    wv_option1.setCurrentItem(isSelected);
                }
            } else if (type == TYPE_BACKGROUND) {
                // For indices 0 to 2 the second wheel is hidden with INVISIBLE, so it still keeps
                // its space in the layout.
                if (index < 3) {
                    wv_option1.setVisibility(View.INVISIBLE);
                } else {
                    wv_option1.setVisibility(View.VISIBLE);
                }
            } else if (type == TYPE_TIME_NOW) {
                if (String.valueOf(items.get(index)).equals("至今")) {
                    wv_option1.setVisibility(View.GONE);
                } else {
                    wv_option1.setVisibility(View.VISIBLE);
                }
            } else if (type == TYPE_PAYMENT) {
                if (String.valueOf(items.get(index)).equals("面议")) {
                    wv_option1.setVisibility(View.GONE);
                } else {
                    wv_option1.setVisibility(View.VISIBLE);
                    items1.clear();
                    // Removes the K and lists the next five steps, so 10K gives 11K through 15K.
                    // Any value other than 面议 that is not a number followed by K throws
                    // NumberFormatException.
                    int current = Integer.parseInt(String.valueOf(items.get(index)).replace("K", ""));
                    for (int i = current + 1; i <= current + 5; i++) {
                        // This is an unchecked cast, so T must accept Strings for TYPE_PAYMENT.
                        items1.add((T) (i + "K"));
                    }
                    // Setting the adapter again makes the wheel pick up the refilled list, and
                    // then the wheel moves back to the first entry.
                    wv_option1.setAdapter(myWheelAdapter1);
                    wv_option1.setCurrentItem(0);
                }
            }
        });
        wv_option1.setOnItemSelectedListener(index -> {
            if (type == TYPE_TIME) {
                // If the end is moved below the start, the start is pulled back. The code finds
                // the end value's index in items and moves the start range places earlier, falling
                // back to 0. For example, with the end at index 5 and range 4, the start goes to
                // 1. At index 4, 4 minus 4 is 0, which fails the greater-than-zero test, and 0 is
                // used anyway.
                int start = Integer.parseInt(String.valueOf(items.get(wv_option.getCurrentItem())));
                int end = Integer.parseInt(String.valueOf(items1.get(index)));
                if (start > end) {
                    int isSelected = 0;
                    for (int i = 0; i < items.size(); i++) {
                        int listItem = Integer.parseInt(String.valueOf(items.get(i)));
                        if (listItem == end) {
                            isSelected = i;
                        }
                    }
                    if (isSelected - range > 0) {
                        wv_option.setCurrentItem(isSelected - range);
                    } else {
                        wv_option.setCurrentItem(0);
                    }
                }
            }
        });
        submitBtn.setOnClickListener(v -> {
            // The index and value are read before the type checks. data1 is null when items1 is
            // null or empty.
            int data2 = wv_option1.getCurrentItem();
            Object data1 = items1 != null && items1.size() > 0 ? items1.get(wv_option1.getCurrentItem()) : null;
            if (optionsSelectListener != null) {
                if (type == TYPE_BACKGROUND) {
                    if (wv_option.getCurrentItem() < 3) {
                        data2 = -1;
                        data1 = null;
                    }
                } else if (type == TYPE_TIME_NOW) {
                    if (String.valueOf(items.get(wv_option.getCurrentItem())).equals("至今")) {
                        data2 = -1;
                        data1 = null;
                    }
                } else if (type == TYPE_PAYMENT) {
                    if (String.valueOf(items.get(wv_option.getCurrentItem())).equals("面议")) {
                        data2 = -1;
                        data1 = null;
                    }
                }
                // When no listener is set, nothing is reported, but the dialog still closes.
                optionsSelectListener.onOptionsSelected(wv_option.getCurrentItem(), data2);
                optionsSelectListener.onOptionsValueSelected(items.get(wv_option.getCurrentItem()), data1);
            }
            dismiss();
        });
        // A tap on the transparent area around the panel closes the dialog without reporting
        // anything.
        findViewById(R.id.view_touch_outside).setOnClickListener(v -> this.dismiss());

    }

    public void setCancelColor(int color) {
        cancelBtn.setTextColor(color);
    }

    public void setSureColor(int color) {
        submitBtn.setTextColor(color);
    }

    /** 标题写在布局的 tvTitle 上（窗口无标题栏） */
    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
    }

    /**
     * Positions both wheels. If a list is null or an index is out of range, that wheel is hidden
     * with GONE instead of throwing. The type rules below then run again and can override the
     * visibility just set. The TYPE_TIME_NOW and TYPE_PAYMENT checks compare the raw item with
     * equals, so they match only when the item is that exact String.
     */
    public void setCurrentItems(int option1, int option2) {
        if (items != null && option1 >= 0 && option1 < items.size()) {
            wv_option.setVisibility(View.VISIBLE);
            wv_option.setCurrentItem(option1);
        } else {
            wv_option.setVisibility(View.GONE);
        }

        if (items1 != null && option2 >= 0 && option2 < items1.size()) {
            wv_option1.setVisibility(View.VISIBLE);
            wv_option1.setCurrentItem(option2);
        } else {
            wv_option1.setVisibility(View.GONE);
        }
        // This uses the same index-3 rule as the first wheel's selection listener, replacing the
        // visibility set just above.
        if (type == TYPE_BACKGROUND) {
            if (option1 < 3) {
                wv_option1.setVisibility(View.INVISIBLE);
            } else {
                wv_option1.setVisibility(View.VISIBLE);
            }
        }
        if (type == TYPE_TIME_NOW) {
            if (items != null && option1 >= 0 && option1 < items.size()) {
                if (items.get(option1).equals("至今")) {
                    wv_option1.setVisibility(View.GONE);
                } else {
                    wv_option1.setVisibility(View.VISIBLE);
                }
            }

        }
        if (type == TYPE_PAYMENT) {
            if (items != null && option1 >= 0 && option1 < items.size()) {
                if (items.get(option1).equals("面议")) {
                    wv_option1.setVisibility(View.GONE);
                } else {
                    wv_option1.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The adapter over items. An Integer entry is returned as its decimal String through an
     * unchecked cast, so the wheel shows text. An index outside the list returns an empty String
     * rather than throwing.
     */
    class MyWheelAdapter implements WheelAdapter<T> {


        @Override
        public T getItem(int index) {
            if (index >= 0 && index < items.size()) {
                if (items.get(index) instanceof Integer) {
                    return (T) ("" + items.get(index));
                }
                return items.get(index);
            }
            return (T) "";
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public int indexOf(T o) {
            return items.indexOf(o);
        }
    }

    /**
     * Behaves like MyWheelAdapter but reads items1 on every call, so a refilled items1 shows once
     * the adapter is set on the wheel again.
     */
    class MyWheelAdapter1 implements WheelAdapter<T> {


        @Override
        public T getItem(int index) {
            if (index >= 0 && index < items1.size()) {
                if (items1.get(index) instanceof Integer) {
                    return (T) ("" + items1.get(index));
                }
                return items1.get(index);
            }
            return (T) "";
        }

        @Override
        public int getItemsCount() {
            return items1.size();
        }

        @Override
        public int indexOf(T o) {
            return items1.indexOf(o);
        }
    }
}
