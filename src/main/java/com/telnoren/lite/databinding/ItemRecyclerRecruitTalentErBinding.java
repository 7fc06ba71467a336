/*
 * Gives typed references to the item_recycler_recruit_talent_er layout: a LinearLayout root with
 * one ImageView and six TextViews. inflate builds the layout and passes the root to bind, which
 * resolves the children in a fixed order, ivHeader first and tvName last. bind builds an instance
 * only after all seven lookups have succeeded; the first miss stops binding and throws a
 * NullPointerException with that id's resource name.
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

public final class ItemRecyclerRecruitTalentErBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvName;

  private ItemRecyclerRecruitTalentErBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull TextView tvAge, @NonNull TextView tvBackground,
      @NonNull TextView tvCompanyContent, @NonNull TextView tvDetail,
      @NonNull TextView tvExperience, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvAge = tvAge;
    this.tvBackground = tvBackground;
    this.tvCompanyContent = tvCompanyContent;
    this.tvDetail = tvDetail;
    this.tvExperience = tvExperience;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerRecruitTalentErBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerRecruitTalentErBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only, and addView attaches the root separately;
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_recruit_talent_er, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerRecruitTalentErBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search the whole subtree under rootView, and a view whose id matches is accepted
      // at any depth.
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(R.id.tv_background);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_company_content;
      TextView tvCompanyContent = rootView.findViewById(R.id.tv_company_content);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(R.id.tv_detail);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(R.id.tv_experience);
      if (tvExperience == null) {
        break missingId;
      }

      // tv_name is the only id here taken from an R class outside this module; the lookup matches
      // by integer value in the inflated tree.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; the seven children are passed in constructor parameter
      // order.
      return new ItemRecyclerRecruitTalentErBinding((LinearLayout) rootView, ivHeader, tvAge,
          tvBackground, tvCompanyContent, tvDetail, tvExperience, tvName);
    }
    // id names the view whose lookup returned null; for example, if tv_detail is absent, the four
    // lookups before it succeeded and the message names tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
