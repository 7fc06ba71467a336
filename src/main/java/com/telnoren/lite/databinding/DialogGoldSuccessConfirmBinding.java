package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds the dialog_gold_success_confirm layout: a RelativeLayout root with a background image, a
 * close image, an inner RelativeLayout and an abandon text. inflate creates the layout and hands
 * the root to bind. bind looks up the children in order, stopping at the first one missing and
 * throwing with its resource name. The root is stored both as rootView and as mllRoot.
 */
public final class DialogGoldSuccessConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * Holds the root view itself, not a child found by id, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout mllRoot;

  @NonNull
  public final TextView tvAbandon;

  private DialogGoldSuccessConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout mllRoot, @NonNull TextView tvAbandon) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.mllRoot = mllRoot;
    this.tvAbandon = tvAbandon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldSuccessConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldSuccessConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params here. Attaching happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_gold_success_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldSuccessConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_bg comes from com.telnoren.base.R, and ivClose and layoutMain from
      // com.telnoren.parttime.R, so the layout must use those exact ids.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // This cast runs before the tv_abandon lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if tv_abandon is also missing.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      // Only this view uses the app's own R. Its null check can still break out after the cast
      // above, and id then names tv_abandon.
      id = R.id.tv_abandon;
      TextView tvAbandon = rootView.findViewById(id);
      if (tvAbandon == null) {
        break missingId;
      }

      return new DialogGoldSuccessConfirmBinding((RelativeLayout) rootView, ivBg, ivClose,
          layoutMain, mllRoot, tvAbandon);
    }
    // Only reached via break, with id set to the first lookup in order that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
