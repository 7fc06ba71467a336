/*
 * Binds the header layout of a comments view, which holds a flow layout, a tag container, a rating
 * bar, an expand row with an image, and three text views. The inflate methods create the tree and
 * then call bind, which looks up all eight children in order. Bind returns a fully populated
 * instance, or it throws, naming the first missing id. The root is a LinearLayout that is held
 * privately and returned by getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class LayoutServiceCommentHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its id comes from another package's R class, unlike the other children; see bind.
   */
  @NonNull
  public final ZBJFlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final RatingBar progressbarTotalscore;

  @NonNull
  public final ImageView shopGoodOpenImageview;

  @NonNull
  public final LinearLayout shopGoodOpenRoot;

  @NonNull
  public final TextView textImpression;

  @NonNull
  public final TextView textImpressionNumber;

  @NonNull
  public final TextView tvTotalscore;

  /**
   * Only bind calls this, after all eight lookups succeeded.
   */
  private LayoutServiceCommentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ZBJFlowLayout flowLayout, @NonNull LinearLayout layoutTag,
      @NonNull RatingBar progressbarTotalscore, @NonNull ImageView shopGoodOpenImageview,
      @NonNull LinearLayout shopGoodOpenRoot, @NonNull TextView textImpression,
      @NonNull TextView textImpressionNumber, @NonNull TextView tvTotalscore) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.layoutTag = layoutTag;
    this.progressbarTotalscore = progressbarTotalscore;
    this.shopGoodOpenImageview = shopGoodOpenImageview;
    this.shopGoodOpenRoot = shopGoodOpenRoot;
    this.textImpression = textImpression;
    this.textImpressionNumber = textImpressionNumber;
    this.tvTotalscore = tvTotalscore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is not attached and its layout_ attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params, because attaching is done by the addView
    // call below. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.layout_service_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the success path casts it to that type; another root
   * type throws ClassCastException even when every child is found.
   */
  @NonNull
  public static LayoutServiceCommentHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from com.telnoren.parttime.R rather than this package's R, so the id must still exist
      // there under this name.
      id = com.telnoren.parttime.R.id.flowLayout;
      // findViewById returns the view already typed by inference, so a child whose id matches but
      // whose class differs fails with ClassCastException here.
      ZBJFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.progressbar_totalscore;
      RatingBar progressbarTotalscore = rootView.findViewById(id);
      if (progressbarTotalscore == null) {
        break missingId;
      }

      id = R.id.shop_good_open_imageview;
      ImageView shopGoodOpenImageview = rootView.findViewById(id);
      if (shopGoodOpenImageview == null) {
        break missingId;
      }

      id = R.id.shop_good_open_root;
      LinearLayout shopGoodOpenRoot = rootView.findViewById(id);
      if (shopGoodOpenRoot == null) {
        break missingId;
      }

      id = R.id.text_impression;
      TextView textImpression = rootView.findViewById(id);
      if (textImpression == null) {
        break missingId;
      }

      id = R.id.text_impression_number;
      TextView textImpressionNumber = rootView.findViewById(id);
      if (textImpressionNumber == null) {
        break missingId;
      }

      id = R.id.tv_totalscore;
      TextView tvTotalscore = rootView.findViewById(id);
      if (tvTotalscore == null) {
        break missingId;
      }

      // Reached only if none of the eight lookups broke out of the block.
      return new LayoutServiceCommentHeadBinding((LinearLayout) rootView, flowLayout, layoutTag,
          progressbarTotalscore, shopGoodOpenImageview, shopGoodOpenRoot, textImpression,
          textImpressionNumber, tvTotalscore);
    }
    // id holds the lookup that failed, and getResourceName turns it into package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
