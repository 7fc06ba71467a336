/*
 * Binds the activity_member_inform layout's nine required child views, plus its LinearLayout root,
 * to public final fields. inflate creates the tree from the layout and hands its root to bind.
 * bind checks each child in declaration order and constructs the binding only if every lookup
 * succeeds. A failed lookup ends the sequence at once, so the exception names only the first
 * absent view even when several are absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityMemberInformBinding implements ViewBinding {
  /**
   * getRoot returns this reference unchanged, the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final RelativeLayout rlEditMember;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so instances exist only through bind, which guarantees each argument is non-null.
   */
  private ActivityMemberInformBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull QMUIRadiusImageView ivHead, @NonNull RelativeLayout rlEditMember,
      @NonNull RelativeLayout rlRemark, @NonNull BoldQMUITopBar topbar,
      @NonNull TextView tvDepartment, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivHead = ivHead;
    this.rlEditMember = rlEditMember;
    this.rlRemark = rlRemark;
    this.topbar = topbar;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberInformBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false; the caller
    // adds the root to a container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. A non-null parent only lends its layout params,
    // and attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_member_inform, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInformBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so a matching id anywhere in the tree
      // satisfies each check.
      id = com.telnoren.parttime.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivHead;
      QMUIRadiusImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlEditMember;
      RelativeLayout rlEditMember = rootView.findViewById(id);
      if (rlEditMember == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlRemark;
      RelativeLayout rlRemark = rootView.findViewById(id);
      if (rlRemark == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDepartment;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new ActivityMemberInformBinding((LinearLayout) rootView, btnSave, ivHead, rlEditMember,
          rlRemark, topbar, tvDepartment, tvName, tvNumber, tvRemark);
    }
    // Here id is the value assigned just before the failed findViewById. For instance, if tvName
    // is absent, tvNumber and tvRemark are never looked up and the message carries the tvName
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
