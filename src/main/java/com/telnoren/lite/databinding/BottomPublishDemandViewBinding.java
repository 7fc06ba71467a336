/*
 * Binds an icon and two TextViews inside the bottom_publish_demand_view layout, whose root is a
 * RelativeLayout. inflate builds the layout detached, attaches it to parent only when asked, and
 * leaves the lookups to bind. bind resolves the three ids in order, so on failure the reported id
 * is the first of them that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class BottomPublishDemandViewBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. It holds the root after its cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPublishIcon;

    @NonNull
    public final TextView tvPublishButton;

    @NonNull
    public final TextView tvPublishDesc;

    private BottomPublishDemandViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPublishIcon,
            @NonNull TextView tvPublishButton, @NonNull TextView tvPublishDesc) {
        this.rootView = rootView;
        this.ivPublishIcon = ivPublishIcon;
        this.tvPublishButton = tvPublishButton;
        this.tvPublishDesc = tvPublishDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPublishDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPublishDemandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_publish_demand_view, parent, false);
        // parent is Nullable but is dereferenced when attachToParent is true, so passing null
        // together with true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPublishDemandViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            // All three ids in this method are read from com.telnoren.parttime.R, not from this
            // package's R. Renaming them there changes these lookups.
            id = com.telnoren.parttime.R.id.ivPublishIcon;
            // A view under this id that is not an ImageView throws ClassCastException from the
            // generic assignment instead of reaching the null check.
            ImageView ivPublishIcon = rootView.findViewById(id);
            if (ivPublishIcon == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPublishButton;
            TextView tvPublishButton = rootView.findViewById(id);
            if (tvPublishButton == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.tvPublishDesc;
            TextView tvPublishDesc = rootView.findViewById(id);
            if (tvPublishDesc == null) {
                break missingId;
            }

            // All three children must exist before the root is cast, so a wrong root class shows
            // up only after the lookups succeed.
            return new BottomPublishDemandViewBinding((RelativeLayout) rootView, ivPublishIcon, tvPublishButton,
                    tvPublishDesc);
        }
        // getResourceName turns the failed int id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
