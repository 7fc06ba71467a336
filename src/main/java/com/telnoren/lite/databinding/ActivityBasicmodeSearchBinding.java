/*
 * Binds the views of the activity_basicmode_search layout to typed fields, so callers reach the
 * search box, header, back image, keyword list and search text without their own lookups. Callers
 * either inflate the layout through one of the inflate overloads, which pass the new root to bind,
 * or call bind on a view tree they already have. bind checks all five required views and returns
 * an instance only when every one is present; otherwise it throws, so no public field of a
 * returned object is null.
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

import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class ActivityBasicmodeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ListView lvKeyword;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private ActivityBasicmodeSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull RelativeLayout headLayout,
      @NonNull ImageView imgBack, @NonNull ListView lvKeyword, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.lvKeyword = lvKeyword;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBasicmodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build layout
    // params from, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBasicmodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always passes false for
    // attaching; the addView below attaches instead, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_basicmode_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasicmodeSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the failing view's id
    // behind for the message. For example, if et_search and head_layout are found but img_back is
    // not, the block stops there and the message names img_back. Only the first missing view is
    // reported.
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

      id = com.telnoren.parttime.R.id.lv_keyword;
      ListView lvKeyword = rootView.findViewById(id);
      if (lvKeyword == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityBasicmodeSearchBinding((RelativeLayout) rootView, etSearch, headLayout,
          imgBack, lvKeyword, tvSearch);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
