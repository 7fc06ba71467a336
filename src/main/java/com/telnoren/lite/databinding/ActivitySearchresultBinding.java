/*
 * Binds the activity_searchresult layout, whose DrainageRelativeLayout root holds a search header,
 * a keyword list, message and more controls, a TabLayout and a QMUIViewPager. The inflate
 * overloads produce the root and delegate to bind. bind checks eighteen ids in a fixed order,
 * stops at the first one that is absent, and throws a NullPointerException carrying its resource
 * name. Nineteen view fields are filled. The extra one, searchDrainageContainer, is the root
 * itself rather than a looked-up child, so it and getRoot return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout;

public final class ActivitySearchresultBinding implements ViewBinding {
  @NonNull
  private final DrainageRelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivLocTop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llMsgAndMoreContainer;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSearchKeyWordContainer;

  @NonNull
  public final ListView resultLvKeyword;

  @NonNull
  public final RelativeLayout rlIMContainer;

  @NonNull
  public final DrainageRelativeLayout searchDrainageContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * tvMessageCount and tvSearch are typed as QMUIRoundButton, so the layout must declare that
   * class or a subclass under both ids.
   */
  @NonNull
  public final QMUIRoundButton tvMessageCount;

  @NonNull
  public final QMUIRoundButton tvSearch;

  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  @NonNull
  public final QMUIViewPager viewpager;

  /**
   * Private, so the only way to obtain a binding is through bind, after every lookup has passed.
   */
  private ActivitySearchresultBinding(@NonNull DrainageRelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull RelativeLayout headLayout, @NonNull ImageView ivAi,
      @NonNull ImageView ivLocTop, @NonNull ImageView ivMore, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llMsgAndMoreContainer,
      @NonNull RelativeLayout llSearch, @NonNull LinearLayout llSearchKeyWordContainer,
      @NonNull ListView resultLvKeyword, @NonNull RelativeLayout rlIMContainer,
      @NonNull DrainageRelativeLayout searchDrainageContainer, @NonNull TabLayout tabLayout,
      @NonNull QMUIRoundButton tvMessageCount, @NonNull QMUIRoundButton tvSearch,
      @NonNull TextView viewIndexHeadCityTop, @NonNull LinearLayout viewIndexHeadLocationTop,
      @NonNull QMUIViewPager viewpager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.ivAi = ivAi;
    this.ivLocTop = ivLocTop;
    this.ivMore = ivMore;
    this.ivSearchIcon = ivSearchIcon;
    this.llBack = llBack;
    this.llMsgAndMoreContainer = llMsgAndMoreContainer;
    this.llSearch = llSearch;
    this.llSearchKeyWordContainer = llSearchKeyWordContainer;
    this.resultLvKeyword = resultLvKeyword;
    this.rlIMContainer = rlIMContainer;
    this.searchDrainageContainer = searchDrainageContainer;
    this.tabLayout = tabLayout;
    this.tvMessageCount = tvMessageCount;
    this.tvSearch = tvSearch;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrainageRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View equal to the layout root, which bind casts. When
    // attachToParent is true, the root is added to parent afterwards. A null parent in that case
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_searchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchresultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups use only the integer value of each constant. Ids from com.telnoren.parttime.R,
      // com.taobao.weex.R and this module's R must each match the layout, or that view counts as
      // missing.
      id = com.telnoren.parttime.R.id.et_search;
      // The generic findViewById result is cast to EditText here. A view of another class under
      // et_search throws ClassCastException rather than taking the missing-view path.
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_ai;
      ImageView ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.ivLoc_top;
      ImageView ivLocTop = rootView.findViewById(id);
      if (ivLocTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivSearchIcon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llBack;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llMsgAndMoreContainer;
      LinearLayout llMsgAndMoreContainer = rootView.findViewById(id);
      if (llMsgAndMoreContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llSearch;
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llSearchKeyWordContainer;
      LinearLayout llSearchKeyWordContainer = rootView.findViewById(id);
      if (llSearchKeyWordContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.result_lv_keyword;
      ListView resultLvKeyword = rootView.findViewById(id);
      if (resultLvKeyword == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlIMContainer;
      RelativeLayout rlIMContainer = rootView.findViewById(id);
      if (rlIMContainer == null) {
        break missingId;
      }

      // The root is cast midway through the checks. A root of the wrong class therefore throws
      // ClassCastException before tabLayout and the ids after it are looked up, while a missing
      // view earlier in the order is still reported first.
      DrainageRelativeLayout searchDrainageContainer = (DrainageRelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMessageCount;
      QMUIRoundButton tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvSearch;
      QMUIRoundButton tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_city_top;
      TextView viewIndexHeadCityTop = rootView.findViewById(id);
      if (viewIndexHeadCityTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.view_index_head_location_top;
      LinearLayout viewIndexHeadLocationTop = rootView.findViewById(id);
      if (viewIndexHeadLocationTop == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.viewpager;
      // The last of the eighteen lookups. Its id constant comes from a different R class than the
      // others, so its integer must still equal the id in activity_searchresult.
      QMUIViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root is cast again here, and it is
      // the same object as searchDrainageContainer, so two constructor arguments point at one
      // view.
      return new ActivitySearchresultBinding((DrainageRelativeLayout) rootView, etSearch,
          headLayout, ivAi, ivLocTop, ivMore, ivSearchIcon, llBack, llMsgAndMoreContainer, llSearch,
          llSearchKeyWordContainer, resultLvKeyword, rlIMContainer, searchDrainageContainer,
          tabLayout, tvMessageCount, tvSearch, viewIndexHeadCityTop, viewIndexHeadLocationTop,
          viewpager);
    }
    // For example, if llSearch is absent, every lookup before it succeeded and id holds
    // com.telnoren.parttime.R.id.llSearch. The message therefore carries that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
