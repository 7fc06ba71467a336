/*
 * Binds activity_real_name_type to a LinearLayout root holding two ImageViews, a QMUITopBar and a
 * TextView. inflate builds the tree and passes it to bind, which checks the four ids in order and
 * returns a binding only when all are present. Otherwise it throws with the resource name of the
 * first id that is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityRealNameTypeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEnterpriseRealName;

  @NonNull
  public final ImageView imgPersonalRealName;

  /**
   * QMUITopBar is from the QMUI library; the view with the topbar id must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvSelectRealName;

  /**
   * Called only from bind after all four lookups returned non-null views, so every public field is
   * set and non-null.
   */
  private ActivityRealNameTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEnterpriseRealName, @NonNull ImageView imgPersonalRealName,
      @NonNull QMUITopBar topbar, @NonNull TextView tvSelectRealName) {
    this.rootView = rootView;
    this.imgEnterpriseRealName = imgEnterpriseRealName;
    this.imgPersonalRealName = imgPersonalRealName;
    this.topbar = topbar;
    this.tvSelectRealName = tvSelectRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; the parent, if any, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.activity_real_name_type, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Three ids resolve through com.telnoren.parttime's R and tv_select_real_name through this module's
    // R. Every one must be present under rootView.
    missingId: {
      // The enterprise image is checked first. If it is missing, no later id is looked up and the
      // error names it.
      id = com.telnoren.parttime.R.id.img_enterprise_real_name;
      ImageView imgEnterpriseRealName = rootView.findViewById(id);
      if (imgEnterpriseRealName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_personal_real_name;
      ImageView imgPersonalRealName = rootView.findViewById(id);
      if (imgPersonalRealName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_select_real_name;
      TextView tvSelectRealName = rootView.findViewById(id);
      if (tvSelectRealName == null) {
        break missingId;
      }

      // All four children exist; the root must be a LinearLayout for this cast to succeed.
      return new ActivityRealNameTypeBinding((LinearLayout) rootView, imgEnterpriseRealName,
          imgPersonalRealName, topbar, tvSelectRealName);
    }
    // id is the value set before the failing break, so the message names the first absent view
    // rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
