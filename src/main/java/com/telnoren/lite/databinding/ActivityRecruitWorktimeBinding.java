/*
 * Binds the views of the activity_recruit_worktime layout to typed fields. inflate builds the tree
 * from that layout and hands the root to bind. bind looks up six views by id in a fixed order and
 * stores them with the root. A binding is only ever built once all six are found, so every public
 * field is non-null. Otherwise bind throws, naming the first id that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityRecruitWorktimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerViewOvertime;

  @NonNull
  public final RecyclerView recyclerViewResttime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStart;

  private ActivityRecruitWorktimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerViewOvertime,
      @NonNull RecyclerView recyclerViewResttime, @NonNull TextView tvEnd,
      @NonNull TextView tvSave, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerViewOvertime = recyclerViewOvertime;
    this.recyclerViewResttime = recyclerViewResttime;
    this.tvEnd = tvEnd;
    this.tvSave = tvSave;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitWorktimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root is attached nowhere and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitWorktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done separately below so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recruit_worktime, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitWorktimeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The checks run in field order and the first null wins. For example, with
      // recycler_view_resttime and tv_end both absent, the break happens at
      // recycler_view_resttime, and tv_end is never looked up.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycler_view_overtime;
      // The typed lookup casts whatever view carries this id. A view of another class under the
      // same id throws ClassCastException instead of taking the break.
      RecyclerView recyclerViewOvertime = rootView.findViewById(id);
      if (recyclerViewOvertime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycler_view_resttime;
      RecyclerView recyclerViewResttime = rootView.findViewById(id);
      if (recyclerViewResttime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. The two RecyclerView arguments
      // share a type, so swapping them would still compile.
      return new ActivityRecruitWorktimeBinding((LinearLayout) rootView, ivBack,
          recyclerViewOvertime, recyclerViewResttime, tvEnd, tvSave, tvStart);
    }
    // id holds the failed lookup, and getResourceName renders it as package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
