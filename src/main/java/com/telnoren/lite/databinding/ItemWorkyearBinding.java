/*
 * Holds the views of the item_workyear layout. Its FrameLayout root is exposed both privately as
 * rootView and publicly as clType, next to a LinearLayout and two TextViews. inflate builds the
 * tree and then calls bind. bind casts the root for clType and then looks up layout_rb, rb_content
 * and rb_sub, all by this module's ids. A missing child ends the bind with a NullPointerException
 * naming it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemWorkyearBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clType;

  @NonNull
  public final LinearLayout layoutRb;

  @NonNull
  public final TextView rbContent;

  @NonNull
  public final TextView rbSub;

  private ItemWorkyearBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clType,
      @NonNull LinearLayout layoutRb, @NonNull TextView rbContent, @NonNull TextView rbSub) {
    this.rootView = rootView;
    this.clType = clType;
    this.layoutRb = layoutRb;
    this.rbContent = rbContent;
    this.rbSub = rbSub;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkyearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable
      ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root so bind can cast it. The manual addView
    // attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_workyear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkyearBinding bind(@NonNull View rootView) {
    // The root view itself is clType.
    FrameLayout clType = (FrameLayout) rootView;

    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the child that was
    // not found.
    missingId: {
      id = R.id.layout_rb;
      LinearLayout layoutRb = (LinearLayout) rootView.findViewById(id);
      if (layoutRb == null) {
        break missingId;
      }

      id = R.id.rb_content;
      TextView rbContent = (TextView) rootView.findViewById(id);
      if (rbContent == null) {
        break missingId;
      }

      id = R.id.rb_sub;
      TextView rbSub = (TextView) rootView.findViewById(id);
      if (rbSub == null) {
        break missingId;
      }

      // clType and rootView refer to the same view, so changes through either affect the object
      // getRoot returns.
      return new ItemWorkyearBinding((FrameLayout) rootView, clType, layoutRb, rbContent, rbSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
