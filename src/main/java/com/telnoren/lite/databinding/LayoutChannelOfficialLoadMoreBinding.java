/*
 * Binds layout_channel_official_load_more: a LinearLayout root with a BottomLoadMoreView, an inner
 * LinearLayout, a ProgressBar and a TextView. Both inflate overloads lead to bind. bind looks up
 * the four children, all with IDs from the app's R, in a fixed order and throws a
 * NullPointerException naming the first one missing. The resulting final fields point at the views
 * found at bind time and are never looked up again.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;

public final class LayoutChannelOfficialLoadMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomLoadMoreView ivJyb;

    @NonNull
    public final LinearLayout layoutLoad;

    @NonNull
    public final ProgressBar loadMoreProgressBar;

    @NonNull
    public final TextView loadMoreTextView;

    /**
     * Private, so bind is the only way to build an instance. It stores the references without any
     * null checks.
     */
    private LayoutChannelOfficialLoadMoreBinding(@NonNull LinearLayout rootView,
            @NonNull BottomLoadMoreView ivJyb, @NonNull LinearLayout layoutLoad,
            @NonNull ProgressBar loadMoreProgressBar, @NonNull TextView loadMoreTextView) {
        this.rootView = rootView;
        this.ivJyb = ivJyb;
        this.layoutLoad = layoutLoad;
        this.loadMoreProgressBar = loadMoreProgressBar;
        this.loadMoreTextView = loadMoreTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the result detached, so the root's XML layout parameters
     * are not resolved against a container.
     */
    @NonNull
    public static LayoutChannelOfficialLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, using parent only for layout parameters, and adds the root to parent
     * afterwards only when attachToParent is true. In that case parent must be non-null.
     */
    @NonNull
    public static LayoutChannelOfficialLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_channel_official_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run iv_jyb, layout_load, load_more_progress_bar, load_more_text_view. If both the
     * progress bar and the text view are absent, the message names load_more_progress_bar.
     */
    @NonNull
    public static LayoutChannelOfficialLoadMoreBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.iv_jyb;
            BottomLoadMoreView ivJyb = rootView.findViewById(R.id.iv_jyb);
            if (ivJyb == null) {
                break missingId;
            }

            id = R.id.layout_load;
            LinearLayout layoutLoad = rootView.findViewById(R.id.layout_load);
            if (layoutLoad == null) {
                break missingId;
            }

            id = R.id.load_more_progress_bar;
            ProgressBar loadMoreProgressBar = rootView.findViewById(R.id.load_more_progress_bar);
            if (loadMoreProgressBar == null) {
                break missingId;
            }

            id = R.id.load_more_text_view;
            TextView loadMoreTextView = rootView.findViewById(R.id.load_more_text_view);
            if (loadMoreTextView == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout
            // but holds all four children throws ClassCastException instead of the missing-view
            // error.
            return new LayoutChannelOfficialLoadMoreBinding((LinearLayout) rootView, ivJyb,
                    layoutLoad, loadMoreProgressBar, loadMoreTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
