/*
 * Wraps the jz_dialog_brightness layout, whose LinearLayout root holds a brightness ProgressBar
 * and a TextView, in a holder with one final field per view. Callers get it from inflate, which
 * inflates the layout and delegates to bind, or from bind on an existing view. bind resolves the
 * bar first and then the text, and a missing view ends in a NullPointerException naming that
 * view's id.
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

public final class JzDialogBrightnessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar brightnessProgressbar;

    @NonNull
    public final TextView tvBrightness;

    private JzDialogBrightnessBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar brightnessProgressbar, @NonNull TextView tvBrightness) {
        this.rootView = rootView;
        this.brightnessProgressbar = brightnessProgressbar;
        this.tvBrightness = tvBrightness;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JzDialogBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JzDialogBrightnessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this point. It is added to only when
        // attachToParent is set, and that case then requires a non-null parent.
        View root = inflater.inflate(R.layout.jz_dialog_brightness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JzDialogBrightnessBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        missingId: {
            id = R.id.brightness_progressbar;
            // findViewById casts to the local's type, so a view with this id that is not a
            // ProgressBar throws ClassCastException instead of reaching the null check.
            ProgressBar brightnessProgressbar = rootView.findViewById(id);
            if (brightnessProgressbar == null) {
                break missingId;
            }

            id = R.id.tv_brightness;
            TextView tvBrightness = rootView.findViewById(id);
            if (tvBrightness == null) {
                break missingId;
            }

            return new JzDialogBrightnessBinding((LinearLayout) rootView, brightnessProgressbar,
                    tvBrightness);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
