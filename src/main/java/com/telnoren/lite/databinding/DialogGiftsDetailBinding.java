package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds the dialog_gifts_detail layout, whose root is a NestedScrollView holding a close image and
 * a LinearLayout container. inflate creates the layout and passes the root to bind. bind finds
 * both children by id and throws a NullPointerException naming the first one missing. getRoot
 * returns the NestedScrollView itself.
 */
public final class DialogGiftsDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLGiftsLayout;

  private DialogGiftsDetailBinding(@NonNull NestedScrollView rootView, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLGiftsLayout) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mLLGiftsLayout = mLLGiftsLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so bind receives the scroll view root. The manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gifts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mIvClose is resolved from com.telnoren.parttime.R and mLLGiftsLayout from the app's R. id is
    // set before each search so a break leaves it naming the missing view.
    missingId: {
      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLLGiftsLayout;
      LinearLayout mLLGiftsLayout = rootView.findViewById(id);
      if (mLLGiftsLayout == null) {
        break missingId;
      }

      // Casting to NestedScrollView requires that to be the layout's root type; any other root
      // throws ClassCastException here.
      return new DialogGiftsDetailBinding((NestedScrollView) rootView, mIvClose, mLLGiftsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
