/*
 * Builds its view in code: a white vertical panel with a centred title over a RecyclerView, docked
 * to the bottom of the screen at full width. Every constructor runs init, so the title and list
 * exist before any caller touches them.
 */
package com.telnoren.finance.wallet.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnoren.finance.wallet.R;

/**
 * A bottom sheet with a title and a list (R.id.dialog_list) that the subclass or the caller fills.
 */
public class DefaultDataSelectDialog extends Dialog {

    /**
     * Created in init; setTitleText writes to it, so it must not be called before construction
     * ends.
     */
    private TextView titleText;

    public DefaultDataSelectDialog(Context context) {
        super(context);
        init(context);
    }

    public DefaultDataSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected DefaultDataSelectDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        // 14dp turned into pixels for the screen's density, used on all four sides of the title.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleText.setTextColor(Color.parseColor("#333333"));
        titleText.setPadding(padding, padding, padding, padding);
        root.addView(titleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView list = new RecyclerView(context);
        // The id lets subclasses or callers find the list with findViewById and give it the layout
        // manager and adapter it needs before it shows any rows.
        list.setId(R.id.dialog_list);
        // The list is always half the screen height, e.g. 960 pixels on a 1920-pixel-high display,
        // however few or many rows it holds.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5f)));

        setContentView(root);
        // getWindow can return null, so bottom gravity and full width are applied only when a
        // window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }
}
