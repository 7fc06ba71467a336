/*
 * Binds the layer_order_guide layout's RelativeLayout root and nine of its child views to typed
 * fields. Both inflate overloads inflate the layout detached, add the root to the parent only if
 * attachToParent is true, and pass the root to bind. bind can also wrap a tree inflated elsewhere.
 * bind finds each child by ID in the order written and throws a NullPointerException naming the
 * first ID it cannot find. Otherwise it hands all nine views to the private constructor, whose
 * fields are final.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayerOrderGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView ivGuideBgTwo;

  @NonNull
  public final LinearLayout ivGuideOne;

  @NonNull
  public final RelativeLayout ivGuideTwo;

  @NonNull
  public final QMUIRoundButton qrbNext1;

  @NonNull
  public final QMUIRoundButton qrbNext2;

  @NonNull
  public final TextView tvSkip1;

  /**
   * Only bind calls this, after every argument has passed its null check, so no field of a built
   * binding is null.
   */
  private LayerOrderGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv2,
      @NonNull ImageView iv21, @NonNull ImageView iv22, @NonNull ImageView ivGuideBgTwo,
      @NonNull LinearLayout ivGuideOne, @NonNull RelativeLayout ivGuideTwo,
      @NonNull QMUIRoundButton qrbNext1, @NonNull QMUIRoundButton qrbNext2,
      @NonNull TextView tvSkip1) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.ivGuideBgTwo = ivGuideBgTwo;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideTwo = ivGuideTwo;
    this.qrbNext1 = qrbNext1;
    this.qrbNext2 = qrbNext2;
    this.tvSkip1 = tvSkip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerOrderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params for the
    // parent while returning the root itself, which bind needs; with attach set to true the call
    // would return the parent instead.
    View root = inflater.inflate(R.layout.layer_order_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerOrderGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // iv_2_1 is read from this module's R while its neighbours use com.telnoren.parttime.R. Moving or
      // renaming an ID means changing the R class used for it.
      id = R.id.iv_2_1;
      ImageView iv21 = rootView.findViewById(id);
      if (iv21 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_2_2;
      ImageView iv22 = rootView.findViewById(id);
      if (iv22 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideBgTwo;
      ImageView ivGuideBgTwo = rootView.findViewById(id);
      if (ivGuideBgTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideOne;
      LinearLayout ivGuideOne = rootView.findViewById(id);
      if (ivGuideOne == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivGuideTwo;
      // ivGuideTwo is a RelativeLayout here while ivGuideOne is a LinearLayout; a view with the
      // right ID but another class makes the assignment throw ClassCastException before the null
      // check runs.
      RelativeLayout ivGuideTwo = rootView.findViewById(id);
      if (ivGuideTwo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_next_1;
      QMUIRoundButton qrbNext1 = rootView.findViewById(id);
      if (qrbNext1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_next_2;
      QMUIRoundButton qrbNext2 = rootView.findViewById(id);
      if (qrbNext2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_skip_1;
      TextView tvSkip1 = rootView.findViewById(id);
      if (tvSkip1 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; otherwise bind throws
      // ClassCastException even after all nine lookups succeed.
      return new LayerOrderGuideBinding((RelativeLayout) rootView, iv2, iv21, iv22, ivGuideBgTwo,
          ivGuideOne, ivGuideTwo, qrbNext1, qrbNext2, tvSkip1);
    }
    // getResourceName gives the full name, for example package:id/tv_skip_1 when tv_skip_1 is
    // absent, so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
