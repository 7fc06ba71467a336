/*
 * Binds the item_recommend_card_qa layout. It exposes three numbered sets of ImageView,
 * LinearLayout and title TextView, a tv_more TextView and two plain views, vv_1 and vv_2. inflate
 * builds the tree and passes it to bind, which runs twelve lookups in a fixed order. bind throws a
 * NullPointerException naming the first id not found, and otherwise returns a holder in which the
 * root LinearLayout also serves as llContainer.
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

import com.telnoren.lite.R;

/**
 * Every public field is non-null in any instance, since the only constructor call happens after
 * all twelve lookups pass.
 */
public final class ItemRecommendCardQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * vv1 and vv2 are held as plain View, so nothing beyond View methods is available without a
   * cast.
   */
  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has been
   * found.
   */
  private ItemRecommendCardQaBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llContainer,
      @NonNull TextView tvMore, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull View vv1, @NonNull View vv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llContainer = llContainer;
    this.tvMore = tvMore;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters to the inflater; attaching happens through addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_card_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardQaBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The check order fixes which id is reported. If iv_2 and vv_2 are both absent, the break
      // happens at iv_2 with id set to it, so vv_2 is never tried.
      id = com.telnoren.parttime.R.id.iv_1;
      // findViewById is generic, so the assignment casts implicitly. A view with this id of
      // another type makes bind throw ClassCastException.
      ImageView iv1 = rootView.findViewById(com.telnoren.parttime.R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(com.telnoren.parttime.R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_3;
      ImageView iv3 = rootView.findViewById(com.telnoren.parttime.R.id.iv_3);
      if (iv3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(com.telnoren.parttime.R.id.ll_1);
      if (ll1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(com.telnoren.parttime.R.id.ll_2);
      if (ll2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(com.telnoren.parttime.R.id.ll_3);
      if (ll3 == null) {
        break missingId;
      }

      // The root itself is cast, so the layout's root must be a LinearLayout or this throws
      // ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The iv, ll and tv_more ids come from the com.telnoren.parttime R class, the rest from this
      // app's. Each must match the id in the layout.
      id = com.telnoren.parttime.R.id.tv_more;
      TextView tvMore = rootView.findViewById(com.telnoren.parttime.R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.vv_1;
      View vv1 = rootView.findViewById(R.id.vv_1);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv_2;
      View vv2 = rootView.findViewById(R.id.vv_2);
      if (vv2 == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot() and llContainer refer to the same
      // object.
      return new ItemRecommendCardQaBinding((LinearLayout) rootView, iv1, iv2, iv3, ll1, ll2, ll3,
          llContainer, tvMore, tvTitle1, tvTitle2, tvTitle3, vv1, vv2);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException before the
    // NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
