/*
 * Binds the coupon_empty_view layout, whose root is a StickyNestScrollChildLayout containing a
 * TextView. The root is exposed twice, as getRoot() and as emptyLayout. Only emptyText needs an id
 * lookup, taken from this module's R. Both inflate methods end in bind, which throws a
 * NullPointerException naming empty_text if it is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.winnie.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.telnoren.lite.R;

public final class CouponEmptyViewBinding implements ViewBinding {
  @NonNull
  private final StickyNestScrollChildLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by id.
   */
  @NonNull
  public final StickyNestScrollChildLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  private CouponEmptyViewBinding(@NonNull StickyNestScrollChildLayout rootView,
      @NonNull StickyNestScrollChildLayout emptyLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public StickyNestScrollChildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_empty_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponEmptyViewBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException,
      // never with the missing-view message.
      StickyNestScrollChildLayout emptyLayout = (StickyNestScrollChildLayout) rootView;

      // findViewById searches the root and all its descendants, so empty_text may sit at any depth
      // in the layout.
      TextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        id = R.id.empty_text;
        break missingId;
      }

      return new CouponEmptyViewBinding((StickyNestScrollChildLayout) rootView, emptyLayout, emptyText);
    }
    // getResourceName maps the id back to a name such as "package:id/empty_text" so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
