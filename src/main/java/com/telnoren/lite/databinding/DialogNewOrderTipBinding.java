/*
 * Binds the dialog_new_order_tip layout, exposing its close icon, main text, jump text and
 * secondary text, plus the root layout a second time under its own field. Inflation goes through
 * inflate, which calls bind. bind checks the four child IDs in order, throwing on the first one
 * that is absent. The root needs no lookup because it is the view passed in.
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

public final class DialogNewOrderTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvSubContent;

  @NonNull
  public final LinearLayout mllRoot;

  private DialogNewOrderTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvClose,
      @NonNull TextView mTvContent, @NonNull TextView mTvJump, @NonNull TextView mTvSubContent,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mIvClose = mIvClose;
    this.mTvContent = mTvContent;
    this.mTvJump = mTvJump;
    this.mTvSubContent = mTvSubContent;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params, and the later
    // addView attaches only when asked. This keeps root as the layout's own top view, not parent.
    View root = inflater.inflate(R.layout.dialog_new_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewOrderTipBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = R.id.mTvSubContent;
      TextView mTvSubContent = rootView.findViewById(id);
      if (mTvSubContent == null) {
        break missingId;
      }

      // mllRoot is the passed-in root itself, cast, so mllRoot and getRoot() refer to the same
      // LinearLayout object; a change made through either one shows through both.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // Root and mllRoot are passed as two arguments but are one object, so the instance holds
      // five distinct views.
      return new DialogNewOrderTipBinding((LinearLayout) rootView, mIvClose, mTvContent, mTvJump,
          mTvSubContent, mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
