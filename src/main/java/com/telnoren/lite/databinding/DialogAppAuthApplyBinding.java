/*
 * Binds the dialog_app_auth_apply layout, a QMUIRoundLinearLayout root holding two EditText
 * inputs, a close ImageView, a QMUIRoundButton and four TextViews. bind checks the eight children
 * in a fixed order and stops at the first missing one, so the exception names only that first gap
 * even if later views are also absent. Callers either inflate, which runs bind on the fresh tree,
 * or call bind on a view already inflated from this layout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogAppAuthApplyBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundButton qrbOk;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAppAuthApplyBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etReason, @NonNull ImageView ivClose,
      @NonNull QMUIRoundButton qrbOk, @NonNull TextView tvAppname, @NonNull TextView tvCompany,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.qrbOk = qrbOk;
    this.tvAppname = tvAppname;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppAuthApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppAuthApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater uses parent only for layout parameters; when
    // attachToParent is true the root is added explicitly below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_app_auth_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppAuthApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_ok;
      QMUIRoundButton qrbOk = rootView.findViewById(id);
      if (qrbOk == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = rootView.findViewById(id);
      if (tvAppname == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // This id is taken from the base module's R class while most others come from parttime's;
      // findViewById matches only the integer, so each id has to be the one the layout assigns.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast to
      // QMUIRoundLinearLayout, which throws ClassCastException if the layout's root is another
      // type.
      return new DialogAppAuthApplyBinding((QMUIRoundLinearLayout) rootView, etName, etReason,
          ivClose, qrbOk, tvAppname, tvCompany, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
