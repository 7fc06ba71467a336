/*
 * Binds the new_item_auth_tag_v2 layout, which exposes one text view, tv_lable_content, under a
 * QMUI round linear layout root. inflate builds the layout and bind finds the text by id and wraps
 * it together with the root.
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

public final class NewItemAuthTagV2Binding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvLableContent;

  private NewItemAuthTagV2Binding(@NonNull QMUIRoundLinearLayout rootView,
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
  public static NewItemAuthTagV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewItemAuthTagV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.new_item_auth_tag_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewItemAuthTagV2Binding bind(@NonNull View rootView) {
    // With a single lookup there is no id tracking: the one id is used directly in the error.
    TextView tvLableContent = rootView.findViewById(R.id.tv_lable_content);
    if (tvLableContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_lable_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a QMUIRoundLinearLayout.
    return new NewItemAuthTagV2Binding((QMUIRoundLinearLayout) rootView, tvLableContent
    );
  }
}
