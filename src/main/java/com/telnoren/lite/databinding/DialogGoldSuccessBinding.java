package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds the dialog_gold_success layout, a RelativeLayout root holding a background image, a close
 * image and an inner RelativeLayout. inflate creates the layout and passes the root to bind. bind
 * finds the three children by id, stopping at the first missing one and throwing with its resource
 * name. The root is also stored as mllRoot, so that field and getRoot() return the same view.
 */
public final class DialogGoldSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Set from the root view rather than by id lookup, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout mllRoot;

  private DialogGoldSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout mllRoot) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root. A true attachToParent then
    // adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gold_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id comes from com.telnoren.base.R and the next two from com.telnoren.parttime.R. The layout must
      // use exactly these ids.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, checked only after all three children have been
      // found.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      return new DialogGoldSuccessBinding((RelativeLayout) rootView, ivBg, ivClose, layoutMain,
          mllRoot);
    }
    // Reached only when a lookup broke out, with id naming the first absent view, for example
    // iv_bg if the background image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
