/*
 * Binds item_popdemandtype, a ConstraintLayout root holding a mark image and a QMUIRoundButton, to
 * typed fields. The inflate overloads create the tree and pass it to bind. bind takes the root as
 * clType, looks up the two children, and either builds the binding or throws naming the missing
 * id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemPopdemandtypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as the private rootView; bind assigns it by casting the
   * root.
   */
  @NonNull
  public final ConstraintLayout clType;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final QMUIRoundButton rbType;

  private ItemPopdemandtypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clType, @NonNull ImageView ivMark, @NonNull QMUIRoundButton rbType) {
    this.rootView = rootView;
    this.clType = clType;
    this.ivMark = ivMark;
    this.rbType = rbType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopdemandtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopdemandtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popdemandtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopdemandtypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Done before any lookup, so a root of another type fails with ClassCastException before
      // ivMark or rbType are checked.
      ConstraintLayout clType = (ConstraintLayout) rootView;

      id = R.id.iv_mark;
      ImageView ivMark = (ImageView) rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.rb_type;
      // The cast requires the view with rb_type to be a QMUIRoundButton; a view of another type
      // throws ClassCastException rather than the missing-view error.
      QMUIRoundButton rbType = (QMUIRoundButton) rootView.findViewById(id);
      if (rbType == null) {
        break missingId;
      }

      return new ItemPopdemandtypeBinding((ConstraintLayout) rootView, clType, ivMark, rbType);
    }
    // id holds R.id.rb_type here when ivMark was found but rbType was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
