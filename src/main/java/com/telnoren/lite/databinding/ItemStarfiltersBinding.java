/*
 * Binds the item_starfilters layout, a FrameLayout root holding one text view, to typed fields.
 * Both inflate methods end in bind. bind takes the root itself as clType and then requires the
 * rb_content child, throwing a NullPointerException with its resource name if it is absent.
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

public final class ItemStarfiltersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clType;

  @NonNull
  public final TextView rbContent;

  private ItemStarfiltersBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clType,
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
  public static ItemStarfiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarfiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; with attachToParent true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_starfilters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarfiltersBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a non-FrameLayout root throws ClassCastException even
    // when rb_content exists. clType and getRoot() are the same object.
    FrameLayout clType = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rb_content;
      TextView rbContent = rootView.findViewById(R.id.rb_content);
      if (rbContent == null) {
        break missingId;
      }

      // Reached only when rb_content was found; otherwise the break skips to the exception below.
      return new ItemStarfiltersBinding((FrameLayout) rootView, clType, rbContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
