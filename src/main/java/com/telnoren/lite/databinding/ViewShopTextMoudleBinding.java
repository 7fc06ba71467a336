/*
 * Wraps the view_shop_text_moudle layout, whose whole content is a single TextView that is both
 * the root and the one exposed field. bind does no child lookups, so it cannot report a missing
 * view; it only checks for null and casts.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

import java.util.Objects;

public final class ViewShopTextMoudleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final TextView textviewShopTextMoudleContent;

  private ViewShopTextMoudleBinding(@NonNull TextView rootView,
      @NonNull TextView textviewShopTextMoudleContent) {
    this.rootView = rootView;
    this.textviewShopTextMoudleContent = textviewShopTextMoudleContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopTextMoudleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopTextMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shop_text_moudle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopTextMoudleBinding bind(@NonNull View rootView) {
    // In Java a cast of null succeeds, so without this check a null root would be stored in both
    // fields; here it throws NullPointerException with the message rootView instead.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root view is not a TextView.
    TextView textviewShopTextMoudleContent = (TextView) rootView;

    return new ViewShopTextMoudleBinding((TextView) rootView, textviewShopTextMoudleContent);
  }
}
