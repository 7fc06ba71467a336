/*
 * Gives callers typed, non-null handles to the frame-layout root and five child views of the
 * dialog_safeguards_agreement layout: a round button and four text views. inflate builds the tree,
 * and bind resolves each child in field order. bind returns a binding only when all five are
 * present.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogSafeguardsAgreementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnSure;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvNotAgree;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTitle;

  private DialogSafeguardsAgreementBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton mBtnSure, @NonNull TextView mTvContent,
      @NonNull TextView mTvNotAgree, @NonNull TextView mTvSubTitle, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnSure = mBtnSure;
    this.mTvContent = mTvContent;
    this.mTvNotAgree = mTvNotAgree;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeguardsAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeguardsAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params, and attaching waits for the
    // explicit addView below, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_safeguards_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSafeguardsAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each stores its ID first, so when both mTvSubTitle and
    // mTvTitle are absent, the break leaves id at mTvSubTitle and only that name is reported.
    missingId: {
      id = R.id.mBtnSure;
      QMUIRoundButton mBtnSure = rootView.findViewById(id);
      if (mBtnSure == null) {
        break missingId;
      }

      id = R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvNotAgree;
      TextView mTvNotAgree = rootView.findViewById(id);
      if (mTvNotAgree == null) {
        break missingId;
      }

      id = R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view itself, not just a child, to be a FrameLayout.
      return new DialogSafeguardsAgreementBinding((FrameLayout) rootView, mBtnSure, mTvContent,
          mTvNotAgree, mTvSubTitle, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
