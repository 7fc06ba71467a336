package com.alvatia.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Input filter of a field that stands for a paragraph: when a deletion empties the field, the
 * listener is told (so the paragraph can go). Typed text passes unchanged.
 */
public class EmptyTextListener implements InputFilter {

    public interface CallBackDeleteListener {
        void callBackEvent();
    }

    private CallBackDeleteListener callBackDeleteListener;

    public void setCallBackDeleteListener(CallBackDeleteListener listener) {
        callBackDeleteListener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean deletion = end - start == 0 && dend > dstart;
        if (deletion && dstart == 0 && dend == dest.length() && callBackDeleteListener != null) {
            callBackDeleteListener.callBackEvent();
        }
        return null;
    }
}
