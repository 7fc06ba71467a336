/*
 * Binds the item_official_recommend_tab layout: a LinearLayout root, a subtitle TextView and a
 * title AppCompatTextView. bind uses the root as both getRoot and rlContent, then looks up the
 * subtitle and then the title. If either is absent, it throws with the missing id's resource name.
 * The title assignment is typed as AppCompatTextView, so a plain TextView under that id fails with
 * ClassCastException rather than the missing-view error.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemOfficialRecommendTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind does no lookup for it.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemOfficialRecommendTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContent, @NonNull TextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfficialRecommendTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfficialRecommendTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_official_recommend_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfficialRecommendTabBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Assigned before id is first set, which is fine because only the lookups below can break
      // out, and each one sets id first.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // tvTitle's id comes from com.telnoren.base.R and tvSubtitle's from com.telnoren.parttime.R, so both
      // ids must match the ones the layout uses.
      id = com.telnoren.base.R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOfficialRecommendTabBinding((LinearLayout) rootView, rlContent, tvSubtitle,
          tvTitle);
    }
    // id is always set by the time control reaches here, since every break follows an assignment
    // to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
