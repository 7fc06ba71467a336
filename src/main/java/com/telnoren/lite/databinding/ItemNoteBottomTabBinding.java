/*
 * Binds the item_note_bottom_tab layout, a RelativeLayout root with one required TextView exposed
 * as mTvTabText. Inflation passes through bind, which returns the holder or throws
 * NullPointerException naming the missing view's resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemNoteBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mTvTabText;

  private ItemNoteBottomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mTvTabText) {
    this.rootView = rootView;
    this.mTvTabText = mTvTabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the tab root itself. With attachToParent true,
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the only way out of the label is a missing mTvTabText, so id points
    // at it whenever the exception is thrown.
    missingId: {
      id = R.id.mTvTabText;
      TextView mTvTabText = rootView.findViewById(R.id.mTvTabText);
      if (mTvTabText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemNoteBottomTabBinding((RelativeLayout) rootView, mTvTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
