/*
 * Binds the fourteen required views of the activity_bind_confirm layout to fields of one object
 * rooted at a LinearLayout. They include two check boxes, an agreement view, a logo view, a
 * RecyclerView, empty-state and operation panels and a QMUITopBar. Either inflate overload builds
 * the tree and passes it to bind, and bind may also be called directly on an inflated tree. bind
 * looks the views up one by one in a fixed order and constructs the object only after all fourteen
 * are found, so callers can use every field without null checks. The first view not found stops
 * binding with a NullPointerException naming its resource id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;
import com.alvatia.bundle_enterprise.view.BindAgreementView;

public final class ActivityBindConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOp;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final CheckBox mAgreementCheckbox;

  @NonNull
  public final LinearLayout mAreementLayout;

  @NonNull
  public final BindAgreementView mFastAgreement;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final TextView mTvCompany;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlOp;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityBindConfirmBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOp,
      @NonNull ImageView ivEmpty, @NonNull CheckBox mAgreementCheckbox,
      @NonNull LinearLayout mAreementLayout, @NonNull BindAgreementView mFastAgreement,
      @NonNull LogoView mLogoView, @NonNull TextView mTvCompany, @NonNull TextView mTvContent,
      @NonNull TextView mTvJump, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEmpty, @NonNull RelativeLayout rlOp, @NonNull QMUITopBar topbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbOp = cbOp;
    this.ivEmpty = ivEmpty;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.mAreementLayout = mAreementLayout;
    this.mFastAgreement = mFastAgreement;
    this.mLogoView = mLogoView;
    this.mTvCompany = mTvCompany;
    this.mTvContent = mTvContent;
    this.mTvJump = mTvJump;
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.rlOp = rlOp;
    this.topbar = topbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to build layout
    // params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attaching is requested, the addView below does it, and
    // that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bind_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each findViewById, so a break leaves the failing id in it. For instance, if
    // cb_op, iv_empty and mAgreementCheckbox resolve but mAreementLayout does not, the fourth
    // check breaks and the message names mAreementLayout; any later missing views go unreported.
    missingId: {
      id = com.telnoren.parttime.R.id.cb_op;
      CheckBox cbOp = rootView.findViewById(id);
      if (cbOp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAgreementCheckbox;
      CheckBox mAgreementCheckbox = rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      // Ids here mix this module's R with com.telnoren.parttime.R and com.telnoren.base.R. Each must equal
      // the id declared in the layout for findViewById to return the view.
      id = R.id.mAreementLayout;
      LinearLayout mAreementLayout = rootView.findViewById(id);
      if (mAreementLayout == null) {
        break missingId;
      }

      id = R.id.mFastAgreement;
      BindAgreementView mFastAgreement = rootView.findViewById(id);
      if (mFastAgreement == null) {
        break missingId;
      }

      // From here through topbar, every id is taken from the parttime R class.
      id = com.telnoren.parttime.R.id.mLogoView;
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvCompany;
      TextView mTvCompany = rootView.findViewById(id);
      if (mTvCompany == null) {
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

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_empty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_op;
      RelativeLayout rlOp = rootView.findViewById(id);
      if (rlOp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // tv_title is the only id in this method drawn from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means the layout must have a LinearLayout at its top; another root type
      // throws ClassCastException.
      return new ActivityBindConfirmBinding((LinearLayout) rootView, cbOp, ivEmpty,
          mAgreementCheckbox, mAreementLayout, mFastAgreement, mLogoView, mTvCompany, mTvContent,
          mTvJump, recyclerView, rlEmpty, rlOp, topbar, tvTitle);
    }
    // getResourceName maps the numeric id back to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
