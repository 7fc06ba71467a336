/*
 * Wraps the activity_recruit_industry layout: a back ImageView, a RecyclerView, a QMUIFloatLayout,
 * and three TextViews under a LinearLayout root. The inflate overloads create the tree and
 * delegate to bind. bind finds each child by id in a fixed order and builds the binding only when
 * all six are present. The public final fields are set once in the private constructor and never
 * change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

public final class ActivityRecruitIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvToSelect;

  /**
   * Typed as the QMUI library's QMUIFloatLayout, so the view with this id must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIFloatLayout searchFindTagLay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ActivityRecruitIndustryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvToSelect, @NonNull QMUIFloatLayout searchFindTagLay,
      @NonNull TextView tvContent, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvToSelect = rvToSelect;
    this.searchFindTagLay = searchFindTagLay;
    this.tvContent = tvContent;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately below, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.activity_recruit_industry, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitIndustryBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Any failed lookup breaks here with id holding the id that was not found, so the error names
    // exactly that view. Example: with iv_back and rv_to_select present but search_find_tag_lay
    // absent, the message names search_find_tag_lay.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // This id comes from the app module's own R class, while the others here come from library
      // modules.
      id = R.id.rv_to_select;
      RecyclerView rvToSelect = rootView.findViewById(id);
      if (rvToSelect == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.search_find_tag_lay;
      QMUIFloatLayout searchFindTagLay = rootView.findViewById(id);
      if (searchFindTagLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails if the layout's top element has another
      // type.
      return new ActivityRecruitIndustryBinding((LinearLayout) rootView, ivBack, rvToSelect,
          searchFindTagLay, tvContent, tvSave, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so fixing it may reveal another missing view on the
    // next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
