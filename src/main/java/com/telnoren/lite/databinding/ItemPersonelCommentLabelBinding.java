/*
 * Binds the item_personel_comment_label layout, a FrameLayout root holding one text view.
 * Inflation goes through bind, which returns the binding when mLabel is found and otherwise throws
 * a NullPointerException naming the missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPersonelCommentLabelBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView mLabel;

  private ItemPersonelCommentLabelBinding(FrameLayout rootView, TextView mLabel) {
    this.rootView = rootView;
    this.mLabel = mLabel;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPersonelCommentLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPersonelCommentLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false means inflate returns the new root instead of the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_personel_comment_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonelCommentLabelBinding bind(View rootView) {
    // A missing required view is reported by its ID.
    int id;
    missingId:
    {
      TextView mLabel = rootView.findViewById(R.id.mLabel);
      if (mLabel == null) {
        id = R.id.mLabel;
        break missingId;
      }
      // The root must actually be a FrameLayout, or this cast throws ClassCastException.
      return new ItemPersonelCommentLabelBinding((FrameLayout) rootView, mLabel);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
