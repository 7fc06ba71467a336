/*
 * Binds a LinearLayout root holding a main container and a TextView named mTvEmpty. inflate builds
 * the layout from its resource and calls bind, which also works on an already inflated view. bind
 * finds both children by id and throws, naming the first absent one, so neither field is ever
 * null.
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

public final class LayoutPersonelZp2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutZpMain;

  @NonNull
  public final TextView mTvEmpty;

  private LayoutPersonelZp2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutZpMain, @NonNull TextView mTvEmpty) {
    this.rootView = rootView;
    this.layoutZpMain = layoutZpMain;
    this.mTvEmpty = mTvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelZp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelZp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view stays the layout's root because false is passed; attaching, if asked for,
    // is done next.
    View root = inflater.inflate(R.layout.layout_personel_zp_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelZp2Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // layout_zp_main is checked first, so if both views are missing only it is reported.
    missingId: {
      id = com.telnoren.parttime.R.id.layout_zp_main;
      LinearLayout layoutZpMain = rootView.findViewById(id);
      if (layoutZpMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(id);
      if (mTvEmpty == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if it is some other type.
      return new LayoutPersonelZp2Binding((LinearLayout) rootView, layoutZpMain, mTvEmpty);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
