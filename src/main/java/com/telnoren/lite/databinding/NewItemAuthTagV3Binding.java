/*
 * Binds the new_item_auth_tag_v3 layout, a QMUI round linear layout root around one text view,
 * tv_lable_content. inflate builds the tree and bind finds that text by id, keeping it and the
 * root in final fields.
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

public final class NewItemAuthTagV3Binding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvLableContent;

  private NewItemAuthTagV3Binding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvLableContent) {
    this.rootView = rootView;
    this.tvLableContent = tvLableContent;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewItemAuthTagV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemAuthTagV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the view is added to it below if attachToParent is
    // true, which fails for a null parent.
    View root = inflater.inflate(R.layout.new_item_auth_tag_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemAuthTagV3Binding bind(@NonNull View rootView) {
    TextView tvLableContent = rootView.findViewById(R.id.tv_lable_content);
    if (tvLableContent == null) {
      // The id is already known, so it is turned into its resource name for the message without an
      // id variable.
      String missingId = rootView.getResources().getResourceName(R.id.tv_lable_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NewItemAuthTagV3Binding((QMUIRoundLinearLayout) rootView, tvLableContent
    );
  }
}
