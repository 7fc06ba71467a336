/*
 * Wraps the view_shop_title_moudle layout, which consists of one TextView acting as the root and
 * as the only field. bind only null-checks and casts the root, because there are no children to
 * find.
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

public final class ViewShopTitleMoudleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView.
   */
  @NonNull
  public final TextView textviewShopTitleMoudleContent;

  private ViewShopTitleMoudleBinding(@NonNull TextView rootView,
      @NonNull TextView textviewShopTitleMoudleContent) {
    this.rootView = rootView;
    this.textviewShopTitleMoudleContent = textviewShopTitleMoudleContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopTitleMoudleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopTitleMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shop_title_moudle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopTitleMoudleBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored; this throws NullPointerException
    // with the message rootView first.
    Objects.requireNonNull(rootView, "rootView");

    // Fails with ClassCastException when the root is any other kind of view.
    TextView textviewShopTitleMoudleContent = (TextView) rootView;

    return new ViewShopTitleMoudleBinding((TextView) rootView, textviewShopTitleMoudleContent);
  }
}
