/* Stand-in for the Pangle novel (NOV) content SDK, not the real library: it starts with the drama SDK and serves a small fixed shelf (see NovSdk). */
package com.bytedance.sdk.nov.api.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Base of an ad view the app puts into the reader. */
public abstract class AbsNovBannerView extends FrameLayout {

    public AbsNovBannerView(Context context) {
        super(context);
    }

    public AbsNovBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsNovBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Called when the reader's theme colour changes. */
    public abstract void updateByTheme(int currentThemeColor);

    public abstract int getRealMeasureHeight();
}
