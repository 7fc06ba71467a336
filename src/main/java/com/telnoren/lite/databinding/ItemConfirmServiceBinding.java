/*
 * Binds the item_confirm_service layout, whose LinearLayout root is itself exposed as clType,
 * together with one TextView found under R.id.rb_content. inflate builds the tree, and bind
 * returns the binding or throws if the text view is absent.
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

public final class ItemConfirmServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clType;

  @NonNull
  public final TextView rbContent;

  private ItemConfirmServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clType, @NonNull TextView rbContent) {
    this.rootView = rootView;
    this.clType = clType;
    this.rbContent = rbContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup happens for clType: the root is cast and reused, so clType and getRoot() return
      // the same object.
      LinearLayout clType = (LinearLayout) rootView;

      id = R.id.rb_content;
      // The search uses the id variable itself, which keeps the reported id and the searched id
      // the same.
      TextView rbContent = rootView.findViewById(id);
      if (rbContent == null) {
        break missingId;
      }

      return new ItemConfirmServiceBinding((LinearLayout) rootView, clType, rbContent);
    }
    // Only a missing rb_content can bring control here, since clType cannot be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
