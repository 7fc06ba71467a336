/*
 * Binds the fragment_searchproviderstalents layout, whose top element is a SmartRefreshLayout, to
 * an object holding one final reference per required view. inflate loads the layout detached, adds
 * it to the parent when asked, and passes the root to bind. bind finds sixteen children by id in a
 * fixed order and takes the refresh layout from the root itself rather than by lookup. It builds
 * the object only once all are present; the first missing id ends with a NullPointerException
 * naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentSearchproviderstalentsBinding implements ViewBinding {
  /**
   * Holds the same object as smartRefreshLayout, since bind takes both from the root argument.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clPublishFloat;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivPublishButton;

  @NonNull
  public final TextView ivPublishDesc;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final LinearLayout llSolveNum;

  /**
   * This binding has no layout_empty or ivToTop lookup; the empty-state scroll view is found by
   * nestedScroll_empty from this module's R instead.
   */
  @NonNull
  public final NestedScrollView nestedScrollEmpty;

  @NonNull
  public final RecyclerView recyEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view at shade_onekeypublish must be a com.loopeer.shadow ShadowView or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShadowView shadeOnekeypublish;

  /**
   * Not a child lookup: it is the same object as rootView and as getRoot(), so calls on it act on
   * the root view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOnekeypublish;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  private FragmentSearchproviderstalentsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clPublishFloat, @NonNull ImageView ivEmpty,
      @NonNull TextView ivPublishButton, @NonNull TextView ivPublishDesc,
      @NonNull ImageView ivPublishIcon, @NonNull LinearLayout llSolveNum,
      @NonNull NestedScrollView nestedScrollEmpty, @NonNull RecyclerView recyEmpty,
      @NonNull RecyclerView recyclerView, @NonNull ShadowView shadeOnekeypublish,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvMainTitle, @NonNull TextView tvOnekeypublish, @NonNull TextView tvPub,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clPublishFloat = clPublishFloat;
    this.ivEmpty = ivEmpty;
    this.ivPublishButton = ivPublishButton;
    this.ivPublishDesc = ivPublishDesc;
    this.ivPublishIcon = ivPublishIcon;
    this.llSolveNum = llSolveNum;
    this.nestedScrollEmpty = nestedScrollEmpty;
    this.recyEmpty = recyEmpty;
    this.recyclerView = recyclerView;
    this.shadeOnekeypublish = shadeOnekeypublish;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvMainTitle = tvMainTitle;
    this.tvOnekeypublish = tvOnekeypublish;
    this.tvPub = tvPub;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // The return type narrows ViewBinding's View to the SmartRefreshLayout root.
    return rootView;
  }

  @NonNull
  public static FragmentSearchproviderstalentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchproviderstalentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind's
    // cast to SmartRefreshLayout expects; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_searchproviderstalents, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null, after the layout
      // is already inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchproviderstalentsBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id left at the value that failed.
    missingId: {
      id = R.id.cl_publish_float;
      ConstraintLayout clPublishFloat = rootView.findViewById(id);
      if (clPublishFloat == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_publish_button;
      TextView ivPublishButton = rootView.findViewById(id);
      if (ivPublishButton == null) {
        break missingId;
      }

      id = R.id.iv_publish_desc;
      TextView ivPublishDesc = rootView.findViewById(id);
      if (ivPublishDesc == null) {
        break missingId;
      }

      id = R.id.iv_publish_icon;
      ImageView ivPublishIcon = rootView.findViewById(id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      // Ids are mixed between this module's R and com.telnoren.parttime.R. Each one must exist in the
      // inflated layout, or bind throws.
      id = R.id.ll_solveNum;
      LinearLayout llSolveNum = rootView.findViewById(id);
      if (llSolveNum == null) {
        break missingId;
      }

      id = R.id.nestedScroll_empty;
      NestedScrollView nestedScrollEmpty = rootView.findViewById(id);
      if (nestedScrollEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recy_empty;
      RecyclerView recyEmpty = rootView.findViewById(id);
      if (recyEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shade_onekeypublish;
      ShadowView shadeOnekeypublish = rootView.findViewById(id);
      if (shadeOnekeypublish == null) {
        break missingId;
      }

      // The root view itself is the refresh layout
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      // The cast above runs before this lookup. A root of another type throws ClassCastException
      // there, and none of the later ids, from tv_empty on, are checked.
      id = com.telnoren.parttime.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_onekeypublish;
      TextView tvOnekeypublish = rootView.findViewById(id);
      if (tvOnekeypublish == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the earlier cast to SmartRefreshLayout
      // already succeeded.
      return new FragmentSearchproviderstalentsBinding((SmartRefreshLayout) rootView, clPublishFloat,
          ivEmpty, ivPublishButton, ivPublishDesc, ivPublishIcon, llSolveNum, nestedScrollEmpty,
          recyEmpty, recyclerView, shadeOnekeypublish, smartRefreshLayout, tvEmpty, tvMainTitle,
          tvOnekeypublish, tvPub, tvSubTitle, tvTips);
    }
    // Turns the failing id into its resource name for the message. For example, if recy_empty is
    // absent, the message ends with id/recy_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
