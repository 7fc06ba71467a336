/*
 * Binds the activity_recruit_city_select layout into one immutable holder with eight views: a
 * container, back and check images, a letter list view, a scroll view and three text views. The
 * inflate overloads create the view tree and hand its root to bind. Bind checks the ids one by one
 * and either returns a fully populated instance or throws, naming the first id it cannot find.
 * Instances come only from bind, through the private constructor, so no field is ever null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_recruit.view.MyLetterListView;

public final class ActivityRecruitCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Custom letter index view; the implicit cast in the lookup throws ClassCastException if the
   * layout puts a different view class under this id.
   */
  @NonNull
  public final MyLetterListView letterListView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final TextView tvTitle;

  private ActivityRecruitCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivCheck,
      @NonNull MyLetterListView letterListView, @NonNull ScrollView scrollView,
      @NonNull TextView tvCityName, @NonNull TextView tvSearchKeyword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivCheck = ivCheck;
    this.letterListView = letterListView;
    this.scrollView = scrollView;
    this.tvCityName = tvCityName;
    this.tvSearchKeyword = tvSearchKeyword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, so the
    // caller or a later addView supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the explicit addView does it,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_recruit_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitCitySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are tried in field order, so with both container and tv_title absent the message names
    // container.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.letterListView;
      MyLetterListView letterListView = rootView.findViewById(id);
      if (letterListView == null) {
        break missingId;
      }

      // The scroll view id comes from a library's R class, not this package's, so it matches only
      // while its value equals the id the layout assigns.
      id = com.kwad.sdk.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_search_keyword;
      TextView tvSearchKeyword = rootView.findViewById(id);
      if (tvSearchKeyword == null) {
        break missingId;
      }

      // iv_back and tv_title come from com.telnoren.base.R, the same ids other layouts in this
      // package bind for their back image and title.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; the cast throws ClassCastException for any other
      // root class.
      return new ActivityRecruitCitySelectBinding((LinearLayout) rootView, container, ivBack,
          ivCheck, letterListView, scrollView, tvCityName, tvSearchKeyword, tvTitle);
    }
    // getResourceName maps the id to its full resource name and throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
