/*
 * Holds the three views of dialog_jzy under a RelativeLayout root: two ImageViews and a QMUI round
 * button. Either inflate overload inflates the layout and passes the resulting root to bind. The
 * one-argument form inflates without a parent. bind tries the background image, then the close
 * image, then the button. It throws naming the first id not found, so a holder is returned only
 * when all three exist.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Binding for dialog_jzy. Its layout comes from this module's R, but every id bound here comes
 * from com.telnoren.base.R or com.telnoren.parttime.R.
 */
public final class DialogJzyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundButton tvOk;

  private DialogJzyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull QMUIRoundButton tvOk) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJzyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJzyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so bind always receives the dialog's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_jzy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJzyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A null here means the background view is absent. The exception then names iv_bg even if
      // the other two views are missing as well.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok;
      // The field is typed QMUIRoundButton, so the view carrying tv_ok must be that widget or a
      // subclass. Any other type fails with ClassCastException at this assignment, not with the
      // missing-id message.
      QMUIRoundButton tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new DialogJzyBinding((RelativeLayout) rootView, ivBg, ivClose, tvOk);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
