/*
 * Wraps the item_certify_check_child layout: a LinearLayout root holding a round button and a
 * title text. inflate builds the view and delegates to bind. bind finds the button first and then
 * the title, and throws naming whichever id is absent first.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemCertifyCheckChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton butIsCheck;

  @NonNull
  public final TextView tvTitle;

  private ItemCertifyCheckChildBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton butIsCheck, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.butIsCheck = butIsCheck;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertifyCheckChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertifyCheckChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_certify_check_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertifyCheckChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The button is checked first, so when both views are absent the message names butIsCheck.
      id = R.id.butIsCheck;
      QMUIRoundButton butIsCheck = rootView.findViewById(id);
      if (butIsCheck == null) {
        break missingId;
      }

      // The title is looked up by the id in com.telnoren.base.R, so the layout must give its title that
      // same id.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed; the cast needs a LinearLayout root or
      // throws ClassCastException.
      return new ItemCertifyCheckChildBinding((LinearLayout) rootView, butIsCheck, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
