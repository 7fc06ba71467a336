/*
 * Holds direct references to the RelativeLayout root and the one title TextView of the layout
 * activity_public_category_right_level_0_item. Both inflate overloads build that tree and pass it
 * to bind. bind finds the title by id and either wraps both views or throws naming the missing id,
 * so a built binding never holds a null title.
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

public final class ActivityPublicCategoryRightLevel0ItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView level0ItemTitle;

    private ActivityPublicCategoryRightLevel0ItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView level0ItemTitle) {
        this.rootView = rootView;
        this.level0ItemTitle = level0ItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicCategoryRightLevel0ItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, a non-null parent only supplies layout params. When attachToParent
     * is true the parent must be non-null, and the root is then added after the parent's existing
     * children.
     */
    @NonNull
    public static ActivityPublicCategoryRightLevel0ItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_public_category_right_level_0_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicCategoryRightLevel0ItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name the first missing view.
        int id;
        missingId: {
            id = R.id.level_0_item_title;
            TextView level0ItemTitle = rootView.findViewById(id);
            if (level0ItemTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivityPublicCategoryRightLevel0ItemBinding((RelativeLayout) rootView,
                    level0ItemTitle);
        }
        // id still holds the failed lookup's value, so the message ends with a name in
        // package:id/level_0_item_title form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
