/*
 * Collects the six views of layout_index_my_enter behind one object rooted in a LinearLayout. The
 * inflate overloads create the tree and call bind. bind looks up the children in a fixed order,
 * using ids from three R classes, and throws on the first one it cannot find. Once built, the
 * instance only hands out the same view references and adds no behavior of its own.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.MyEnterListView;

public final class LayoutIndexMyEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final QMUIRoundButton qrbBind;

  @NonNull
  public final QMUIRoundRelativeLayout rlEmpty;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyEnterListView vMe;

  private LayoutIndexMyEnterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEnter,
      @NonNull QMUIRoundButton qrbBind, @NonNull QMUIRoundRelativeLayout rlEmpty,
      @NonNull TextView tvDes, @NonNull TextView tvTitle, @NonNull MyEnterListView vMe) {
    this.rootView = rootView;
    this.ivEnter = ivEnter;
    this.qrbBind = qrbBind;
    this.rlEmpty = rlEmpty;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
    this.vMe = vMe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndexMyEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndexMyEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_index_my_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndexMyEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id the exception names when several views are missing:
      // iv_enter is checked first and v_me last.
      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.qrb_bind;
      QMUIRoundButton qrbBind = rootView.findViewById(id);
      if (qrbBind == null) {
        break missingId;
      }

      // rl_empty and tv_des come from com.telnoren.parttime.R, and tv_title from com.telnoren.base.R. The
      // layout must declare these same ids or the lookup fails.
      id = com.telnoren.parttime.R.id.rl_empty;
      QMUIRoundRelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The found view is cast to MyEnterListView on assignment, so any other view type under v_me
      // throws ClassCastException here.
      id = R.id.v_me;
      MyEnterListView vMe = rootView.findViewById(id);
      if (vMe == null) {
        break missingId;
      }

      return new LayoutIndexMyEnterBinding((LinearLayout) rootView, ivEnter, qrbBind, rlEmpty,
          tvDes, tvTitle, vMe);
    }
    // id still holds the value set just before the failed lookup. For example, when the tv_title
    // view is absent, id is com.telnoren.base.R.id.tv_title, and getResourceName reports it with
    // its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
