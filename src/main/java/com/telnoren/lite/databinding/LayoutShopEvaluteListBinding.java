/*
 * Binds 23 required views of the layout_shop_evaluate_list layout, whose root is a FrameLayout, so
 * callers can reach them as fields. The layout comes from com.telnoren.lite.R. Every lookup id
 * except one comes from com.telnoren.parttime.R, and the scroll view's id comes from
 * com.kwad.sdk.R. Each inflate overload builds the tree and passes it to bind. bind checks the
 * views in declaration order and either returns a binding with all 23 set or throws, naming the
 * first id that yielded nothing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_shop.view.ShopEvaluteListView;
import com.alvatia.widget.CustomScrollView;

public final class LayoutShopEvaluteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout eveRootView;

  /**
   * layout1 to layout4, pb1 to pb4, tv1 to tv4 and tvTitle1 to tvTitle4 form four parallel
   * numbered sets. Each set is bound from ids with the matching number suffix.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout mLLStarLayout;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final ProgressBar pb3;

  @NonNull
  public final ProgressBar pb4;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final ShopEvaluteListView shopEveListRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvScoreTag1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Private, so callers must go through bind, which supplies all 23 views only after each one has
   * been found.
   */
  private LayoutShopEvaluteListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout eveRootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout mLLStarLayout, @NonNull ProgressBar pb1,
      @NonNull ProgressBar pb2, @NonNull ProgressBar pb3, @NonNull ProgressBar pb4,
      @NonNull CustomScrollView scrollView, @NonNull ShopEvaluteListView shopEveListRoot,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCreditScore, @NonNull TextView tvScoreTag1, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.eveRootView = eveRootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutEmpty = layoutEmpty;
    this.mLLStarLayout = mLLStarLayout;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.scrollView = scrollView;
    this.shopEveListRoot = shopEveListRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCreditScore = tvCreditScore;
    this.tvScoreTag1 = tvScoreTag1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopEvaluteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. With no parent, the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopEvaluteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated FrameLayout. The parent, when given,
    // only contributes layout parameters, and attachToParent set to true requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.layout_shop_evalute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopEvaluteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches the root and all its descendants. A break skips every later lookup, so
    // only the first missing view in this order is reported.
    missingId: {
      id = com.telnoren.parttime.R.id.eve_root_view;
      LinearLayout eveRootView = rootView.findViewById(id);
      if (eveRootView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mLLStarLayout;
      LinearLayout mLLStarLayout = rootView.findViewById(id);
      if (mLLStarLayout == null) {
        break missingId;
      }

      // The four progress bars are bound in the same numbered order as the layouts above, from
      // pb_1 through pb_4.
      id = com.telnoren.parttime.R.id.pb_1;
      ProgressBar pb1 = rootView.findViewById(id);
      if (pb1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.pb_2;
      ProgressBar pb2 = rootView.findViewById(id);
      if (pb2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.pb_3;
      ProgressBar pb3 = rootView.findViewById(id);
      if (pb3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.pb_4;
      ProgressBar pb4 = rootView.findViewById(id);
      if (pb4 == null) {
        break missingId;
      }

      // This single id constant comes from com.kwad.sdk.R, not the R class used by the other
      // lookups. The lookup succeeds only if that constant equals the id the inflated layout gives
      // this view.
      id = com.kwad.sdk.R.id.scrollView;
      CustomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The assignment requires the found view to be a ShopEvaluteListView. A view of another
      // class under this id throws a ClassCastException instead of breaking out.
      id = com.telnoren.parttime.R.id.shop_eve_list_root;
      ShopEvaluteListView shopEveListRoot = rootView.findViewById(id);
      if (shopEveListRoot == null) {
        break missingId;
      }

      // The tv_1 to tv_4 lookups follow the same numbered pattern, so a missing tv_3 is reported
      // even if tv_4 is also absent.
      id = com.telnoren.parttime.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      // The remaining lookups are a single credit score text, one score tag, and the four numbered
      // title texts.
      id = com.telnoren.parttime.R.id.tv_credit_score;
      TextView tvCreditScore = rootView.findViewById(id);
      if (tvCreditScore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_score_tag_1;
      TextView tvScoreTag1 = rootView.findViewById(id);
      if (tvScoreTag1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. All 23 views are the
      // same kind of View subclass in several groups, so a swap could still compile. The root must
      // be a FrameLayout for the cast to succeed.
      return new LayoutShopEvaluteListBinding((FrameLayout) rootView, eveRootView, layout1, layout2,
          layout3, layout4, layoutEmpty, mLLStarLayout, pb1, pb2, pb3, pb4, scrollView,
          shopEveListRoot, tv1, tv2, tv3, tv4, tvCreditScore, tvScoreTag1, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4);
    }
    // This runs only after a break. getResourceName resolves the failing constant, whichever R
    // class it came from, into a qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
