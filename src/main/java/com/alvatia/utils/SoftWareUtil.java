package com.alvatia.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Shows or hides the soft keyboard for one input field.
 */
public class SoftWareUtil {

    private final EditText editText;
    private final Context context;

    public SoftWareUtil(EditText editText, Context context) {
        this.editText = editText;
        this.context = context;
    }

    /** true focuses the field and shows the keyboard; false hides it. */
    public void showSoft(boolean show) {
        if (editText == null || context == null) {
            return;
        }
        if (!show) {
            hideSoftInput();
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void hideSoftInput() {
        if (editText == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
