/*
 * Wraps the small dialog_consult_im_select layout: a LinearLayout root with one TextView and one
 * ImageView. bind finds both by id, button_1 first, and throws a NullPointerException naming the
 * first one that is absent. The inflate overloads delegate to bind after inflating.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogConsultImSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id button_1; a view under that id that is not a TextView throws a
   * ClassCastException in bind.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final ImageView selectCloseView;

  private DialogConsultImSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull ImageView selectCloseView) {
    this.rootView = rootView;
    this.button1 = button1;
    this.selectCloseView = selectCloseView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultImSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout params, and addView attaches only on request; the parent must be
   * non-null if attachToParent is true.
   */
  @NonNull
  public static DialogConsultImSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_consult_im_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultImSelectBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below at the first missing view.
    int id;
    missingId: {
      id = R.id.button_1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.select_close_view;
      ImageView selectCloseView = rootView.findViewById(id);
      if (selectCloseView == null) {
        break missingId;
      }

      // With only two lookups, the exception can name only button_1 or select_close_view. The root
      // cast here fails with a ClassCastException if the root is not a LinearLayout.
      return new DialogConsultImSelectBinding((LinearLayout) rootView, button1, selectCloseView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
