/*
 * Binds the layout_personel_gz_2 layout, whose root is cast to LinearLayout. inflate builds the
 * tree detached, adds it to parent only when attachToParent is true, and hands the root to bind.
 * bind finds three views by id in order, then either returns the binding or throws
 * NullPointerException naming the first id it did not find.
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

public final class LayoutPersonelGz2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutGzMain;

  @NonNull
  public final TextView mTvEmpty;

  private LayoutPersonelGz2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutGzMain,
      @NonNull TextView mTvEmpty) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutGzMain = layoutGzMain;
    this.mTvEmpty = mTvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelGz2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelGz2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout parameters. Attaching happens below, so the root
    // is added to parent once, and only when asked.
    View root = inflater.inflate(R.layout.layout_personel_gz_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelGz2Binding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failing value; for example, if layout_gz_main is absent, the
    // message names layout_gz_main and mTvEmpty is never looked up.
    missingId: {
      id = com.telnoren.parttime.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_gz_main;
      LinearLayout layoutGzMain = rootView.findViewById(id);
      if (layoutGzMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPersonelGz2Binding((LinearLayout) rootView, layoutEmpty, layoutGzMain,
          mTvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown only when a lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
