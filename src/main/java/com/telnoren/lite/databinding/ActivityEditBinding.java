/*
 * Binds the activity_edit layout, rooted in a LinearLayout, to seven typed views, including a
 * RecyclerView, four TextViews and a custom EditTextDeleteView. Either inflate overload inflates
 * the layout and passes the root to bind. bind finds each view by id in a fixed order and calls
 * the private constructor once all are present. A missing view stops the lookups and raises a
 * NullPointerException with that view's resource name.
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
import com.alvatia.widget.EditTextDeleteView;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextDeleteView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind with already-checked views, so every public field is non-null and fixed
   * for the binding's life.
   */
  private ActivityEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextDeleteView etContent, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycler, @NonNull TextView tvCount, @NonNull TextView tvNum,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the error path, with id holding the id of the
    // view that was not found. If every view but tv_title is found, the message names
    // com.telnoren.base.R.id.tv_title.
    missingId: {
      id = com.telnoren.parttime.R.id.et_content;
      EditTextDeleteView etContent = rootView.findViewById(com.telnoren.parttime.R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      // iv_back and tv_title come from com.telnoren.base.R, and the rest from com.telnoren.parttime.R. The
      // stored id must use the same class as the lookup.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.recycler;
      RecyclerView recycler = rootView.findViewById(com.telnoren.parttime.R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_count;
      TextView tvCount = rootView.findViewById(com.telnoren.parttime.R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_num;
      TextView tvNum = rootView.findViewById(com.telnoren.parttime.R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_save;
      TextView tvSave = rootView.findViewById(com.telnoren.parttime.R.id.tv_save);
      if (tvSave == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityEditBinding((LinearLayout) rootView, etContent, ivBack, recycler, tvCount,
          tvNum, tvSave, tvTitle);
    }
    // Lookups after the first miss never run, so only one missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
