/*
 * Binds layout_collect_empty_view: a LinearLayout root, exposed again as emptyLayout, holding two
 * TextViews. Both inflate overloads end in bind. bind casts the root and looks up tv_empty and
 * then tv_search, throwing a NullPointerException naming the first one not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutCollectEmptyViewBinding implements ViewBinding {
    /**
     * rootView and emptyLayout hold the same LinearLayout instance.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvSearch;

    private LayoutCollectEmptyViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyLayout, @NonNull TextView tvEmpty,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.tvEmpty = tvEmpty;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCollectEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCollectEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_collect_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCollectEmptyViewBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            // The root is taken as emptyLayout without a lookup. If the root is not a
            // LinearLayout, this cast throws ClassCastException before either text view is
            // checked.
            LinearLayout emptyLayout = (LinearLayout) rootView;

            // Both text IDs come from com.telnoren.parttime.R, not the app's R. They must equal the IDs
            // set in the layout.
            id = com.telnoren.parttime.R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(com.telnoren.parttime.R.id.tv_empty);
            if (tvEmpty == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tv_search;
            TextView tvSearch = rootView.findViewById(com.telnoren.parttime.R.id.tv_search);
            if (tvSearch == null) {
                break missingId;
            }

            return new LayoutCollectEmptyViewBinding((LinearLayout) rootView, emptyLayout, tvEmpty,
                    tvSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
