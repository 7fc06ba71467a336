/*
 * Binds the eight required views of the activity_basicmode_searchresult layout to typed fields of
 * one object, among them a search box, a keyword list, a more icon and a QMUIViewPager. Inflating
 * through either inflate overload ends in bind, and bind can also be called on an existing tree.
 * On both paths, bind looks each view up by id in a fixed order and builds the object only if all
 * are found. A missing view ends binding with a NullPointerException naming that view's resource,
 * so a returned object never holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class ActivityBasicmodeSearchresultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final ListView resultLvKeyword;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final QMUIViewPager viewpager;

  private ActivityBasicmodeSearchresultBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull RelativeLayout headLayout,
      @NonNull ImageView imgBack, @NonNull ImageView ivMore, @NonNull RelativeLayout llSearch,
      @NonNull ListView resultLvKeyword, @NonNull TextView tvSearch,
      @NonNull QMUIViewPager viewpager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivMore = ivMore;
    this.llSearch = llSearch;
    this.resultLvKeyword = resultLvKeyword;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicmodeSearchresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicmodeSearchresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; the explicit addView below attaches only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_basicmode_searchresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicmodeSearchresultBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so at a break it still holds the id that failed. With
    // iv_more absent, for example, the three lookups before it succeed, the fourth breaks, and the
    // message names iv_more.
    missingId: {
      id = com.telnoren.parttime.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_search;
      RelativeLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.result_lv_keyword;
      ListView resultLvKeyword = rootView.findViewById(id);
      if (resultLvKeyword == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // This id is read from com.taobao.weex.R rather than the parttime R used above; the layout's
      // pager must carry this same id value, or the lookup returns null and binding fails.
      id = com.taobao.weex.R.id.viewpager;
      QMUIViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting rootView means bind only accepts trees whose root is a RelativeLayout.
      return new ActivityBasicmodeSearchresultBinding((RelativeLayout) rootView, etSearch,
          headLayout, imgBack, ivMore, llSearch, resultLvKeyword, tvSearch, viewpager);
    }
    // Later lookups never run after a break, so only the first missing view appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
