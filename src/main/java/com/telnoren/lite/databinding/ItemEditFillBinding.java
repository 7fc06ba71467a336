/*
 * Wraps an inflated item_edit_fill layout, whose root must be a LinearLayout, and exposes its one
 * required TextView as tvName. Both inflate overloads lead to bind, which looks the view up and
 * throws a NullPointerException naming the id if it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemEditFillBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvName;

    private ItemEditFillBinding(LinearLayout rootView, TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemEditFillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEditFillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attaching is a separate step below. attachToParent true with a null parent therefore
        // fails at addView.
        View root = inflater.inflate(R.layout.item_edit_fill, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ItemEditFillBinding bind(View rootView) {
        TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
        if (tvName == null) {
            String missingId = rootView.getResources().getResourceName(io.dcloud.base.R.id.tv_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ItemEditFillBinding((LinearLayout)rootView, tvName);
    }
}
