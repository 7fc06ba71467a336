/*
 * Binds recycler_language_display_item, whose root is an AngleLinearLayout holding an ImageView
 * (ivClose) and an AngleTextView (tvLanguageName). The inflate overloads produce the tree and pass
 * it to bind. bind finds both views by id and throws, naming the first missing one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleLinearLayout;
import com.alvatia.widget.AngleTextView;

public final class RecyclerLanguageDisplayItemBinding implements ViewBinding {
    @NonNull
    private final AngleLinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AngleTextView tvLanguageName;

    private RecyclerLanguageDisplayItemBinding(@NonNull AngleLinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull AngleTextView tvLanguageName) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvLanguageName = tvLanguageName;
    }

    @Override
    @NonNull
    public AngleLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerLanguageDisplayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent; the caller must attach
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerLanguageDisplayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build fitting layout params, while false defers
        // attaching to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.recycler_language_display_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLanguageDisplayItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // iv_close resolves through com.telnoren.parttime.R. It is checked first, so a layout
            // missing both views reports this id.
            id = com.telnoren.parttime.R.id.iv_close;
            ImageView ivClose = rootView.findViewById(com.telnoren.parttime.R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_language_name;
            // The result is assigned to an AngleTextView, so a view with this id of another
            // TextView type fails with ClassCastException rather than returning null.
            AngleTextView tvLanguageName = rootView.findViewById(R.id.tv_language_name);
            if (tvLanguageName == null) {
                break missingId;
            }

            // Both lookups passed, so neither field is null. The root must be an AngleLinearLayout
            // or the cast throws.
            return new RecyclerLanguageDisplayItemBinding((AngleLinearLayout) rootView, ivClose, tvLanguageName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
