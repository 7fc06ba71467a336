/*
 * Binds the item_usertypefilters layout, whose FrameLayout root is exposed both through getRoot
 * and as clType, together with one text view. The inflate methods create the tree and pass it to
 * bind, which casts the root and looks up that single child, throwing a NullPointerException
 * naming it if it is absent.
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

public final class ItemUsertypefiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * clType is not looked up; it is the root view itself, so it can never be missing.
   */
  @NonNull
  public final FrameLayout clType;

  @NonNull
  public final TextView rbContent;

  private ItemUsertypefiltersBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clType,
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
  public static ItemUsertypefiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, so the caller supplies
    // params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsertypefiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_usertypefilters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsertypefiltersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a FrameLayout fails with ClassCastException before
      // the child lookup.
      FrameLayout clType = (FrameLayout) rootView;

      id = R.id.rb_content;
      TextView rbContent = rootView.findViewById(id);
      if (rbContent == null) {
        break missingId;
      }

      return new ItemUsertypefiltersBinding((FrameLayout) rootView, clType, rbContent);
    }
    // Only rb_content can reach this point, since it is the one ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
