/*
 * Binds item_partjob_category_right, a RelativeLayout row with one required text view. inflate
 * builds the row and calls bind, which checks for the level_1_item_title view and returns a
 * holder, or throws naming that id if the view is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPartjobCategoryRightBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView level1ItemTitle;

    private ItemPartjobCategoryRightBinding(@NonNull RelativeLayout rootView, @NonNull TextView level1ItemTitle) {
        this.rootView = rootView;
        this.level1ItemTitle = level1ItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPartjobCategoryRightBinding inflate(@NonNull LayoutInflater inflater) {
        // The short form never attaches and passes no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartjobCategoryRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is applied by an explicit addView after inflating with false; parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.item_partjob_category_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartjobCategoryRightBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only way to leave the block early is a missing
        // level_1_item_title, so that is the only name the exception can carry.
        missingId: {
            id = R.id.level_1_item_title;
            TextView level1ItemTitle = rootView.findViewById(id);
            if (level1ItemTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout without a check; a tree with another root type
            // throws ClassCastException.
            return new ItemPartjobCategoryRightBinding((RelativeLayout) rootView, level1ItemTitle);
        }
        // getResourceName yields the full resource name of R.id.level_1_item_title for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
