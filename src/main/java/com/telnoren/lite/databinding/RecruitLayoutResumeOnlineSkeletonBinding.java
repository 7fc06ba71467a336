/*
 * Wraps the recruit_layout_resume_online_skeleton layout in a binding that holds only the root
 * LinearLayout and looks up no child views. The inflate overloads inflate the layout and pass the
 * result to bind, which checks for null and casts.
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

public final class RecruitLayoutResumeOnlineSkeletonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RecruitLayoutResumeOnlineSkeletonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecruitLayoutResumeOnlineSkeletonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecruitLayoutResumeOnlineSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params. Attaching is done by addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.recruit_layout_resume_online_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecruitLayoutResumeOnlineSkeletonBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this check is the only validation. A root that is not a
        // LinearLayout still fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RecruitLayoutResumeOnlineSkeletonBinding((LinearLayout) rootView);
    }
}
