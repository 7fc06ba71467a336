/*
 * Binds the four views of base_empty_view, which are a button, a detail text, an icon and a title,
 * to fields. Unlike the other inflate methods in this package, inflate requires a parent, inflates
 * the layout straight into it and then binds against the parent itself. As a result getRoot
 * returns that parent rather than a view created from the layout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class BaseEmptyViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button emptyViewButton;

    @NonNull
    public final TextView emptyViewDetail;

    @NonNull
    public final ImageView emptyViewIcon;

    @NonNull
    public final TextView emptyViewTitle;

    private BaseEmptyViewBinding(@NonNull View rootView, @NonNull Button emptyViewButton,
            @NonNull TextView emptyViewDetail, @NonNull ImageView emptyViewIcon, @NonNull TextView emptyViewTitle) {
        this.rootView = rootView;
        this.emptyViewButton = emptyViewButton;
        this.emptyViewDetail = emptyViewDetail;
        this.emptyViewIcon = emptyViewIcon;
        this.emptyViewTitle = emptyViewTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parameter is annotated NonNull, but this check still makes a null parent fail with a
        // named exception before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because the root is non-null. Its return
        // value is ignored and parent is bound instead.
        inflater.inflate(R.layout.base_empty_view, parent);
        // The lookups search all of parent. If parent already holds a view with one of these ids
        // and the search reaches it first, that view is bound instead of the new one.
        return bind(parent);
    }

    @NonNull
    public static BaseEmptyViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.empty_view_button;
            Button emptyViewButton = rootView.findViewById(id);
            if (emptyViewButton == null) {
                break missingId;
            }

            id = R.id.empty_view_detail;
            TextView emptyViewDetail = rootView.findViewById(id);
            if (emptyViewDetail == null) {
                break missingId;
            }

            id = R.id.empty_view_icon;
            ImageView emptyViewIcon = rootView.findViewById(id);
            if (emptyViewIcon == null) {
                break missingId;
            }

            id = R.id.empty_view_title;
            TextView emptyViewTitle = rootView.findViewById(id);
            if (emptyViewTitle == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View type is accepted as the root.
            return new BaseEmptyViewBinding(rootView, emptyViewButton, emptyViewDetail, emptyViewIcon, emptyViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
