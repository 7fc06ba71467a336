/*
 * Binds the item_autocomplete layout: a QMUIRoundFrameLayout root with one tv_content text view.
 * Both inflate overloads delegate to bind, which requires that child and returns an immutable
 * holder. A missing child raises NullPointerException naming its resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;

public final class ItemAutocompleteBinding implements ViewBinding {
    @NonNull
    private final QMUIRoundFrameLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemAutocompleteBinding(@NonNull QMUIRoundFrameLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public QMUIRoundFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is explicit, and a true flag with a
        // null parent throws at addView.
        View root = inflater.inflate(R.layout.item_autocomplete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutocompleteBinding bind(@NonNull View rootView) {
        // The id is taken from com.telnoren.parttime.R, so the layout's text view must carry that
        // id for the lookup to succeed.
        int id = com.telnoren.parttime.R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a QMUIRoundFrameLayout, or the cast throws ClassCastException.
        return new ItemAutocompleteBinding((QMUIRoundFrameLayout) rootView, tvContent);
    }
}
