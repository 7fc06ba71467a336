/*
 * Gives typed access to the views of the fragment_find layout, whose root is a RelativeLayout. The
 * inflate overloads inflate the layout and pass the root to bind, which fetches ten child views by
 * id in a fixed order and keeps them in final fields. The ids are drawn from three R classes. If a
 * view is missing under the id it is looked up with, bind throws a NullPointerException naming the
 * first such id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class FragmentFindBinding implements ViewBinding {
  /**
   * Root of the layout as given to bind; getRoot hands back this exact object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RelativeLayout topbarLay;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field is typed by its own widget class, so the layout must declare that class for
   * view_pager or the cast in bind fails.
   */
  @NonNull
  public final QMUIViewPagerZbj viewPager;

  @NonNull
  public final View vvShadow;

  /**
   * Reached only from bind after every lookup succeeded, so no argument is ever null here.
   */
  private FragmentFindBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llHead, @NonNull RelativeLayout rlTab,
      @NonNull RecyclerView rvTab, @NonNull RelativeLayout topbarLay,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull QMUIViewPagerZbj viewPager,
      @NonNull View vvShadow) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSearch = ivSearch;
    this.llHead = llHead;
    this.rlTab = rlTab;
    this.rvTab = rvTab;
    this.topbarLay = topbarLay;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.vvShadow = vvShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each step stores the id before its lookup, so after a break id names exactly the view that
    // was missing; for example, vv_shadow if only that one is absent.
    missingId: {
      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = (RelativeLayout) rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar_lay;
      RelativeLayout topbarLay = (RelativeLayout) rootView.findViewById(id);
      if (topbarLay == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // tv_title comes from com.telnoren.base.R, while the ids around it come from com.telnoren.parttime.R
      // or this module's R. If the layout changes this id, the matching R class here must change
      // with it.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      QMUIViewPagerZbj viewPager = (QMUIViewPagerZbj) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vv_shadow;
      View vvShadow = rootView.findViewById(id);
      if (vvShadow == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the bound root has any other type.
      return new FragmentFindBinding((RelativeLayout) rootView, ivIcon, ivSearch, llHead, rlTab,
          rvTab, topbarLay, tvSubtitle, tvTitle, viewPager, vvShadow);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
