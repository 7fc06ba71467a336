/*
 * Binds the view_dynamic_rotate_image layout, a FrameLayout root holding a thumbnail, a rotate
 * LinearLayout and its TextView, a QMUI loading view, a PhotoView and a SubsamplingScaleImageView.
 * The two inflate overloads inflate the layout and hand the root to bind. bind resolves the six
 * children in a fixed order, stopping at the first that is absent. It then either constructs the
 * binding, with every final field non-null, or throws an exception naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.telnoren.lite.R;

public final class ViewDynamicRotateImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final QMUILoadingView load;

  @NonNull
  public final PhotoView pv;

  @NonNull
  public final SubsamplingScaleImageView ssiv;

  @NonNull
  public final TextView tvRotate;

  private ViewDynamicRotateImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivThumb,
      @NonNull LinearLayout llRotate, @NonNull QMUILoadingView load, @NonNull PhotoView pv,
      @NonNull SubsamplingScaleImageView ssiv, @NonNull TextView tvRotate) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llRotate = llRotate;
    this.load = load;
    this.pv = pv;
    this.ssiv = ssiv;
    this.tvRotate = tvRotate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicRotateImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag give a detached root with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicRotateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate yields the layout root, and parent only informs its
    // LayoutParams. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_dynamic_rotate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicRotateImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first five ids come from the com.telnoren.parttime R class and tvRotate from this module's
      // R. findViewById compares int values only.
      id = com.telnoren.parttime.R.id.ivThumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llRotate;
      LinearLayout llRotate = rootView.findViewById(id);
      if (llRotate == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.load;
      QMUILoadingView load = rootView.findViewById(id);
      if (load == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.pv;
      PhotoView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ssiv;
      SubsamplingScaleImageView ssiv = rootView.findViewById(id);
      if (ssiv == null) {
        break missingId;
      }

      id = R.id.tvRotate;
      TextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      // bind only reaches this point when all six lookups succeeded. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ViewDynamicRotateImageBinding((FrameLayout) rootView, ivThumb, llRotate, load, pv,
          ssiv, tvRotate);
    }
    // id keeps the last value assigned, which is the id whose lookup returned null. Its resource
    // name becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
