/*
 * Gives typed access to the business_layout_float layout, which has an XButton and a content
 * TextView under a QMUIRoundRelativeLayout root. Inflation always goes through bind, which looks
 * the two children up by id in that order and throws if one is absent, naming the first missing
 * id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.XButton;

public final class BusinessLayoutFloatBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final XButton btnFloatGo;

  @NonNull
  public final TextView tvFloatContent;

  private BusinessLayoutFloatBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull XButton btnFloatGo, @NonNull TextView tvFloatContent) {
    this.rootView = rootView;
    this.btnFloatGo = btnFloatGo;
    this.tvFloatContent = tvFloatContent;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    // Returns the same root instance that was passed to bind, on every call.
    return rootView;
  }

  @NonNull
  public static BusinessLayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_layout_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutFloatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_float_go;
      XButton btnFloatGo = rootView.findViewById(id);
      if (btnFloatGo == null) {
        break missingId;
      }

      id = R.id.tv_float_content;
      TextView tvFloatContent = rootView.findViewById(id);
      if (tvFloatContent == null) {
        break missingId;
      }

      return new BusinessLayoutFloatBinding((QMUIRoundRelativeLayout) rootView, btnFloatGo,
          tvFloatContent);
    }
    // id still holds the lookup that failed: if btn_float_go is found but tv_float_content is not,
    // the message carries the resource name of tv_float_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
