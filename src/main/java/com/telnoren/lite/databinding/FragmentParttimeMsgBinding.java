/*
 * Binds the fragment_parttime_msg layout to a holder exposing a NestedScrollView, an ImageView, a
 * QMUIRoundButton, a RecyclerView, a second RelativeLayout and a TextView, plus hrlHead. inflate
 * creates the tree and passes it to bind. bind checks six ids in order and throws a
 * NullPointerException naming the first absent one. hrlHead and rootView are the same object, so
 * changes through either affect the one root view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class FragmentParttimeMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns it from the root itself, so it cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout hrlHead;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final NestedScrollView lMain;

  @NonNull
  public final QMUIRoundButton qrbButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextView tvTitle;

  private FragmentParttimeMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout hrlHead, @NonNull ImageView ivLine, @NonNull NestedScrollView lMain,
      @NonNull QMUIRoundButton qrbButton, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlWeb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hrlHead = hrlHead;
    this.ivLine = ivLine;
    this.lMain = lMain;
    this.qrbButton = qrbButton;
    this.recyclerView = recyclerView;
    this.rlWeb = rlWeb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParttimeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParttimeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching, when requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parttime_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParttimeMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is used directly as hrlHead. If the root is not a RelativeLayout, this throws
      // ClassCastException before any id lookup runs.
      RelativeLayout hrlHead = (RelativeLayout) rootView;

      id = R.id.ivLine;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.lMain;
      NestedScrollView lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      id = R.id.qrbButton;
      QMUIRoundButton qrbButton = rootView.findViewById(id);
      if (qrbButton == null) {
        break missingId;
      }

      // The list id comes from com.taobao.weex.R and the title id from com.telnoren.base.R. Each
      // lookup succeeds only if a view in this tree carries that exact id.
      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlWeb;
      RelativeLayout rlWeb = rootView.findViewById(id);
      if (rlWeb == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and hrlHead parameters.
      return new FragmentParttimeMsgBinding((RelativeLayout) rootView, hrlHead, ivLine, lMain,
          qrbButton, recyclerView, rlWeb, tvTitle);
    }
    // id still holds the last id assigned before the break, which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
