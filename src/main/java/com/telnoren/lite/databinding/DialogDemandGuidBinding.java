/*
 * Binds the dialog_demand_guid layout to seven final fields, six found by ID plus one that is the
 * root itself. inflate builds the tree and passes its root to bind. bind looks up the children in
 * a fixed order and throws on the first one missing; the private constructor then only stores the
 * references. rlContainer and getRoot return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogDemandGuidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogDemandGuidBinding(@NonNull RelativeLayout rootView, @NonNull QMUIRoundButton btOk,
      @NonNull ImageView ivClose, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvMain, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivClose = ivClose;
    this.nsv = nsv;
    this.rlContainer = rlContainer;
    this.rvMain = rvMain;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDemandGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. addView below
    // attaches it only when asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.dialog_demand_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order btOk, ivClose, nsv, then rvMain, tvContent and tvTitle. If both
   * ivClose and tvTitle are missing, only ivClose's name appears in the message.
   */
  @NonNull
  public static DialogDemandGuidBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.bt_ok;
      QMUIRoundButton btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      // The root view itself is the container.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.base.R. It must match the ID the layout declares.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout twice: once for rlContainer and once here. A root of
      // another type fails at the first cast, after nsv is found and before rvMain is looked up.
      return new DialogDemandGuidBinding((RelativeLayout) rootView, btOk, ivClose, nsv, rlContainer,
          rvMain, tvContent, tvTitle);
    }
    // id always holds one of the six looked-up IDs, never the root's, because the root is taken
    // directly and not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
