/*
 * Builds a dialog pinned to the bottom of the screen at full screen width, which lists text rows
 * in a container and reports which row was tapped. The constructor inflates the layout and must
 * finish before any rows are added, because addItem reads the container field set during setup.
 * Rows are built one at a time into that container. Each picks a rounded, top, middle or bottom
 * background from its place among the rows and keeps its own zero-based index for the click
 * callback. Setters return the dialog, so calls can be chained before show().
 */
package com.alvatia.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjConvertUtils;

import java.util.List;

/**
 * 底部圆角弹框
 */
public class BottomRoundDialog extends Dialog {

    /**
     * Read when a row is tapped, not when it is built, so it can be set before or after rows are
     * added.
     */
    private OnContentItemClickListener listener;
    private LinearLayout contentLay;

    public BottomRoundDialog(Context context) {
        super(context, R.style.IM_Transparent2);
        init();
    }

    private void init(){
        setCanceledOnTouchOutside(true); // 外部点击取消
        setCancelable(true);

        Window window = getWindow();
        // The content view is set before initContent so the findViewById lookups there can
        // resolve.
        window.setContentView(R.layout.layout_bottom_select_dialog);

        initContent();

        DisplayMetrics display = new DisplayMetrics();
        WindowManager windowManager = window.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(display);
        // Raw display width in pixels, used so the sheet spans edge to edge whatever width the
        // dialog style would give.
        int screenW = display.widthPixels;

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f; // 改变透明度
        lp.width = screenW;

        window.setAttributes(lp);
    }

    private void initContent(){
        TextView cancelText = findViewById(R.id.foot_oper);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        contentLay = findViewById(R.id.select_content_lay);
    }

    public BottomRoundDialog setContentList(List<String> list){
        // A null or empty list leaves the current rows in place; otherwise old rows are removed
        // first so the child count starts at zero, which the background choice in addItem relies
        // on.
        if (list != null && list.size() != 0) {
            contentLay.removeAllViews();
            for (String text : list) {
                addItem(text, list.size());
            }
        }
        return this;
    }

    /**
     * size must be the total number of rows that will end up in the container, and rows must go in
     * order into an empty container; for 3 rows, child counts 0, 1 and 2 give top, middle and
     * bottom backgrounds, while a single row gets the fully rounded shape. A size of 0 adds
     * nothing.
     */
    public BottomRoundDialog addItem(String text, int size) {
        if (size == 0) {
            return this;
        }

        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_bottom_select_content, null);

        // 圆角适配
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ZbjConvertUtils.dip2px(getContext(), 50));
        textView.setLayoutParams(params);
        textView.setText(text);

        if (size == 1) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.white_yellow_selector_shape));
        } else if (contentLay.getChildCount() == 0) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.white_yellow_selector_top));
        } else if (contentLay.getChildCount() == (size - 1)) {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.white_yellow_selector_bottom));
        } else {
            textView.setBackground(getContext().getResources().getDrawable(R.drawable.white_yellow_selector));
        }

        contentLay.addView(textView);

        // Read after addView, so the count is one-based; for the first row it is 1 and the
        // callback receives 0.
        int position = contentLay.getChildCount();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null && position > 0) {
                    listener.onClick(BottomRoundDialog.this, position - 1, text);
                }
            }
        });

        return this;
    }

    public BottomRoundDialog setOnContentItemClickListener(OnContentItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnContentItemClickListener {
        void onClick(BottomRoundDialog dialog, int position, String text);
    }

}
