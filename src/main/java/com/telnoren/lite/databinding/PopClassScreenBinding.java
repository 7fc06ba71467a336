/*
 * Holds typed references to the views of the pop_class_screen layout, whose root is a
 * LinearLayout: two QMUIRoundButton instances, three RecyclerView instances and the root itself as
 * outSideLayout. inflate creates the tree and passes it to bind, which searches five ids in a
 * fixed order and throws NullPointerException naming the first one missing, so later ids are not
 * checked once one fails.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class PopClassScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnReset;

  @NonNull
  public final QMUIRoundButton mBtnSure;

  @NonNull
  public final RecyclerView mLevel1;

  @NonNull
  public final RecyclerView mLevel2;

  @NonNull
  public final RecyclerView mLevel3;

  /**
   * Same object as rootView; bind gets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout outSideLayout;

  private PopClassScreenBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnReset, @NonNull QMUIRoundButton mBtnSure,
      @NonNull RecyclerView mLevel1, @NonNull RecyclerView mLevel2, @NonNull RecyclerView mLevel3,
      @NonNull LinearLayout outSideLayout) {
    this.rootView = rootView;
    this.mBtnReset = mBtnReset;
    this.mBtnSure = mBtnSure;
    this.mLevel1 = mLevel1;
    this.mLevel2 = mLevel2;
    this.mLevel3 = mLevel3;
    this.outSideLayout = outSideLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopClassScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopClassScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_class_screen, parent, false);
    // If attachToParent is true with a null parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopClassScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id set to the id that failed; for example, if mLevel3 is absent, the four
    // earlier lookups succeed and the message names mLevel3.
    missingId: {
      id = R.id.mBtnReset;
      QMUIRoundButton mBtnReset = rootView.findViewById(id);
      if (mBtnReset == null) {
        break missingId;
      }

      id = R.id.mBtnSure;
      QMUIRoundButton mBtnSure = rootView.findViewById(id);
      if (mBtnSure == null) {
        break missingId;
      }

      id = R.id.mLevel1;
      RecyclerView mLevel1 = rootView.findViewById(id);
      if (mLevel1 == null) {
        break missingId;
      }

      id = R.id.mLevel2;
      RecyclerView mLevel2 = rootView.findViewById(id);
      if (mLevel2 == null) {
        break missingId;
      }

      id = R.id.mLevel3;
      RecyclerView mLevel3 = rootView.findViewById(id);
      if (mLevel3 == null) {
        break missingId;
      }

      // The cast here and the one in the constructor call below need the root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      LinearLayout outSideLayout = (LinearLayout) rootView;

      return new PopClassScreenBinding((LinearLayout) rootView, mBtnReset, mBtnSure, mLevel1,
          mLevel2, mLevel3, outSideLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
