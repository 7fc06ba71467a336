/*
 * Binds the activity_recruit_hr_sms_verifica layout to nine typed fields, among them an EditText,
 * a timer row with its TextView, and a send button. inflate builds the tree and passes its root to
 * bind. bind resolves each child by id in a fixed order. It either constructs the binding with all
 * of them or throws on the first one it cannot find. Callers read the fields directly and use
 * getRoot as the view to display.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityRecruitHrSmsVerificaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etCode;

  /**
   * Declared as plain View, so a view of any type with this id satisfies bind. Only View methods
   * are available on it without a cast.
   */
  @NonNull
  public final View etCodeLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimer;

  /**
   * Only stores references. It does no lookup or checking, because bind has already verified each
   * view.
   */
  private ActivityRecruitHrSmsVerificaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSend, @NonNull EditText etCode, @NonNull View etCodeLine,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull LinearLayout llTimer,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etCode = etCode;
    this.etCodeLine = etCodeLine;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llTimer = llTimer;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitHrSmsVerificaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitHrSmsVerificaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout_ attributes become params
    // for that parent. The returned view is still the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recruit_hr_sms_verifica, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitHrSmsVerificaBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // The first lookup that returns null leaves the block while id still names that view. Views
    // after it are not searched. Example: if et_code is absent, btn_send has already been found
    // and et_code_line is never looked up.
    missingId: {
      id = com.telnoren.parttime.R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_code;
      // findViewById infers its type from the variable. A view with this id but of another type
      // fails with ClassCastException, not with the missing-view error below.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_code_line;
      View etCodeLine = rootView.findViewById(id);
      if (etCodeLine == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_timer;
      LinearLayout llTimer = rootView.findViewById(id);
      if (llTimer == null) {
        break missingId;
      }

      // tv_name comes from yet another module's R class. Like the other ids, it only has to match
      // the id in this layout.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ActivityRecruitHrSmsVerificaBinding((LinearLayout) rootView, btnSend, etCode,
          etCodeLine, ivBack, ivHead, llTimer, tvName, tvPhone, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so a layout lacking any of these
    // views fails at bind time rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
