/*
 * Binds a layout whose root is a LinearLayout, with a search bar, a header with a back image, and
 * three LinearLayout rows, each paired with a TextView, kept as final public fields. The inflate
 * overloads inflate R.layout.fragment_ee_resume and pass the root to bind, which is also callable
 * on a view inflated elsewhere. bind finds every view before the private constructor runs, so an
 * instance never holds a null field, and a failed lookup ends in a NullPointerException naming the
 * missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentEeResumeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it gets to LinearLayout, so the layout must have one
   * at the top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llFileResume;

  @NonNull
  public final LinearLayout llOnlineResume;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvFileResume;

  @NonNull
  public final TextView tvOnlineResume;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after all lookups succeeded; it just stores each reference.
   */
  private FragmentEeResumeBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
      @NonNull LinearLayout llFileResume, @NonNull LinearLayout llOnlineResume,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llSearch,
      @NonNull TextView tvFileResume, @NonNull TextView tvOnlineResume, @NonNull TextView tvPrivacy,
      @NonNull TextView tvSearch, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.llFileResume = llFileResume;
    this.llOnlineResume = llOnlineResume;
    this.llPrivacy = llPrivacy;
    this.llSearch = llSearch;
    this.tvFileResume = tvFileResume;
    this.tvOnlineResume = tvOnlineResume;
    this.tvPrivacy = tvPrivacy;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, no container layout params are applied and the view is not attached.
   */
  @NonNull
  public static FragmentEeResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static FragmentEeResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; parent is
    // still used to build fitting layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ee_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants; the root itself is never matched against
   * these IDs but must be a LinearLayout for the cast at the end.
   */
  @NonNull
  public static FragmentEeResumeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Some IDs resolve through com.telnoren.parttime.R and others through com.telnoren.lite.R. Each must
      // match the ID used in the layout, or its lookup returns null.
      id = com.telnoren.parttime.R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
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

      id = R.id.ll_file_resume;
      LinearLayout llFileResume = rootView.findViewById(id);
      if (llFileResume == null) {
        break missingId;
      }

      id = R.id.ll_online_resume;
      LinearLayout llOnlineResume = rootView.findViewById(id);
      if (llOnlineResume == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_file_resume;
      TextView tvFileResume = rootView.findViewById(id);
      if (tvFileResume == null) {
        break missingId;
      }

      id = R.id.tv_online_resume;
      TextView tvOnlineResume = rootView.findViewById(id);
      if (tvOnlineResume == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when every lookup found its view.
      return new FragmentEeResumeBinding((LinearLayout) rootView, etSearch, headLayout, imgBack,
          llFileResume, llOnlineResume, llPrivacy, llSearch, tvFileResume, tvOnlineResume,
          tvPrivacy, tvSearch, tvType);
    }
    // id still holds the ID whose lookup failed; getResourceName gives its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
