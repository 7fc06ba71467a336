/*
 * Binds the activity_select_enterprise layout: a LinearLayout root with a QMUITopBar, a
 * RecyclerView, a count text, an option row with its own CheckBox, and an agreement area with a
 * second CheckBox, a BindAgreementView and a jump text. inflate builds the root, and bind finds
 * nine required views in a fixed order. If all nine exist, bind returns a binding that holds them.
 * Otherwise it throws a NullPointerException naming the first missing id, without trying the ids
 * after it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.view.BindAgreementView;

public final class ActivitySelectEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbOp;

  @NonNull
  public final CheckBox mAgreementCheckbox;

  @NonNull
  public final LinearLayout mAreementLayout;

  @NonNull
  public final BindAgreementView mFastAgreement;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlOp;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so a binding is created only after bind has found all nine views.
   */
  private ActivitySelectEnterpriseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOp,
      @NonNull CheckBox mAgreementCheckbox, @NonNull LinearLayout mAreementLayout,
      @NonNull BindAgreementView mFastAgreement, @NonNull TextView mTvJump,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlOp, @NonNull QMUITopBar topbar,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.cbOp = cbOp;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.mAreementLayout = mAreementLayout;
    this.mFastAgreement = mFastAgreement;
    this.mTvJump = mTvJump;
    this.recyclerView = recyclerView;
    this.rlOp = rlOp;
    this.topbar = topbar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned View is the layout's own root, which bind casts. Attaching
    // happens by hand below, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_select_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectEnterpriseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.cb_op;
      // findViewById's generic result is cast to CheckBox on assignment. A view of another class
      // under cb_op throws ClassCastException instead of being reported as missing.
      CheckBox cbOp = rootView.findViewById(id);
      if (cbOp == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAgreementCheckbox;
      CheckBox mAgreementCheckbox = rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      // mAreementLayout and mFastAgreement use this module's R, while the rest use
      // com.telnoren.parttime.R. Each integer value must match the id the layout assigns.
      id = R.id.mAreementLayout;
      LinearLayout mAreementLayout = rootView.findViewById(id);
      if (mAreementLayout == null) {
        break missingId;
      }

      id = R.id.mFastAgreement;
      // BindAgreementView is a custom class, so the layout's element under mFastAgreement must be
      // that class or a subclass.
      BindAgreementView mFastAgreement = rootView.findViewById(id);
      if (mFastAgreement == null) {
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

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySelectEnterpriseBinding((LinearLayout) rootView, cbOp, mAgreementCheckbox,
          mAreementLayout, mFastAgreement, mTvJump, recyclerView, rlOp, topbar, tvCount);
    }
    // For example, if topbar is absent but the seven views before it were found, id holds
    // com.telnoren.parttime.R.id.topbar, and getResourceName turns it into the full name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
