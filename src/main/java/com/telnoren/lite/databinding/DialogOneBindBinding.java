/*
 * Binds the dialog_one_bind layout, exposing an agreement checkbox and its container, a
 * BindAgreementView, a close icon, content, jump and title texts, and the root again as mllRoot.
 * Both inflate overloads inflate the layout and then call bind. bind resolves the seven child
 * views in field order and throws a NullPointerException naming the first missing ID. When every
 * lookup succeeds, bind takes the root itself for mllRoot instead of looking it up, so a returned
 * instance holds eight distinct views across its nine references.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.BindAgreementView;

public final class DialogOneBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mAgreementCheckbox;

  @NonNull
  public final LinearLayout mAreementLayout;

  @NonNull
  public final BindAgreementView mFastAgreement;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllRoot;

  private DialogOneBindBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mAgreementCheckbox, @NonNull LinearLayout mAreementLayout,
      @NonNull BindAgreementView mFastAgreement, @NonNull ImageView mIvClose,
      @NonNull TextView mTvContent, @NonNull TextView mTvJump, @NonNull TextView mTvTitle,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.mAreementLayout = mAreementLayout;
    this.mFastAgreement = mFastAgreement;
    this.mIvClose = mIvClose;
    this.mTvContent = mTvContent;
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
  public static DialogOneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment is a separate addView call, taken only when
    // attachToParent is true, and it requires parent to be non-null. This keeps root as the
    // inflated layout's top view.
    View root = inflater.inflate(R.layout.dialog_one_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneBindBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.mAgreementCheckbox;
      CheckBox mAgreementCheckbox = rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      // These two IDs come from com.telnoren.lite.R and the others from com.telnoren.parttime.R. A lookup
      // succeeds only when the integer matches an ID in the inflated layout.
      id = R.id.mAreementLayout;
      LinearLayout mAreementLayout = rootView.findViewById(id);
      if (mAreementLayout == null) {
        break missingId;
      }

      // mFastAgreement is typed as BindAgreementView, so the view under this ID must be that class
      // or a subclass of it, or the assignment throws ClassCastException.
      id = R.id.mFastAgreement;
      BindAgreementView mFastAgreement = rootView.findViewById(id);
      if (mFastAgreement == null) {
        break missingId;
      }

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

      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // mllRoot is the root itself, not a looked-up child, so it is identical to getRoot(). A root
      // of another type fails on this cast before the instance is built.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // All seven child lookups have succeeded at this point. rootView and mllRoot are passed as
      // two arguments but refer to the same object.
      return new DialogOneBindBinding((LinearLayout) rootView, mAgreementCheckbox, mAreementLayout,
          mFastAgreement, mIvClose, mTvContent, mTvJump, mTvTitle, mllRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
