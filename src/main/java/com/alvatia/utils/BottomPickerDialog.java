/*
 * Full-screen dialog holding one wheel that lists the given items. The submit button passes the
 * selected index to an optional listener and closes the dialog, while cancel or a tap on the
 * outside view just closes it. The constructor sets the layout and wires everything in initView,
 * so the color, title and selection setters work as soon as the dialog exists.
 */
package com.alvatia.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.telnoren.lite.R;

import java.util.List;

public class BottomPickerDialog<T> extends Dialog {
    private WheelView wv_option;
    /**
     * The adapter reads this list on every call rather than copying it.
     */
    private final List<T> items;
    private OnOptionsSelectListener optionsSelectListener;
    private Button cancelBtn;
    private TextView submitBtn;
    public BottomPickerDialog(Context context, List<T> items) {
        super(context, R.style.theme_dialog_from_bottom);
        this.items = items;

        Window dialogWindow = getWindow();
        // The layout must be set before initView runs, because initView looks up its views with
        // findViewById.
        setContentView(R.layout.dialog_bottom_picker);

        if (dialogWindow != null) {
            // The window is stretched over the whole screen, which lets the layout's
            // view_touch_outside receive the taps that dismiss the dialog.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        initView();
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectListener optionsSelectChangeListener) {
        this.optionsSelectListener = optionsSelectChangeListener;
    }

    private void initView() {
        wv_option = findViewById(R.id.wheel_options);
        wv_option.setTextSize(18);
        wv_option.setTextColorOut(Color.parseColor("#A8A8A8"));
        wv_option.setTextColorCenter(Color.parseColor("#2A2A2A"));
        wv_option.setDividerColor(Color.parseColor("#D5D5D5"));
        wv_option.setDividerType(WheelView.DividerType.FILL);
        wv_option.setLineSpacingMultiplier(1.6F);

        wv_option.setAdapter(new MyWheelAdapter());
        // Starts on the first item; setCurrentItems can move the selection later.
        wv_option.setCurrentItem(0);
        wv_option.setCyclic(false);
        wv_option.setIsOptions(true);

        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (optionsSelectListener != null) {
                // Reports the wheel position, not the item itself; the caller maps it back through
                // its own list.
                optionsSelectListener.onOptionsSelected(wv_option.getCurrentItem());
            }

            // The dialog closes on submit whether or not a listener is set.
            dismiss();
        });
        cancelBtn = findViewById(R.id.btn_cancel);
        // This is the same view as the submit listener above, looked up again as a TextView only
        // so setSureColor can change its text color.
        submitBtn = findViewById(R.id.btn_submit);
        cancelBtn.setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.view_touch_outside).setOnClickListener(v -> dismiss());
    }

    /**
     * 设置取消键颜色
     * @param colorInt
     */
    public void setCancelColor(int colorInt) {
        cancelBtn.setTextColor(colorInt);
    }

    /**
     * 设置确认键颜色
     * @param colorInt
     */
    public void setSureColor(int colorInt) {
        submitBtn.setTextColor(colorInt);
    }

    /** 标题写在布局的 tvTitle 上（窗口无标题栏） */
    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
    }

    public void setCurrentItems(int option1) {
        if (items != null) {
            // The index is passed to the wheel without a range check.
            wv_option.setCurrentItem(option1);
        }
    }


    class MyWheelAdapter implements WheelAdapter {

        @Override
        public Object getItem(int index) {
            // Out-of-range positions show an empty string instead of throwing.
            if (index >= 0 && index < items.size()) {
                return items.get(index);
            }

            return "";
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public int indexOf(Object o) {
            // Matches by equals and returns -1 when the object is absent.
            return items.indexOf(o);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelected(int item01);
    }
}
