/*
 * Binds a LinearLayout root holding a content container, a description container and two TextViews
 * for a school and a time. inflate builds the layout from its resource and passes the result to
 * bind, which can also be called on any view that was inflated elsewhere. bind finds the four
 * views by id in a fixed order and throws, naming the first one it cannot find, so an instance
 * never has a null field.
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

public final class LayoutPersonelTeachBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot; the cast in bind fails if the root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final LinearLayout mDesLayout;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTime;

  private LayoutPersonelTeachBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContentView, @NonNull LinearLayout mDesLayout,
      @NonNull TextView tvSchool, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.mContentView = mContentView;
    this.mDesLayout = mDesLayout;
    this.tvSchool = tvSchool;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_personel_teach, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelTeachBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The ids come from three R classes: com.telnoren.lite, com.telnoren.parttime and com.telnoren.base. Each
      // must equal the id the layout file actually assigns, or the lookup returns null.
      id = R.id.mContentView;
      LinearLayout mContentView = rootView.findViewById(id);
      if (mContentView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mDesLayout;
      LinearLayout mDesLayout = rootView.findViewById(id);
      if (mDesLayout == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast here, after all four lookups have passed.
      return new LayoutPersonelTeachBinding((LinearLayout) rootView, mContentView, mDesLayout,
          tvSchool, tvTime);
    }
    // Names the first missing view; an id lookup failure anywhere above lands here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
