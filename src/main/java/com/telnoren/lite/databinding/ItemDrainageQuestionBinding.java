/*
 * Binds item_drainage_question, whose root is a QMUIRoundLinearLayout from the QMUI library and
 * holds one TextView, tvTitle. inflate builds the tree and passes it to bind, which performs the
 * single lookup and either returns the binding or throws.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemDrainageQuestionBinding implements ViewBinding {
  /**
   * Typed as the QMUI class so that getRoot returns it without a cast at call sites.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemDrainageQuestionBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrainageQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrainageQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the returned view is this
    // layout's root; the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_drainage_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrainageQuestionBinding bind(@NonNull View rootView) {
      // The title id comes from com.telnoren.base.R. A missing view raises NullPointerException naming
      // that id.
      TextView tvTitle = (TextView) rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
          String missingId = rootView.getResources().getResourceName(com.telnoren.base.R.id.tv_title);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
      // The root cast assumes the layout's top element is a QMUIRoundLinearLayout or a subclass of
      // it.
      return new ItemDrainageQuestionBinding((QMUIRoundLinearLayout) rootView, tvTitle);
  }
}
