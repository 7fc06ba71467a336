/*
 * Gives typed access to the jz_dialog_volume layout: a LinearLayout root with a volume TextView, a
 * tip ImageView and a volume ProgressBar. inflate builds the view tree and passes its root to
 * bind, and bind may also be called alone on any already inflated tree. Lookups run text, image,
 * bar, and the first one that returns null stops the rest and decides which id the exception
 * reports.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class JzDialogVolumeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvVolume;

    @NonNull
    public final ImageView volumeImageTip;

    @NonNull
    public final ProgressBar volumeProgressbar;

    private JzDialogVolumeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVolume,
            @NonNull ImageView volumeImageTip, @NonNull ProgressBar volumeProgressbar) {
        this.rootView = rootView;
        this.tvVolume = tvVolume;
        this.volumeImageTip = volumeImageTip;
        this.volumeProgressbar = volumeProgressbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JzDialogVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JzDialogVolumeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jz_dialog_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JzDialogVolumeBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the resource id that was not found.
        int id;
        // For example, if the tree has tv_volume but lacks volume_image_tip, the first check
        // passes and id is then set to the image id. The second check breaks out, and the message
        // names volume_image_tip without volume_progressbar ever being looked up.
        missingId: {
            id = R.id.tv_volume;
            TextView tvVolume = rootView.findViewById(id);
            if (tvVolume == null) {
                break missingId;
            }

            id = R.id.volume_image_tip;
            ImageView volumeImageTip = rootView.findViewById(id);
            if (volumeImageTip == null) {
                break missingId;
            }

            id = R.id.volume_progressbar;
            ProgressBar volumeProgressbar = rootView.findViewById(id);
            if (volumeProgressbar == null) {
                break missingId;
            }

            // This needs the root to be a LinearLayout; the three children are already known to be
            // non-null here.
            return new JzDialogVolumeBinding((LinearLayout) rootView, tvVolume, volumeImageTip,
                    volumeProgressbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
