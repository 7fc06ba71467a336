/*
 * Gives typed access to the views of the fragment_strict_service layout, so callers can reach each
 * view without looking it up again. Both inflate overloads build the view tree with a
 * LayoutInflater and pass its root to bind. bind looks up 29 child views by id, in a fixed order,
 * and stops at the first one it cannot find. If every lookup succeeds, it passes all of them,
 * together with the root, to the private constructor. If one fails, it throws an exception that
 * names the missing id, and no binding object is created.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.SearchRecommendListView;
import com.alvatia.bundle_search.view.SearchRecommendWaterfallView;
import com.alvatia.bundle_search.view.ServiceSearchListView;
import com.alvatia.bundle_search.view.ServiceSearchWaterfallView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. This is what guarantees that every field of a constructed binding is non-null.
 */
public final class FragmentStrictServiceBinding implements ViewBinding {
  /**
   * This is the same View that was passed to bind, already cast to RelativeLayout. It is kept
   * private and exposed through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is assigned exactly once, in the constructor, to the result of a
   * findViewById lookup under the root. The fields only hold references into the inflated tree;
   * the binding does not create these views or manage their lifecycle.
   */
  @NonNull
  public final ImageView ivCommonIcon;

  @NonNull
  public final View ivComoneSpaceView;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final ImageView ivShowcase;

  @NonNull
  public final ImageView ivShowcaseSecond;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RelativeLayout lNote;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final LinearLayout llFilterSecondary;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llSecondShowcase;

  @NonNull
  public final LinearLayout llShowcase;

  @NonNull
  public final LinearLayout llShowcaseFilterContainer;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final ConstraintLayout publishFloat;

  @NonNull
  public final SearchRecommendListView recommendSearchListView;

  @NonNull
  public final RecyclerView recycleviewFilterSecondary;

  @NonNull
  public final SearchRecommendWaterfallView searchRecommendWaterfallView;

  @NonNull
  public final ServiceSearchListView serviceSearchListView;

  @NonNull
  public final ServiceSearchWaterfallView serviceSearchWaterfallView;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final CheckedTextView tvFilterComprehensive;

  @NonNull
  public final CheckedTextView tvFilterLevel;

  @NonNull
  public final CheckedTextView tvFilterPrice;

  @NonNull
  public final CheckedTextView tvFilterSaleCount;

  @NonNull
  public final TextView tvPublishButton;

  @NonNull
  public final TextView tvPublishDesc;

  @NonNull
  public final CheckedTextView tvScreening;

  @NonNull
  public final CheckedTextView tvSecondScreening;

