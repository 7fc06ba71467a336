/*
 * Exposes the two LinearLayout children of item_page_horizontal_scrollview, plus its LinearLayout
 * root, as fields. inflate creates the layout and hands it to bind, which finds linear1 and then
 * linear2 by id and throws naming the first one that is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPageHorizontalScrollviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linear2;

    private ItemPageHorizontalScrollviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear1,
            @NonNull LinearLayout linear2) {
        this.rootView = rootView;
        this.linear1 = linear1;
        this.linear2 = linear2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPageHorizontalScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached instance, with no parent and no layout params taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPageHorizontalScrollviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached separately by addView, after an inflate that does not attach, so
        // bind sees the layout's own root; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_page_horizontal_scrollview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPageHorizontalScrollviewBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so if linear1 exists but linear2 does not, the break
        // leaves id at R.id.linear2 and that name is reported.
        missingId: {
            id = R.id.linear1;
            LinearLayout linear1 = rootView.findViewById(id);
            if (linear1 == null) {
                break missingId;
            }

            id = R.id.linear2;
            LinearLayout linear2 = rootView.findViewById(id);
            if (linear2 == null) {
                break missingId;
            }

            // The unchecked cast requires the layout root to be a LinearLayout, otherwise
            // ClassCastException is thrown here.
            return new ItemPageHorizontalScrollviewBinding((LinearLayout) rootView, linear1, linear2);
        }
        // Builds the message from the resource name, for example the package, type and entry of
        // linear2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
