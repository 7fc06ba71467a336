/*
 * Extends the SDK's AbsNovPageView with a page that inflates its own layout and exposes the
 * FrameLayout container inside it, so other code can place content there. All three constructors
 * call the same initializer, so the container is set whichever constructor is used.
 */
package com.alvatia.bundle_find.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.nov.api.widget.AbsNovPageView;
import com.telnoren.lite.R;

public class StoryMiddleAdPage extends AbsNovPageView {

    private FrameLayout contentLayout;

    public StoryMiddleAdPage(Context context) {
        super(context);
        initialize();
    }

    public StoryMiddleAdPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public StoryMiddleAdPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * The layout is inflated with this view as the root, so its contents become children of the
     * page before the container is looked up.
     */
    private void initialize() {
        inflate(getContext(), R.layout.story_view_middle_ad_reader, this);
        contentLayout = findViewById(R.id.fl_middle_container);
    }

    public FrameLayout getContentLayout() {
        return contentLayout;
    }

    @Override
    public void updateByTheme(int currentThemeColor) {
        // A theme change shows a short toast containing the color value.
        Toast.makeText(getContext(), "当前主题色: currentThemeColor=" + currentThemeColor, Toast.LENGTH_SHORT).show();
    }
}
