/*
 * Binds one inflated bottom-bar layout and keeps direct references to its root FrameLayout and
 * fifteen child views, so callers need no view lookups of their own. Both inflate methods build
 * the view tree and pass it to bind. Bind resolves every child by id in a fixed order and creates
 * the instance only if all of them are found. All fields are final and set once in the private
 * constructor, so an instance always reflects the one tree it was bound to.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutServiceBottomButtonV2Binding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivIMConnectMember;

  /**
   * Unlike its siblings, this view is found through an id from another package's R class; see
   * bind.
   */
  @NonNull
  public final QMUIRoundLinearLayout llOnlineIm;

  @NonNull
  public final RelativeLayout rlGoHome;

  @NonNull
  public final LinearLayout serviceBottomView2;

  @NonNull
  public final LinearLayout serviceBottomView2B;

  @NonNull
  public final LinearLayout serviceBottomView3;

  @NonNull
  public final LinearLayout serviceBottomView3B;

  @NonNull
  public final LinearLayout serviceContainerAversion;

  @NonNull
  public final LinearLayout serviceContainerBversion;

  @NonNull
  public final TextView serviceTextBottom1;

  @NonNull
  public final TextView serviceTextBottom2;

  @NonNull
  public final TextView serviceTextBottom2B;

  @NonNull
  public final TextView serviceTextBottom3;

  @NonNull
  public final TextView serviceTextBottom3B;

  @NonNull
  public final TextView tvIm;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null
   * here.
   */
  private LayoutServiceBottomButtonV2Binding(@NonNull FrameLayout rootView,
      @NonNull QMUIRadiusImageView2 ivIMConnectMember, @NonNull QMUIRoundLinearLayout llOnlineIm,
      @NonNull RelativeLayout rlGoHome, @NonNull LinearLayout serviceBottomView2,
      @NonNull LinearLayout serviceBottomView2B, @NonNull LinearLayout serviceBottomView3,
      @NonNull LinearLayout serviceBottomView3B, @NonNull LinearLayout serviceContainerAversion,
      @NonNull LinearLayout serviceContainerBversion, @NonNull TextView serviceTextBottom1,
      @NonNull TextView serviceTextBottom2, @NonNull TextView serviceTextBottom2B,
      @NonNull TextView serviceTextBottom3, @NonNull TextView serviceTextBottom3B,
      @NonNull TextView tvIm) {
    this.rootView = rootView;
    this.ivIMConnectMember = ivIMConnectMember;
    this.llOnlineIm = llOnlineIm;
    this.rlGoHome = rlGoHome;
    this.serviceBottomView2 = serviceBottomView2;
    this.serviceBottomView2B = serviceBottomView2B;
    this.serviceBottomView3 = serviceBottomView3;
    this.serviceBottomView3B = serviceBottomView3B;
    this.serviceContainerAversion = serviceContainerAversion;
    this.serviceContainerBversion = serviceContainerBversion;
    this.serviceTextBottom1 = serviceTextBottom1;
    this.serviceTextBottom2 = serviceTextBottom2;
    this.serviceTextBottom2B = serviceTextBottom2B;
    this.serviceTextBottom3 = serviceTextBottom3;
    this.serviceTextBottom3B = serviceTextBottom3B;
    this.tvIm = tvIm;
  }

  /**
   * Returns the same object that was passed to bind; nothing is copied or inflated again.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so the caller must add getRoot to a
   * container. With no parent, the root's layout_ attributes do not become layout params.
   */
  @NonNull
  public static LayoutServiceBottomButtonV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceBottomButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params and the addView call below does the attaching. Parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_service_bottom_button_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing child instead of returning a partial binding. rootView must be
   * a FrameLayout, because the success path casts it; any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutServiceBottomButtonV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivIMConnectMember;
      QMUIRadiusImageView2 ivIMConnectMember = rootView.findViewById(id);
      if (ivIMConnectMember == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not this package's R. It must keep existing there
      // under this name or this lookup fails.
      id = com.telnoren.parttime.R.id.ll_online_im;
      QMUIRoundLinearLayout llOnlineIm = rootView.findViewById(id);
      if (llOnlineIm == null) {
        break missingId;
      }

      // Worked case: if the first two views are found but this one is not, id is left at
      // R.id.rl_go_home and that resource name appears in the exception.
      id = R.id.rl_go_home;
      RelativeLayout rlGoHome = rootView.findViewById(id);
      if (rlGoHome == null) {
        break missingId;
      }

      id = R.id.service_bottom_view2;
      LinearLayout serviceBottomView2 = rootView.findViewById(id);
      if (serviceBottomView2 == null) {
        break missingId;
      }

      id = R.id.service_bottom_view2_b;
      LinearLayout serviceBottomView2B = rootView.findViewById(id);
      if (serviceBottomView2B == null) {
        break missingId;
      }

      id = R.id.service_bottom_view3;
      LinearLayout serviceBottomView3 = rootView.findViewById(id);
      if (serviceBottomView3 == null) {
        break missingId;
      }

      id = R.id.service_bottom_view3_b;
      LinearLayout serviceBottomView3B = rootView.findViewById(id);
      if (serviceBottomView3B == null) {
        break missingId;
      }

      id = R.id.service_container_aversion;
      LinearLayout serviceContainerAversion = rootView.findViewById(id);
      if (serviceContainerAversion == null) {
        break missingId;
      }

      id = R.id.service_container_bversion;
      LinearLayout serviceContainerBversion = rootView.findViewById(id);
      if (serviceContainerBversion == null) {
        break missingId;
      }

      id = R.id.service_text_bottom1;
      TextView serviceTextBottom1 = rootView.findViewById(id);
      if (serviceTextBottom1 == null) {
        break missingId;
      }

      id = R.id.service_text_bottom2;
      TextView serviceTextBottom2 = rootView.findViewById(id);
      if (serviceTextBottom2 == null) {
        break missingId;
      }

      id = R.id.service_text_bottom2_b;
      TextView serviceTextBottom2B = rootView.findViewById(id);
      if (serviceTextBottom2B == null) {
        break missingId;
      }

      id = R.id.service_text_bottom3;
      TextView serviceTextBottom3 = rootView.findViewById(id);
      if (serviceTextBottom3 == null) {
        break missingId;
      }

      id = R.id.service_text_bottom3_b;
      TextView serviceTextBottom3B = rootView.findViewById(id);
      if (serviceTextBottom3B == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new LayoutServiceBottomButtonV2Binding((FrameLayout) rootView, ivIMConnectMember,
          llOnlineIm, rlGoHome, serviceBottomView2, serviceBottomView2B, serviceBottomView3,
          serviceBottomView3B, serviceContainerAversion, serviceContainerBversion,
          serviceTextBottom1, serviceTextBottom2, serviceTextBottom2B, serviceTextBottom3,
          serviceTextBottom3B, tvIm);
    }
    // After a break, id still holds the id that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the missing id's name, so callers
    // never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
