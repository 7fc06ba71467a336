/*
 * Collects ten child views of the note_media_fragment layout into final fields of one binding
 * whose root is a RelativeLayout. The views are an AUIVideoStandardListView, a RecyclerView, a
 * SmartRefreshLayout, a LinearLayout, two ImageViews and four TextViews. Both inflate overloads
 * create the view tree and hand it to bind. bind resolves every field by id in declaration order
 * and returns the binding only when all ten are present.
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

import com.alivc.player.videolist.auivideostandradlist.AUIVideoStandardListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class NoteMediaFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AUIVideoStandardListView auiVideoListView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmpty1;

  @NonNull
  public final LinearLayout lEmpty;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvTips;

  private NoteMediaFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AUIVideoStandardListView auiVideoListView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivEmpty1, @NonNull LinearLayout lEmpty,
      @NonNull RecyclerView rvRecommend, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvDesc, @NonNull TextView tvEmpty, @NonNull TextView tvEmpty1,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.auiVideoListView = auiVideoListView;
    this.ivEmpty = ivEmpty;
    this.ivEmpty1 = ivEmpty1;
    this.lEmpty = lEmpty;
    this.rvRecommend = rvRecommend;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvEmpty1 = tvEmpty1;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element are not turned into
    // layout params, and the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, though it still uses parent for
    // layout params. Attaching happens in the addView call below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.note_media_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteMediaFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if ivEmpty is present
    // but ivEmpty1 is absent, control breaks at the ivEmpty1 check with id equal to R.id.ivEmpty1,
    // and the seven later views are never searched.
    missingId: {
      // Several ids come from com.telnoren.parttime.R rather than this module's R. findViewById
      // compares only the integer, so each must equal the id the inflated layout carries.
      id = com.telnoren.parttime.R.id.aui_video_list_view;
      AUIVideoStandardListView auiVideoListView = rootView.findViewById(id);
      if (auiVideoListView == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty1;
      ImageView ivEmpty1 = rootView.findViewById(id);
      if (ivEmpty1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_empty;
      LinearLayout lEmpty = rootView.findViewById(id);
      if (lEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty1;
      TextView tvEmpty1 = rootView.findViewById(id);
      if (tvEmpty1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // This return is reached only after all ten lookups succeed, which is what lets every field
      // carry @NonNull. The cast throws ClassCastException if the bound view is not a
      // RelativeLayout.
      return new NoteMediaFragmentBinding((RelativeLayout) rootView, auiVideoListView, ivEmpty,
          ivEmpty1, lEmpty, rvRecommend, smartRefreshLayout, tvDesc, tvEmpty, tvEmpty1, tvTips);
    }
    // getResourceName turns the integer id back into its full package:type/name form for the
    // message. If no resource has that id, it raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
