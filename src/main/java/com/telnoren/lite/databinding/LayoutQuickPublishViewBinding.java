/*
 * Binds the layout_quick_publish_view tree, whose root is a FrameLayout, to eight required
 * children: an EditText, two ImageViews, a LinearLayout, a RecyclerView and three TextViews. The
 * inflate methods build the tree, optionally add it to a parent, and pass it to bind. bind looks
 * the children up one by one by id. It stops at the first one not found and throws with that id's
 * resource name, so a returned binding always has every field filled.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * A view binding for the layout
 * {@code layout_quick_publish_view}.
 * <p>Instances of this class should be obtained through {@link
 * #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #inflate(LayoutInflater)},
 * as opposed to constructed directly.</p>
 */
public final class LayoutQuickPublishViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Taken from the et_text id in com.taobao.weex.R; every other child here uses an id from
   * com.telnoren.parttime.R.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout mTabLayout;

  @NonNull
  public final RecyclerView rlvType;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPublish;

  private LayoutQuickPublishViewBinding(@NonNull FrameLayout rootView, @NonNull EditText etText,
      @NonNull ImageView ivClear, @NonNull ImageView ivDesc, @NonNull LinearLayout mTabLayout,
      @NonNull RecyclerView rlvType, @NonNull TextView tvDes, @NonNull TextView tvMainTitle,
      @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.etText = etText;
    this.ivClear = ivClear;
    this.ivDesc = ivDesc;
    this.mTabLayout = mTabLayout;
    this.rlvType = rlvType;
    this.tvDes = tvDes;
    this.tvMainTitle = tvMainTitle;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching, so the returned root
   * stands alone until a caller adds it somewhere.
   */
  @NonNull
  public static LayoutQuickPublishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickPublishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a given parent only supplies layout parameters here and
    // attaching is handled explicitly below.
    View root = inflater.inflate(R.layout.layout_quick_publish_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickPublishViewBinding bind(@NonNull View rootView) {
    // The id of each view is kept before its lookup so a missing one can be reported.
    int id;
    // A null from any lookup breaks out of this block with id left at that view's id; the
    // constructor call at the end runs only if all eight are found.
    missingId: {
      id = com.taobao.weex.R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so it decides which id is reported. For example, if
      // iv_desc and tv_des are both missing, the block exits at iv_desc, and that is the name in
      // the message.
      id = com.telnoren.parttime.R.id.iv_desc;
      // The generic findViewById casts to the local's type. A view with this id but of a different
      // class throws ClassCastException here instead of reaching the null check.
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTabLayout;
      LinearLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlvType;
      RecyclerView rlvType = rootView.findViewById(id);
      if (rlvType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new LayoutQuickPublishViewBinding((FrameLayout) rootView, etText, ivClear, ivDesc,
          mTabLayout, rlvType, tvDes, tvMainTitle, tvPublish);
    }
    // Converts the id of the failed lookup into its resource name so the exception message states
    // exactly which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
