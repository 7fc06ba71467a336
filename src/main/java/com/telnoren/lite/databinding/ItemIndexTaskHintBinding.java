/*
 * Binds the item_index_task_hint layout, whose LinearLayout root holds a QMUIRoundButton and a
 * title TextView. inflate creates the tree and bind checks that both views are present, throwing
 * with the missing ID's resource name otherwise.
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

public final class ItemIndexTaskHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton qrbOp;

  @NonNull
  public final TextView tvTitle;

  private ItemIndexTaskHintBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton qrbOp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.qrbOp = qrbOp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexTaskHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTaskHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_task_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexTaskHintBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.qrb_op;
      QMUIRoundButton qrbOp = rootView.findViewById(id);
      if (qrbOp == null) {
        break missingId;
      }

      // Uses com.telnoren.base.R rather than this module's R, so the layout must use the base
      // module's tv_title ID for the lookup to succeed.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-view error.
      return new ItemIndexTaskHintBinding((LinearLayout) rootView, qrbOp, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
