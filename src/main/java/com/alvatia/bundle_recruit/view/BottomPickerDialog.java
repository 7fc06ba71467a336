/*
 * Shows a list of items in one scrolling wheel inside a dialog that rises from the bottom, and
 * reports the chosen index when the confirm view is tapped. The constructor sets the layout and
 * then runs initView, so the colour, title and selection setters work as soon as the object
 * exists. The inner adapter reads the same list the dialog was given, so the wheel's rows and the
 * index passed to the listener refer to one list.
 */
package com.alvatia.bundle_recruit.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.telnoren.lite.R;

import java.util.List;

public class BottomPickerDialog<T> extends Dialog {

    private final List<T> items;
    private OnOptionsSelectListener optionsSelectListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelected(int position);
    }

    private WheelView wv_option;
    private Button cancelBtn;
    private TextView submitBtn;
    private TextView tvTitle;

    public BottomPickerDialog(Context context, List<T> items) {
        super(context, R.style.theme_dialog_from_bottom);
        this.items = items;
        Window window = getWindow();
        //设置布局
        setContentView(R.layout.dialog_bottom_picker);
        if (null != window) {
            //设置布局大小
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // initView must follow setContentView, because its findViewById calls return null until
        // the layout is set.
        initView();
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectListener optionsSelectChangeListener) {
        this.optionsSelectListener = optionsSelectChangeListener;
    }

    private void initView() {

        cancelBtn = (Button) findViewById(R.id.btn_cancel);
        submitBtn = (TextView) findViewById(R.id.btn_submit);
        tvTitle = findViewById(com.telnoren.base.R.id.tvTitle);
        wv_option = (WheelView) findViewById(R.id.wheel_options);

        // The colour ints are ARGB with a full ff alpha, so the outer rows, centre row and
        // dividers are fully opaque.
        wv_option.setTextSize(18);
        wv_option.setTextColorOut(0xffa8a8a8);
        wv_option.setTextColorCenter(0xff2a2a2a);
        wv_option.setDividerColor(0xffd5d5d5);
        wv_option.setDividerType(WheelView.DividerType.FILL);
        wv_option.setLineSpacingMultiplier(1.6f);

        // The wheel starts on the first item and does not wrap, so scrolling stops at both ends of
        // the list.
        wv_option.setAdapter(new MyWheelAdapter());
        wv_option.setCurrentItem(0);
        wv_option.setCyclic(false);
        wv_option.setIsOptions(true);

        submitBtn.setOnClickListener(v -> {
            //监听确定选择按钮
            if (optionsSelectListener != null) {
                // The wheel's current index is passed, not the item, so callers map it back
                // through their own list; the dialog dismisses whether or not a listener is set.
                optionsSelectListener.onOptionsSelected(wv_option.getCurrentItem());
            }
            dismiss();
        });

        cancelBtn.setOnClickListener(v -> dismiss());

        findViewById(R.id.view_touch_outside).setOnClickListener(v -> dismiss());
    }

    public void setCancelColor(int cancelColor) {
        cancelBtn.setTextColor(cancelColor);
    }

    public void setSureColor(int sureColor) {
        submitBtn.setTextColor(sureColor);
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * Moves the wheel to the given index; the call does nothing when the dialog was built with a
     * null list.
     */
    public void setCurrentItems(int option1) {
        if (items != null) {
            wv_option.setCurrentItem(option1);
        }
    }

    class MyWheelAdapter implements WheelAdapter<T> {

        @Override
        public T getItem(int index) {
            // An index outside the list yields null instead of throwing.
            if (index >= 0 && index < items.size()) {
                return items.get(index);
            }
            return null;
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
}
