/*
 * Binds the dialog_enter_auth_failed layout to four TextViews, a QMUIRoundButton and its root
 * LinearLayout, which is also exposed as mllRoot. inflate produces the tree and calls bind. bind
 * resolves five children by id and wraps them, with the root, in a binding whose fields never
 * change.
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

public final class DialogEnterAuthFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDesc;

  /**
   * The element with mTvJoin's id must be a QMUIRoundButton or a subclass, or bind throws
   * ClassCastException at the typed assignment.
   */
  @NonNull
  public final QMUIRoundButton mTvJoin;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Same object as rootView; bind never looks it up by id.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogEnterAuthFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvDesc, @NonNull QMUIRoundButton mTvJoin,
      @NonNull TextView mTvJump, @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvDesc = mTvDesc;
    this.mTvJoin = mTvJoin;
    this.mTvJump = mTvJump;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterAuthFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterAuthFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are split so bind always receives the layout's root. With a null
    // parent and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_enter_auth_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups run in field order, and mTvContent, mTvJump and mTvTitle use ids from
   * com.telnoren.parttime.R. The first null stops the chain and its id is named in the thrown
   * exception.
   */
  @NonNull
  public static DialogEnterAuthFailedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView mTvDesc = rootView.findViewById(id);
      if (mTvDesc == null) {
        break missingId;
      }

      id = R.id.mTvJoin;
      QMUIRoundButton mTvJoin = rootView.findViewById(id);
      if (mTvJoin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. Reusing the root needs no lookup, so it adds
      // no failure case.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogEnterAuthFailedBinding((LinearLayout) rootView, mTvContent, mTvDesc, mTvJoin,
          mTvJump, mTvTitle, mllRoot);
    }
    // For example, if mTvJoin is absent, mTvContent and mTvDesc pass, the third lookup breaks out,
    // and the message names mTvJoin's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
