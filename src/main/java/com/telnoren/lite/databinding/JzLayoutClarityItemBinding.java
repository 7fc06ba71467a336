/*
 * Wraps the jz_layout_clarity_item layout, which is a single TextView. Both inflate methods end in
 * bind, which needs no id lookup and stores that root TextView twice, as the root and as
 * videoItem.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class JzLayoutClarityItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This refers to the same TextView as rootView.
     */
    @NonNull
    public final TextView videoItem;

    private JzLayoutClarityItemBinding(@NonNull TextView rootView, @NonNull TextView videoItem) {
        this.rootView = rootView;
        this.videoItem = videoItem;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static JzLayoutClarityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JzLayoutClarityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jz_layout_clarity_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JzLayoutClarityItemBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException that carries the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is this one view, so the root itself is cast to TextView; a root of
        // another class throws ClassCastException.
        TextView videoItem = (TextView) rootView;

        return new JzLayoutClarityItemBinding((TextView) rootView, videoItem);
    }
}
