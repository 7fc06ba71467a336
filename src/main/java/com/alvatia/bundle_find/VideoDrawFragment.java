/*
 * initViews returns an empty full-size FrameLayout. onViewCreated then builds draw params from
 * hasTitle and defaultStyle, asks the SDK factory for the widget and puts the widget's fragment
 * into that container through the child fragment manager; onDestroy releases the widget. Both
 * setters take effect only if called before onViewCreated, the one place the flags are read.
 */
package com.alvatia.bundle_find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvatia.af.BaseLazyFragment;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

/**
 * The short-video feed (the drama SDK's draw widget in its video channel) as a tab or a screen.
 * hasTitle shows the widget's own close/channel bar; the default style puts the feed flush with the
 * top. Nothing is shown while the SDK has not started.
 */
public class VideoDrawFragment extends BaseLazyFragment {

    private boolean hasTitle = true;
    private boolean defaultStyle = false;
    private IDJXWidget widget;
    private FrameLayout container;

    public boolean getHasTitle() {
        return hasTitle;
    }

    public void setHasTitle(boolean hasTitle) {
        this.hasTitle = hasTitle;
    }

    public void setDefaultStyle(boolean defaultStyle) {
        this.defaultStyle = defaultStyle;
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        // A generated id lets the child transaction target this container with replace.
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A widget made once is not built again if the view is recreated, and no widget is made at
        // all before the SDK has started.
        if (!DJXSdk.isStartSuccess() || widget != null) {
            return;
        }
        // With hasTitle true, both hide calls get false, so the close button and the channel name
        // stay shown.
        DJXWidgetDrawParams params = DJXWidgetDrawParams.obtain()
                .adOffset(0)
                .drawChannelType(2)
                .hideClose(!hasTitle, null)
                .hideChannelName(!hasTitle);
        if (defaultStyle) {
            params.mTitleTopMargin = 0;
        }
        widget = DJXSdk.factory().createDraw(params);
        // If the factory returns no widget or the widget has no fragment, the container stays
        // empty.
        if (widget != null && widget.getFragment() != null) {
            getChildFragmentManager().beginTransaction()
                    .replace(container.getId(), widget.getFragment())
                    .commit();
        }
    }

    @Override
    public void onDestroy() {
        if (widget != null) {
            widget.destroy();
            widget = null;
        }
        super.onDestroy();
    }
}
