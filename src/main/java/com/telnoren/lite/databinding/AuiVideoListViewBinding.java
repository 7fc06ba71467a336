/*
 * Builds a typed holder for the aui_video_list_view layout that keeps direct references to its
 * RecyclerView and SwipeRefreshLayout, so callers need no repeated findViewById calls. Both
 * inflate methods end in bind. bind looks up each child by id and either returns a filled holder
 * or throws, naming the first id it could not find. The root must be a FrameLayout, which bind
 * casts only after both lookups succeed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class AuiVideoListViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout refresh;

    private AuiVideoListViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerview,
            @NonNull SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuiVideoListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuiVideoListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. Attaching
        // happens separately below, so attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.aui_video_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuiVideoListViewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.recyclerview;
            RecyclerView recyclerview = rootView.findViewById(id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here rather than the missing-view
            // exception.
            return new AuiVideoListViewBinding((FrameLayout) rootView, recyclerview, refresh);
        }
        // id still holds the constant of the lookup that failed, so getResourceName yields that
        // view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
