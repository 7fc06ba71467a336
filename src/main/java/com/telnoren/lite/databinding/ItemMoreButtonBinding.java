/*
 * Binds the single text view of item_more_button, a FrameLayout-rooted layout. inflate(inflater)
 * calls the three-argument overload with a null parent and no attaching, and that overload
 * inflates the layout and passes the root to bind. bind looks up one required TextView and throws
 * a NullPointerException with its resource name when it is absent.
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

public final class ItemMoreButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mTvMore;

  private ItemMoreButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView mTvMore) {
    this.rootView = rootView;
    this.mTvMore = mTvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. With attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id comes from com.telnoren.parttime.R. A view with this id that is not a TextView throws
      // ClassCastException.
      id = com.telnoren.parttime.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(id);
      if (mTvMore == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout.
      return new ItemMoreButtonBinding((FrameLayout) rootView, mTvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
