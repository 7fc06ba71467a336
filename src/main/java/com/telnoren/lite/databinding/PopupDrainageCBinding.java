/*
 * Binds the eleven views of the popup_drainage_c layout, plus its RelativeLayout root. inflate
 * builds the tree and passes it to bind, which looks up each view in field-name order and throws
 * with the name of the first ID it cannot find. Six of the eleven IDs come from other modules' R
 * classes, so the layout's views must carry those exact integers.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class PopupDrainageCBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etGuess;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final QMUIRoundLinearLayout qrlMsg;

  @NonNull
  public final QMUIRoundButton rbtnChange;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite its tv prefix, this field is a QMUIRoundButton. The view with this ID must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvContact;

  @NonNull
  public final TextView tvGuess;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private PopupDrainageCBinding(@NonNull RelativeLayout rootView, @NonNull EditText etGuess,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContact,
      @NonNull QMUIRoundLinearLayout qrlMsg, @NonNull QMUIRoundButton rbtnChange,
      @NonNull RecyclerView recyclerView, @NonNull QMUIRoundButton tvContact,
      @NonNull TextView tvGuess, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etGuess = etGuess;
    this.ivClose = ivClose;
    this.llContact = llContact;
    this.qrlMsg = qrlMsg;
    this.rbtnChange = rbtnChange;
    this.recyclerView = recyclerView;
    this.tvContact = tvContact;
    this.tvGuess = tvGuess;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDrainageCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDrainageCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that the layout root, not the parent, is returned for bind.
    // If attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.popup_drainage_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDrainageCBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks to the error path below, with id still set to the failing ID.
    missingId: {
      id = R.id.et_guess;
      EditText etGuess = rootView.findViewById(R.id.et_guess);
      if (etGuess == null) {
        break missingId;
      }

      // The same iv_close constant from com.telnoren.parttime.R that the B popup uses.
      id = com.telnoren.parttime.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.telnoren.parttime.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(R.id.ll_contact);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.qrl_msg;
      QMUIRoundLinearLayout qrlMsg = rootView.findViewById(R.id.qrl_msg);
      if (qrlMsg == null) {
        break missingId;
      }

      id = R.id.rbtn_change;
      QMUIRoundButton rbtnChange = rootView.findViewById(R.id.rbtn_change);
      if (rbtnChange == null) {
        break missingId;
      }

      // The list's ID comes from com.taobao.weex.R, so the RecyclerView in this layout must carry
      // that exact integer.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.taobao.weex.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_contact;
      QMUIRoundButton tvContact = rootView.findViewById(com.telnoren.parttime.R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_guess;
      TextView tvGuess = rootView.findViewById(R.id.tv_guess);
      if (tvGuess == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(com.telnoren.parttime.R.id.tv_subtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.face.R. The same integer-match rule applies.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(com.telnoren.face.R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root must be a RelativeLayout for this
      // cast to succeed.
      return new PopupDrainageCBinding((RelativeLayout) rootView, etGuess, ivClose, llContact,
          qrlMsg, rbtnChange, recyclerView, tvContact, tvGuess, tvSubtitle, tvTitle, vLine);
    }
    // For example, a missing et_guess yields a message ending in id/et_guess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
