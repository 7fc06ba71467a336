/*
 * Binds the activity_member_inform_remark layout's seven required child views and its LinearLayout
 * root to public final fields. inflate builds the view tree and passes the root to bind. bind
 * looks up each id in turn and stops at the first one that finds nothing, raising a
 * NullPointerException with that resource's name; otherwise it returns a fully populated binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityMemberInformRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemarkNumber;

  /**
   * Reached only from bind, after all seven child lookups returned non-null views.
   */
  private ActivityMemberInformRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etWord, @NonNull QMUIRadiusImageView ivHead,
      @NonNull BoldQMUITopBar topbar, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvRemarkNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etWord = etWord;
    this.ivHead = ivHead;
    this.topbar = topbar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemarkNumber = tvRemarkNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberInformRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInformRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; any attaching is done by the addView below, so the tree is
    // attached at most once.
    View root = inflater.inflate(R.layout.activity_member_inform_remark, parent, false);
    // Needs a non-null parent when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInformRemarkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // et_word is resolved from com.telnoren.parttime.R like every other id in this method, while
      // the layout itself comes from com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.et_word;
      EditText etWord = rootView.findViewById(id);
      if (etWord == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivHead;
      QMUIRadiusImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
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

      id = com.telnoren.parttime.R.id.tvRemarkNumber;
      TextView tvRemarkNumber = rootView.findViewById(id);
      if (tvRemarkNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new ActivityMemberInformRemarkBinding((LinearLayout) rootView, btnSave, etWord, ivHead,
          topbar, tvName, tvNumber, tvRemarkNumber);
    }
    // id names the lookup that failed. If etWord is absent, the exception reports the et_word
    // resource, and ivHead onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
