/*
 * Binds layout_channel_tab_view. Its QMUIRoundLinearLayout root is exposed both as the root and as
 * scrollLay, and it holds an ImageView and a TextView. inflate hands the new root to bind. bind
 * takes the root itself as scrollLay, looks up the two children, and throws a NullPointerException
 * naming the first one not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutChannelTabViewBinding implements ViewBinding {
    /**
     * The same object as scrollLay; both refer to the root passed to bind.
     */
    @NonNull
    private final QMUIRoundLinearLayout rootView;

    @NonNull
    public final QMUIRoundLinearLayout scrollLay;

    @NonNull
    public final ImageView tabImageView;

    @NonNull
    public final TextView tabText;

    private LayoutChannelTabViewBinding(@NonNull QMUIRoundLinearLayout rootView,
            @NonNull QMUIRoundLinearLayout scrollLay, @NonNull ImageView tabImageView,
            @NonNull TextView tabText) {
        this.rootView = rootView;
        this.scrollLay = scrollLay;
        this.tabImageView = tabImageView;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public QMUIRoundLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChannelTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached, so parent only supplies layout parameters. attachToParent true requires a
     * non-null parent for the addView call.
     */
    @NonNull
    public static LayoutChannelTabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_channel_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChannelTabViewBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            // scrollLay is the root rather than a looked-up child, so it sets no id and can never
            // be the missing view. A root of another type throws ClassCastException here, before
            // any lookup runs.
            QMUIRoundLinearLayout scrollLay = (QMUIRoundLinearLayout) rootView;

            id = R.id.tab_image_view;
            ImageView tabImageView = rootView.findViewById(R.id.tab_image_view);
            if (tabImageView == null) {
                break missingId;
            }

            id = R.id.tab_text;
            TextView tabText = rootView.findViewById(R.id.tab_text);
            if (tabText == null) {
                break missingId;
            }

            // The second cast repeats the first on the same object, so rootView and scrollLay end
            // up identical.
            return new LayoutChannelTabViewBinding((QMUIRoundLinearLayout) rootView, scrollLay,
                    tabImageView, tabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
