/*
 * Binds the view_dynamic_image layout, a FrameLayout root holding a thumbnail ImageView, a QMUI
 * loading view, a PhotoView and a SubsamplingScaleImageView. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws with the name of the first id it could not find. Every field is
 * final and set once in the private constructor, so a returned binding holds all four children.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.telnoren.lite.R;

public final class ViewDynamicImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final QMUILoadingView load;

  @NonNull
  public final PhotoView pv;

  @NonNull
  public final SubsamplingScaleImageView ssiv;

  private ViewDynamicImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivThumb,
      @NonNull QMUILoadingView load, @NonNull PhotoView pv,
      @NonNull SubsamplingScaleImageView ssiv) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.load = load;
    this.pv = pv;
    this.ssiv = ssiv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDynamicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root and not the
    // parent. A non-null parent still supplies the root's LayoutParams. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDynamicImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // These ids come from the com.telnoren.parttime R class. findViewById matches only the int value
      // and also checks rootView itself.
      id = com.telnoren.parttime.R.id.ivThumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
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

      // The cast throws ClassCastException if rootView is not a FrameLayout. bind therefore either
      // returns a full binding or throws, and never returns null.
      return new ViewDynamicImageBinding((FrameLayout) rootView, ivThumb, load, pv, ssiv);
    }
    // id still holds the value set just before the failed lookup. For example, if ivThumb is found
    // but load is not, the message names the load id. getResourceName resolves that name through
    // rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
