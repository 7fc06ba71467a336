/*
 * Binds the item_morefilters_child layout: inflate loads the layout and hands the root to bind,
 * which checks that a TextView with id rb_content exists and stores it together with the root. The
 * root FrameLayout is exposed twice, through getRoot() and through the public field clType, and
 * both refer to the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemMorefiltersChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout clType;

  @NonNull
  public final TextView rbContent;

  private ItemMorefiltersChildBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clType,
      @NonNull TextView rbContent) {
    this.rootView = rootView;
    this.clType = clType;
    this.rbContent = rbContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorefiltersChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorefiltersChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_morefilters_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorefiltersChildBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    FrameLayout clType = (FrameLayout) rootView;

    int id;
    // break missingId jumps past the return to the error path below, with id set to the view that
    // was not found.
    missingId: {
      TextView rbContent = rootView.findViewById(R.id.rb_content);
      if (rbContent == null) {
        id = R.id.rb_content;
        break missingId;
      }

      return new ItemMorefiltersChildBinding((FrameLayout) rootView, clType, rbContent);
    }
    // getResourceName turns the numeric id back into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
