/*
 * Gives typed access to the enterprise registration screen's views: inflate builds the layout's
 * view tree and passes its root to bind. bind finds twenty-one child views by ID in a fixed order
 * and returns a binding holding each in a public final field, with the root kept private behind
 * getRoot. The first absent view stops the search and raises an exception naming its ID. The root
 * must be a LinearLayout and each found view must match its field's class.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityEnterpriseRegisterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts to LinearLayout, so a different root class fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final ImageView ivLocalArrow;

  @NonNull
  public final ImageView ivLocalWork;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivTypeArrow;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final RelativeLayout rlLocal;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlWork;

  /**
   * The view under topbar must be a BoldQMUITopBar; a different class makes the typed assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGetTips;

  @NonNull
  public final TextView tvLocal;

  /**
   * Typed EditText despite its tv prefix, so the view under tvName must be editable text, not a
   * plain TextView.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so only bind creates instances, and only after all twenty-one lookups succeeded; the
   * references are stored without further checks.
   */
  private ActivityEnterpriseRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLocal, @NonNull ImageView ivLocalArrow,
      @NonNull ImageView ivLocalWork, @NonNull ImageView ivName, @NonNull ImageView ivType,
      @NonNull ImageView ivTypeArrow, @NonNull ImageView ivWork, @NonNull RelativeLayout rlLocal,
      @NonNull RelativeLayout rlType, @NonNull RelativeLayout rlWork,
      @NonNull BoldQMUITopBar topbar, @NonNull TextView tvGetName, @NonNull TextView tvGetTips,
      @NonNull TextView tvLocal, @NonNull EditText tvName, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivIcon = ivIcon;
    this.ivLocal = ivLocal;
    this.ivLocalArrow = ivLocalArrow;
    this.ivLocalWork = ivLocalWork;
    this.ivName = ivName;
    this.ivType = ivType;
    this.ivTypeArrow = ivTypeArrow;
    this.ivWork = ivWork;
    this.rlLocal = rlLocal;
    this.rlType = rlType;
    this.rlWork = rlWork;
    this.topbar = topbar;
    this.tvGetName = tvGetName;
    this.tvGetTips = tvGetTips;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWork = tvWork;
  }

  /**
   * Returns the stored root with its narrower LinearLayout type, as the ViewBinding contract asks.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout_ attributes are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new view, not parent, while parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_enterprise_register, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Example: if btn and ivIcon are found but ivLocal is not, id holds the ivLocal ID when break
    // runs and the later nineteen lookups never happen.
    missingId: {
      id = com.telnoren.parttime.R.id.btn;
      Button btn = rootView.findViewById(com.telnoren.parttime.R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(com.telnoren.parttime.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      // ivLocal through ivWork use the imported R class; the other IDs come from other packages' R
      // classes.
      id = R.id.ivLocal;
      ImageView ivLocal = rootView.findViewById(R.id.ivLocal);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.ivLocalArrow;
      ImageView ivLocalArrow = rootView.findViewById(R.id.ivLocalArrow);
      if (ivLocalArrow == null) {
        break missingId;
      }

      id = R.id.ivLocalWork;
      ImageView ivLocalWork = rootView.findViewById(R.id.ivLocalWork);
      if (ivLocalWork == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = rootView.findViewById(R.id.ivName);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(R.id.ivType);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ivTypeArrow;
      ImageView ivTypeArrow = rootView.findViewById(R.id.ivTypeArrow);
      if (ivTypeArrow == null) {
        break missingId;
      }

      id = R.id.ivWork;
      ImageView ivWork = rootView.findViewById(R.id.ivWork);
      if (ivWork == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlLocal;
      RelativeLayout rlLocal = rootView.findViewById(com.telnoren.parttime.R.id.rlLocal);
      if (rlLocal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlType;
      RelativeLayout rlType = rootView.findViewById(com.telnoren.parttime.R.id.rlType);
      if (rlType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlWork;
      RelativeLayout rlWork = rootView.findViewById(com.telnoren.parttime.R.id.rlWork);
      if (rlWork == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(com.telnoren.parttime.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvGetName;
      TextView tvGetName = rootView.findViewById(com.telnoren.parttime.R.id.tvGetName);
      if (tvGetName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvGetTips;
      TextView tvGetTips = rootView.findViewById(com.telnoren.parttime.R.id.tvGetTips);
      if (tvGetTips == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvLocal;
      TextView tvLocal = rootView.findViewById(com.telnoren.parttime.R.id.tvLocal);
      if (tvLocal == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvName;
      EditText tvName = rootView.findViewById(com.telnoren.parttime.R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSubtitle;
      TextView tvSubtitle = rootView.findViewById(com.telnoren.parttime.R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The title uses the base package's R class and its tvTitle ID, a different ID from the
      // tv_title used by the member manager binding.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvType;
      TextView tvType = rootView.findViewById(com.telnoren.parttime.R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvWork;
      TextView tvWork = rootView.findViewById(com.telnoren.parttime.R.id.tvWork);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root to be a LinearLayout.
      return new ActivityEnterpriseRegisterBinding((LinearLayout) rootView, btn, ivIcon, ivLocal,
          ivLocalArrow, ivLocalWork, ivName, ivType, ivTypeArrow, ivWork, rlLocal, rlType, rlWork,
          topbar, tvGetName, tvGetTips, tvLocal, tvName, tvSubtitle, tvTitle, tvType, tvWork);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message and
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
