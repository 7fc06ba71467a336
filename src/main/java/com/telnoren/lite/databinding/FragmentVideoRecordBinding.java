/*
 * Binds the fragment_video_record layout, whose LinearLayout root holds an AUIRecorderView and a
 * plain View found under v_bottom. inflate produces the root and hands it to bind. bind finds both
 * children, then either builds the binding or throws, naming the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.svideo.recorder.views.AUIRecorderView;
import com.telnoren.lite.R;

public final class FragmentVideoRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AUIRecorderView ugsvRecorderRecordview;

    @NonNull
    public final View vBottom;

    /**
     * Only bind calls this, with both children already checked non-null.
     */
    private FragmentVideoRecordBinding(@NonNull LinearLayout rootView,
        @NonNull AUIRecorderView ugsvRecorderRecordview, @NonNull View vBottom) {
        this.rootView = rootView;
        this.ugsvRecorderRecordview = ugsvRecorderRecordview;
        this.vBottom = vBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root, not the parent. Attaching when
        // asked is left to addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_video_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The recorder's ID comes from this package's R, while v_bottom's comes from
            // com.telnoren.parttime.R. Each must equal the ID used in the inflated layout, or the
            // lookup returns null.
            id = R.id.ugsv_recorder_recordview;
            AUIRecorderView ugsvRecorderRecordview = rootView.findViewById(id);
            if (ugsvRecorderRecordview == null) {
                break missingId;
            }

            id = com.telnoren.parttime.R.id.v_bottom;
            View vBottom = rootView.findViewById(id);
            if (vBottom == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentVideoRecordBinding((LinearLayout) rootView, ugsvRecorderRecordview,
                vBottom);
        }
        // If the recorder view is missing, id still holds its ID and v_bottom is never checked, so
        // only that first name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
