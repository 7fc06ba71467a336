/*
 * Binds view_content_switch_environment, a LinearLayout root with twenty-one required children:
 * five EditTexts, four ImageViews, four TextViews, three RelativeLayouts and five
 * QMUIRoundButtons. inflate loads the layout and passes its root to bind. bind looks every child
 * up in a fixed order, stops at the first one missing and throws a NullPointerException naming it.
 * Otherwise it returns a binding that exposes each view as a final public field.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewContentSwitchEnvironmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCase;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final EditText etService;

  @NonNull
  public final EditText etShop;

  /**
   * Read from the same com.telnoren.parttime.R constant as ViewContentStatisticeBinding.ivClose,
   * so both layouts must use that one id for their close image.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDemand;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivService;

  /**
   * Typed as a TextView in spite of the iv prefix. The view under ivServiceTitle must be a
   * TextView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivServiceTitle;

  /**
   * The three RelativeLayout fields are containers looked up like the other children. bind
   * requires each of them to be present.
   */
  @NonNull
  public final RelativeLayout layoutChuck;

  @NonNull
  public final RelativeLayout layoutPub;

  @NonNull
  public final RelativeLayout layoutTest;

  @NonNull
  public final QMUIRoundButton qrbCase;

  @NonNull
  public final QMUIRoundButton qrbLogin;

  @NonNull
  public final QMUIRoundButton qrbOrder;

  @NonNull
  public final QMUIRoundButton qrbService;

  @NonNull
  public final QMUIRoundButton qrbShop;

  @NonNull
  public final TextView tvDemandTitle;

  @NonNull
  public final TextView tvDynamicTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Many parameters share a type, such as five EditTexts and five QMUIRoundButtons. Swapping two
   * of them in the call in bind would still compile but would bind the wrong views, so the
   * argument order there must match this list.
   */
  private ViewContentSwitchEnvironmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCase, @NonNull EditText etLogin, @NonNull EditText etOrder,
      @NonNull EditText etService, @NonNull EditText etShop, @NonNull ImageView ivClose,
      @NonNull ImageView ivDemand, @NonNull ImageView ivDynamic, @NonNull ImageView ivService,
      @NonNull TextView ivServiceTitle, @NonNull RelativeLayout layoutChuck,
      @NonNull RelativeLayout layoutPub, @NonNull RelativeLayout layoutTest,
      @NonNull QMUIRoundButton qrbCase, @NonNull QMUIRoundButton qrbLogin,
      @NonNull QMUIRoundButton qrbOrder, @NonNull QMUIRoundButton qrbService,
      @NonNull QMUIRoundButton qrbShop, @NonNull TextView tvDemandTitle,
      @NonNull TextView tvDynamicTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCase = etCase;
    this.etLogin = etLogin;
    this.etOrder = etOrder;
    this.etService = etService;
    this.etShop = etShop;
    this.ivClose = ivClose;
    this.ivDemand = ivDemand;
    this.ivDynamic = ivDynamic;
    this.ivService = ivService;
    this.ivServiceTitle = ivServiceTitle;
    this.layoutChuck = layoutChuck;
    this.layoutPub = layoutPub;
    this.layoutTest = layoutTest;
    this.qrbCase = qrbCase;
    this.qrbLogin = qrbLogin;
    this.qrbOrder = qrbOrder;
    this.qrbService = qrbService;
    this.qrbShop = qrbShop;
    this.tvDemandTitle = tvDemandTitle;
    this.tvDynamicTitle = tvDynamicTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentSwitchEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its layout attributes and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentSwitchEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_content_switch_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentSwitchEnvironmentBinding bind(@NonNull View rootView) {
    // The ids come from three R classes. The five EditTexts and ivClose use com.telnoren.parttime.R,
    // tvTitle uses com.telnoren.base.R, and the rest use this module's R. Each must match the id the
    // layout uses.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the first child not found. For
    // example, if qrbLogin and tvTitle are both absent, the lookups stop at qrbLogin and only that
    // id is named.
    missingId: {
      id = com.telnoren.parttime.R.id.etCase;
      EditText etCase = rootView.findViewById(id);
      if (etCase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.etLogin;
      EditText etLogin = rootView.findViewById(id);
      if (etLogin == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.etOrder;
      EditText etOrder = rootView.findViewById(id);
      if (etOrder == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.etService;
      EditText etService = rootView.findViewById(id);
      if (etService == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.etShop;
      EditText etShop = rootView.findViewById(id);
      if (etShop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookups from here through tvDynamicTitle use this module's R.
      id = R.id.ivDemand;
      ImageView ivDemand = rootView.findViewById(id);
      if (ivDemand == null) {
        break missingId;
      }

      id = R.id.ivDynamic;
      ImageView ivDynamic = rootView.findViewById(id);
      if (ivDynamic == null) {
        break missingId;
      }

      id = R.id.ivService;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ivServiceTitle;
      TextView ivServiceTitle = rootView.findViewById(id);
      if (ivServiceTitle == null) {
        break missingId;
      }

      id = R.id.layoutChuck;
      RelativeLayout layoutChuck = rootView.findViewById(id);
      if (layoutChuck == null) {
        break missingId;
      }

      id = R.id.layoutPub;
      RelativeLayout layoutPub = rootView.findViewById(id);
      if (layoutPub == null) {
        break missingId;
      }

      id = R.id.layoutTest;
      RelativeLayout layoutTest = rootView.findViewById(id);
      if (layoutTest == null) {
        break missingId;
      }

      // findViewById is generic, so each QMUIRoundButton assignment casts whatever view carries
      // the id and throws ClassCastException on a different type.
      id = R.id.qrbCase;
      QMUIRoundButton qrbCase = rootView.findViewById(id);
      if (qrbCase == null) {
        break missingId;
      }

      id = R.id.qrbLogin;
      QMUIRoundButton qrbLogin = rootView.findViewById(id);
      if (qrbLogin == null) {
        break missingId;
      }

      id = R.id.qrbOrder;
      QMUIRoundButton qrbOrder = rootView.findViewById(id);
      if (qrbOrder == null) {
        break missingId;
      }

      id = R.id.qrbService;
      QMUIRoundButton qrbService = rootView.findViewById(id);
      if (qrbService == null) {
        break missingId;
      }

      id = R.id.qrbShop;
      QMUIRoundButton qrbShop = rootView.findViewById(id);
      if (qrbShop == null) {
        break missingId;
      }

      id = R.id.tvDemandTitle;
      TextView tvDemandTitle = rootView.findViewById(id);
      if (tvDemandTitle == null) {
        break missingId;
      }

      id = R.id.tvDynamicTitle;
      TextView tvDynamicTitle = rootView.findViewById(id);
      if (tvDynamicTitle == null) {
        break missingId;
      }

      // Last lookup, and the only one taken from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ViewContentSwitchEnvironmentBinding((LinearLayout) rootView, etCase, etLogin,
          etOrder, etService, etShop, ivClose, ivDemand, ivDynamic, ivService, ivServiceTitle,
          layoutChuck, layoutPub, layoutTest, qrbCase, qrbLogin, qrbOrder, qrbService, qrbShop,
          tvDemandTitle, tvDynamicTitle, tvTitle);
    }
    // The failing id is resolved to its resource name through the root's Resources. An id unknown
    // there raises Resources.NotFoundException instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
