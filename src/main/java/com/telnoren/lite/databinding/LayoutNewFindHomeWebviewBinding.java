/*
 * Binds a layout whose root view is itself a ProgressWebView, so no child lookup is needed and
 * getRoot and the webView field return the same object. Either inflate overload creates the view
 * and passes it to bind, which only null-checks and casts it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

import java.util.Objects;

public final class LayoutNewFindHomeWebviewBinding implements ViewBinding {
    @NonNull
    private final com.telnoren.platform.widget.ProgressWebView rootView;

    @NonNull
    public final com.telnoren.platform.widget.ProgressWebView webView;

    private LayoutNewFindHomeWebviewBinding(@NonNull com.telnoren.platform.widget.ProgressWebView rootView,
            @NonNull com.telnoren.platform.widget.ProgressWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public com.telnoren.platform.widget.ProgressWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewFindHomeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewFindHomeWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attachToRoot false builds layout params for that parent without
        // adding the view; the branch below adds it and then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_new_find_home_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewFindHomeWebviewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other class throws ClassCastException here.
        com.telnoren.platform.widget.ProgressWebView webView = (com.telnoren.platform.widget.ProgressWebView) rootView;

        return new LayoutNewFindHomeWebviewBinding((com.telnoren.platform.widget.ProgressWebView) rootView, webView);
    }
}
