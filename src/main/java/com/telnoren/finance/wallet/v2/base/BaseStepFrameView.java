/*
 * A LinearLayout whose two constructors both call initView, which is empty, so it lays out its
 * children exactly like a plain LinearLayout.
 */
package com.telnoren.finance.wallet.v2.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseStepFrameView extends LinearLayout {

    public BaseStepFrameView(Context context) {
        super(context);
        initView();
    }

    public BaseStepFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {

    }
}
