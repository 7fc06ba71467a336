/*
 * Binds the four TextViews of a LinearLayout-rooted dialog layout so callers reach them as fields.
 * inflate creates the layout and passes its root to bind, and bind resolves each id against that
 * tree, returning a binding with all four or throwing for the first one absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView lastTimes;

  @NonNull
  public final TextView photo;

  private LayoutDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView album,
      @NonNull TextView cancel, @NonNull TextView lastTimes, @NonNull TextView photo) {
    this.rootView = rootView;
    this.album = album;
    this.cancel = cancel;
    this.lastTimes = lastTimes;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflating rather than letting the inflater attach, so root is the layout's
    // own root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; a null result breaks out with id still holding that view's id.
      id = R.id.album;
      TextView album = rootView.findViewById(id);
      if (album == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.last_times;
      TextView lastTimes = rootView.findViewById(id);
      if (lastTimes == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed and throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutDialogViewBinding((LinearLayout) rootView, album, cancel, lastTimes, photo);
    }
    // Maps the failing id to its resource name, so a missing last_times view yields a message
    // ending in id/last_times.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
