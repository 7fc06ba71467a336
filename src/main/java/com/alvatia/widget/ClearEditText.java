package com.alvatia.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's text field with a clear button; the same field as the sign-in screens use.
 */
public class ClearEditText extends com.telnoren.sdk.login.view.ClearEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