  /**
   * The constructor does no checking of its own. It relies on bind having already rejected any
   * null lookup before calling it.
   */
  private FragmentStrictServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommonIcon, @NonNull View ivComoneSpaceView,
      @NonNull ImageView ivPublishIcon, @NonNull ImageView ivShowcase,
      @NonNull ImageView ivShowcaseSecond, @NonNull ImageView ivToTop,
      @NonNull RelativeLayout lNote, @NonNull LinearLayout llEmptyContainer,
      @NonNull LinearLayout llFilterSecondary, @NonNull LinearLayout llIcon,
      @NonNull LinearLayout llSecondShowcase, @NonNull LinearLayout llShowcase,
      @NonNull LinearLayout llShowcaseFilterContainer, @NonNull AppBarLayout mAppBarLayout,
      @NonNull ConstraintLayout publishFloat, @NonNull SearchRecommendListView recommendSearchListView,
      @NonNull RecyclerView recycleviewFilterSecondary,
      @NonNull SearchRecommendWaterfallView searchRecommendWaterfallView,
      @NonNull ServiceSearchListView serviceSearchListView,
      @NonNull ServiceSearchWaterfallView serviceSearchWaterfallView, @NonNull View spaceLine,
      @NonNull CheckedTextView tvFilterComprehensive, @NonNull CheckedTextView tvFilterLevel,
      @NonNull CheckedTextView tvFilterPrice, @NonNull CheckedTextView tvFilterSaleCount,
      @NonNull TextView tvPublishButton, @NonNull TextView tvPublishDesc,
      @NonNull CheckedTextView tvScreening, @NonNull CheckedTextView tvSecondScreening) {
    this.rootView = rootView;
    this.ivCommonIcon = ivCommonIcon;
    this.ivComoneSpaceView = ivComoneSpaceView;
    this.ivPublishIcon = ivPublishIcon;
    this.ivShowcase = ivShowcase;
    this.ivShowcaseSecond = ivShowcaseSecond;
    this.ivToTop = ivToTop;
    this.lNote = lNote;
    this.llEmptyContainer = llEmptyContainer;
    this.llFilterSecondary = llFilterSecondary;
    this.llIcon = llIcon;
    this.llSecondShowcase = llSecondShowcase;
    this.llShowcase = llShowcase;
    this.llShowcaseFilterContainer = llShowcaseFilterContainer;
    this.mAppBarLayout = mAppBarLayout;
    this.publishFloat = publishFloat;
    this.recommendSearchListView = recommendSearchListView;
    this.recycleviewFilterSecondary = recycleviewFilterSecondary;
    this.searchRecommendWaterfallView = searchRecommendWaterfallView;
    this.serviceSearchListView = serviceSearchListView;
    this.serviceSearchWaterfallView = serviceSearchWaterfallView;
    this.spaceLine = spaceLine;
    this.tvFilterComprehensive = tvFilterComprehensive;
    this.tvFilterLevel = tvFilterLevel;
    this.tvFilterPrice = tvFilterPrice;
    this.tvFilterSaleCount = tvFilterSaleCount;
    this.tvPublishButton = tvPublishButton;
    this.tvPublishDesc = tvPublishDesc;
    this.tvScreening = tvScreening;
    this.tvSecondScreening = tvSecondScreening;
  }

  /**
   * This narrows the ViewBinding.getRoot() return type from View to RelativeLayout, so callers can
   * use RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root has no parent ViewGroup for its layout_ attributes to be
   * resolved against. The returned root is not attached anywhere, so the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentStrictServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Otherwise the addView call below
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentStrictServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, and attaching is done separately below. This keeps the inflater
    // returning the inflated layout root rather than the parent, so bind always receives the
    // layout's own root. A non-null parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_strict_service, parent, false);
    // The view is added to the parent before bind runs. If bind then throws, the inflated root
    // stays attached to the parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind will fail if the layout lacks any of the required ids, or if its root is not a
    // RelativeLayout.
    return bind(root);
  }

  @NonNull
  public static FragmentStrictServiceBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and assigned before each lookup. That way,
    // whichever lookup breaks out, the code after the block can read the id that failed.
    int id;
    // Every break missingId skips the return statement and jumps to the error path after the
    // block. The block can only be left normally by returning a complete binding.
    missingId: {
      id = com.telnoren.parttime.R.id.ivCommonIcon;
      // findViewById searches rootView itself and all of its descendants, returning the first
      // matching view or null. A view with a duplicate id deeper in the tree would not be found if
      // an earlier one matches.
      ImageView ivCommonIcon = rootView.findViewById(id);
      if (ivCommonIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivComoneSpaceView;
      View ivComoneSpaceView = rootView.findViewById(id);
      if (ivComoneSpaceView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivPublishIcon;
      ImageView ivPublishIcon = rootView.findViewById(id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivShowcase;
      ImageView ivShowcase = rootView.findViewById(id);
      if (ivShowcase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivShowcaseSecond;
      ImageView ivShowcaseSecond = rootView.findViewById(id);
      if (ivShowcaseSecond == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      // The resource id is l_note while the field is lNote. Renaming either one in the layout or
      // here means updating this line as well.
      id = com.telnoren.parttime.R.id.l_note;
      RelativeLayout lNote = rootView.findViewById(id);
      if (lNote == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llEmptyContainer;
      LinearLayout llEmptyContainer = rootView.findViewById(id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llFilterSecondary;
      LinearLayout llFilterSecondary = rootView.findViewById(id);
      if (llFilterSecondary == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llIcon;
      LinearLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llSecondShowcase;
      LinearLayout llSecondShowcase = rootView.findViewById(id);
      if (llSecondShowcase == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llShowcase;
      LinearLayout llShowcase = rootView.findViewById(id);
      if (llShowcase == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor parameters. The first absent view in
      // that order is the one reported, even if later views are also absent.
      id = com.telnoren.parttime.R.id.llShowcaseFilterContainer;
      LinearLayout llShowcaseFilterContainer = rootView.findViewById(id);
      if (llShowcaseFilterContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.publishFloat;
      ConstraintLayout publishFloat = rootView.findViewById(id);
      if (publishFloat == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recommendSearchListView;
      SearchRecommendListView recommendSearchListView = rootView.findViewById(id);
      if (recommendSearchListView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycleviewFilterSecondary;
      RecyclerView recycleviewFilterSecondary = rootView.findViewById(id);
      if (recycleviewFilterSecondary == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.searchRecommendWaterfallView;
      SearchRecommendWaterfallView searchRecommendWaterfallView = rootView.findViewById(id);
      if (searchRecommendWaterfallView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.serviceSearchListView;
      ServiceSearchListView serviceSearchListView = rootView.findViewById(id);
      if (serviceSearchListView == null) {
        break missingId;
      }

      // Custom view classes from the bundle_search package are returned here typed by the lookup's
      // declared type. If the inflated view has a different class, this assignment fails with a
      // ClassCastException rather than breaking to the error path.
      id = com.telnoren.parttime.R.id.serviceSearchWaterfallView;
      ServiceSearchWaterfallView serviceSearchWaterfallView = rootView.findViewById(id);
      if (serviceSearchWaterfallView == null) {
        break missingId;
      }

      // Unlike every other lookup here, this id is read from com.telnoren.lite.R rather than
      // com.telnoren.parttime.R.
      id = R.id.space_line;
      View spaceLine = rootView.findViewById(id);
      if (spaceLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterComprehensive;
      CheckedTextView tvFilterComprehensive = rootView.findViewById(id);
      if (tvFilterComprehensive == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterLevel;
      CheckedTextView tvFilterLevel = rootView.findViewById(id);
      if (tvFilterLevel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterPrice;
      CheckedTextView tvFilterPrice = rootView.findViewById(id);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvFilterSaleCount;
      CheckedTextView tvFilterSaleCount = rootView.findViewById(id);
      if (tvFilterSaleCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPublishButton;
      TextView tvPublishButton = rootView.findViewById(id);
      if (tvPublishButton == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPublishDesc;
      TextView tvPublishDesc = rootView.findViewById(id);
      if (tvPublishDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvScreening;
      CheckedTextView tvScreening = rootView.findViewById(id);
      if (tvScreening == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSecondScreening;
      CheckedTextView tvSecondScreening = rootView.findViewById(id);
      if (tvSecondScreening == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 29 lookups have succeeded. A root of any
      // other type fails here with a ClassCastException, not with the missing-id error.
      return new FragmentStrictServiceBinding((RelativeLayout) rootView, ivCommonIcon,
          ivComoneSpaceView, ivPublishIcon, ivShowcase, ivShowcaseSecond, ivToTop, lNote,
          llEmptyContainer, llFilterSecondary, llIcon, llSecondShowcase, llShowcase,
          llShowcaseFilterContainer, mAppBarLayout, publishFloat, recommendSearchListView,
          recycleviewFilterSecondary, searchRecommendWaterfallView, serviceSearchListView,
          serviceSearchWaterfallView, spaceLine, tvFilterComprehensive, tvFilterLevel,
          tvFilterPrice, tvFilterSaleCount, tvPublishButton, tvPublishDesc, tvScreening,
          tvSecondScreening);
    }
    // This line is reached only through a break, with id holding the failed lookup. For example,
    // if ivShowcase is absent, the break sets id to R.id.ivShowcase, and getResourceName turns it
    // into a package:id/ivShowcase style name. If the id is unknown to these resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException carrying the resource name.
    // Callers must expect that exception rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
