/*
 * Binds the dialog_order_label_filter layout to a confirm button, a close image, a recycler list
 * and a close container. Its root is a RelativeLayout rather than a LinearLayout. bind resolves
 * the four IDs in order and throws on the first missing one; otherwise it returns a binding that
 * exposes the root via getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogOrderLabelFilterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind requires the layout root to be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnOK;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Private and called only by bind after all four views are found.
   */
  private DialogOrderLabelFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnOK, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root's layout_ attributes take effect only once a caller adds it
   * to a container.
   */
  @NonNull
  public static DialogOrderLabelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderLabelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is always the layout root; addView is then
    // used only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_label_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderLabelFilterBinding bind(@NonNull View rootView) {
    // Updated before every lookup; on failure it keeps the ID that was not found.
    int id;
    missingId: {
      // All four IDs in this layout come from com.telnoren.parttime.R, not this package's R.
      id = com.telnoren.parttime.R.id.btnOK;
      QMUIRoundButton btnOK = (QMUIRoundButton) rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      // ivClose and rlClose are separate lookups, so both views must exist even if one sits inside
      // the other.
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      // Throws ClassCastException if the view under this ID is not an androidx RecyclerView.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlClose;
      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root is any other
      // type.
      return new DialogOrderLabelFilterBinding((RelativeLayout) rootView, btnOK, ivClose,
          recyclerView, rlClose);
    }
    // Reports the first missing view by resource name; later views are not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
