/*
 * Gives typed access to the dialog_in_order_tip views: a header image, a close icon, three text
 * views and the LinearLayout root, which is also exposed as mllRoot. bind checks the five children
 * in declaration order, stops at the first one that is absent, and otherwise builds the binding.
 * The inflate overloads only produce the root and then delegate to bind. All references are final,
 * so binding a new tree means calling bind again.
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

public final class DialogInOrderTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeaderBg;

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

  private DialogInOrderTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView mIvClose, @NonNull TextView mTvContent,
      @NonNull TextView mTvJump, @NonNull TextView mTvSubContent, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.ivHeaderBg = ivHeaderBg;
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
  public static DialogInOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view. It also keeps the return value as the layout's own root.
    View root = inflater.inflate(R.layout.dialog_in_order_tip, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInOrderTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = rootView.findViewById(id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      // mIvClose, mTvContent and mTvJump are read from com.telnoren.parttime.R, while iv_header_bg
      // and mTvSubContent are read from com.telnoren.lite.R. Apart from this close-icon lookup,
      // the lookups match those in DialogInMergeTipsBinding.bind.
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

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after all five lookups have succeeded.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogInOrderTipBinding((LinearLayout) rootView, ivHeaderBg, mIvClose, mTvContent,
          mTvJump, mTvSubContent, mllRoot);
    }
    // id is the last value set before the break, so the message names the missing view, for
    // example mIvClose when only the close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
