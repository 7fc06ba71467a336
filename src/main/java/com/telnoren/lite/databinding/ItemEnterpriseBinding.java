/*
 * Binds item_enterprise, a RelativeLayout root with a CheckBox, a QMUIRoundButton, a TextView and
 * a plain View, all required. inflate produces the tree and bind checks the four children in
 * order. bind returns a binding only if every one is present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemEnterpriseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOp;

  @NonNull
  public final QMUIRoundButton qrbState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vOp;

  private ItemEnterpriseBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOp,
      @NonNull QMUIRoundButton qrbState, @NonNull TextView tvName, @NonNull View vOp) {
    this.rootView = rootView;
    this.cbOp = cbOp;
    this.qrbState = qrbState;
    this.tvName = tvName;
    this.vOp = vOp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so that attaching happens only on request. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.cb_op;
      CheckBox cbOp = rootView.findViewById(com.telnoren.parttime.R.id.cb_op);
      if (cbOp == null) {
        break missingId;
      }

      id = R.id.qrb_state;
      QMUIRoundButton qrbState = rootView.findViewById(R.id.qrb_state);
      if (qrbState == null) {
        break missingId;
      }

      // tvName is resolved through io.dcloud.base.R. cb_op comes from com.telnoren.parttime.R, and the
      // other two ids come from this module's R.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_op;
      // vOp is typed as a plain View, so a view of any type with this id satisfies the lookup. The
      // typed lookups above instead throw ClassCastException if the found view has another type.
      View vOp = rootView.findViewById(R.id.v_op);
      if (vOp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // even though all four children were found.
      return new ItemEnterpriseBinding((RelativeLayout) rootView, cbOp, qrbState, tvName, vOp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
