/*
 * Wraps the reservation_explan_dialog layout in sixteen typed, non-null view fields, so callers do
 * not have to look the views up themselves. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each child in a fixed order and stops at the first id it
 * cannot find. When that happens it throws a NullPointerException naming the id, so a binding
 * object exists only when every field is filled. The root of the layout must be a RelativeLayout,
 * because bind casts it without checking.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.sdk.login.activity.AgreementPubView;

public final class ReservationExplanDialogBinding implements ViewBinding {
  /**
   * Top view of the layout. It stays private and callers reach it through getRoot, typed as
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final LinearLayout agreementLayout;

  /**
   * bind's assignment from findViewById requires this view to be an AgreementPubView; any other
   * class fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final AgreementPubView agreementView;

  @NonNull
  public final EditText consultCodeNumber;

  @NonNull
  public final EditText consultPhoneNumber;

  @NonNull
  public final LinearLayout llCheckboxContainer;

  /**
   * Despite its prefix, this field is typed RelativeLayout, so the view with this id must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout llClose;

  @NonNull
  public final LinearLayout llXieyiAndLoginContainer;

  /**
   * Typed as the QMUI round button, so a plain Button under this id fails when bind assigns it.
   */
  @NonNull
  public final QMUIRoundButton qrbVisiter;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSmscode;

  @NonNull
  public final TextView tvCategoty;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so this lookup accepts a view of any class and can fail only when
   * the id is absent.
   */
  @NonNull
  public final View vTop;

  /**
   * Only bind calls this constructor, and only after all sixteen lookups returned non-null views,
   * so every field is known to be set.
   */
  private ReservationExplanDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreementCheckbox, @NonNull LinearLayout agreementLayout,
      @NonNull AgreementPubView agreementView, @NonNull EditText consultCodeNumber,
      @NonNull EditText consultPhoneNumber, @NonNull LinearLayout llCheckboxContainer,
      @NonNull RelativeLayout llClose, @NonNull LinearLayout llXieyiAndLoginContainer,
      @NonNull QMUIRoundButton qrbVisiter, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlSmscode, @NonNull TextView tvCategoty, @NonNull TextView tvHint,
      @NonNull TextView tvSmsLogin, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementLayout = agreementLayout;
    this.agreementView = agreementView;
    this.consultCodeNumber = consultCodeNumber;
    this.consultPhoneNumber = consultPhoneNumber;
    this.llCheckboxContainer = llCheckboxContainer;
    this.llClose = llClose;
    this.llXieyiAndLoginContainer = llXieyiAndLoginContainer;
    this.qrbVisiter = qrbVisiter;
    this.rlPhone = rlPhone;
    this.rlSmscode = rlSmscode;
    this.tvCategoty = tvCategoty;
    this.tvHint = tvHint;
    this.tvSmsLogin = tvSmsLogin;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  /**
   * Returns the same RelativeLayout that bind received, not a copy and not the parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the root's
   * layout_ attributes take effect only once some caller adds it to a parent.
   */
  @NonNull
  public static ReservationExplanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater so the root gets layout parameters that suit that
   * container. The inflater is still told not to attach, so the view it returns is the layout's
   * own root rather than the parent. If attachToParent is true, parent must not be null, because
   * addView is then called on it directly.
   */
  @NonNull
  public static ReservationExplanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reservation_explan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking happens in bind, so a layout missing any required id fails here, after the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere, as long as it is a RelativeLayout holding
   * every required id. findViewById searches the whole subtree, so the ids may sit at any depth.
   */
  @NonNull
  public static ReservationExplanDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw below it, so id still holds the lookup that
    // failed; for example, a missing rl_smscode leaves id set to that value and skips all later
    // lookups.
    missingId: {
      // Most ids here come from com.telnoren.parttime.R, not this module's R, so the layout must use
      // those exact ids.
      id = com.telnoren.parttime.R.id.agreementCheckbox;
      CheckBox agreementCheckbox = rootView.findViewById(com.telnoren.parttime.R.id.agreementCheckbox);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreement_layout;
      LinearLayout agreementLayout = rootView.findViewById(com.telnoren.parttime.R.id.agreement_layout);
      if (agreementLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.agreementView;
      AgreementPubView agreementView = rootView.findViewById(com.telnoren.parttime.R.id.agreementView);
      if (agreementView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.consult_code_number;
      EditText consultCodeNumber = rootView.findViewById(com.telnoren.parttime.R.id.consult_code_number);
      if (consultCodeNumber == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.consult_phone_number;
      EditText consultPhoneNumber = rootView.findViewById(com.telnoren.parttime.R.id.consult_phone_number);
      if (consultPhoneNumber == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llCheckboxContainer;
      LinearLayout llCheckboxContainer = rootView.findViewById(com.telnoren.parttime.R.id.llCheckboxContainer);
      if (llCheckboxContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llClose;
      RelativeLayout llClose = rootView.findViewById(com.telnoren.parttime.R.id.llClose);
      if (llClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llXieyiAndLoginContainer;
      LinearLayout llXieyiAndLoginContainer = rootView.findViewById(com.telnoren.parttime.R.id.llXieyiAndLoginContainer);
      if (llXieyiAndLoginContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_visiter;
      QMUIRoundButton qrbVisiter = rootView.findViewById(com.telnoren.parttime.R.id.qrb_visiter);
      if (qrbVisiter == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(com.telnoren.parttime.R.id.rl_phone);
      if (rlPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl_smscode;
      RelativeLayout rlSmscode = rootView.findViewById(com.telnoren.parttime.R.id.rl_smscode);
      if (rlSmscode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_categoty;
      TextView tvCategoty = rootView.findViewById(com.telnoren.parttime.R.id.tv_categoty);
      if (tvCategoty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(com.telnoren.parttime.R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSmsLogin;
      TextView tvSmsLogin = rootView.findViewById(com.telnoren.parttime.R.id.tvSmsLogin);
      if (tvSmsLogin == null) {
        break missingId;
      }

      // Unlike the other ids in this class, tv_title resolves from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.v_top;
      View vTop = rootView.findViewById(com.telnoren.parttime.R.id.v_top);
      if (vTop == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ReservationExplanDialogBinding((RelativeLayout) rootView, agreementCheckbox,
          agreementLayout, agreementView, consultCodeNumber, consultPhoneNumber,
          llCheckboxContainer, llClose, llXieyiAndLoginContainer, qrbVisiter, rlPhone, rlSmscode,
          tvCategoty, tvHint, tvSmsLogin, tvTitle, vTop);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a failed rl_phone
    // lookup yields a name ending in id/rl_phone. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull contract true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
