/*
 * Binds the dialog_use_yy layout, which has a RelativeLayout root and nine required children: two
 * ImageViews, a QMUIRoundRelativeLayout and six TextViews. inflate inflates the layout and passes
 * the root to bind. bind resolves each child in declaration order, taking each id from the R class
 * that its constant belongs to. It throws a NullPointerException naming the first id that finds no
 * view. Callers reach the view tree through getRoot and the public final fields, which are set
 * once by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class DialogUseYyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  /**
   * This is a child found by id, distinct from the root, which here is a plain RelativeLayout.
   */
  @NonNull
  public final QMUIRoundRelativeLayout layoutMain;

  @NonNull
  public final TextView qrbInvite;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  private DialogUseYyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull QMUIRoundRelativeLayout layoutMain,
      @NonNull TextView qrbInvite, @NonNull TextView tvCity, @NonNull TextView tvDes,
      @NonNull TextView tvPerson, @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.layoutMain = layoutMain;
    this.qrbInvite = qrbInvite;
    this.tvCity = tvCity;
    this.tvDes = tvDes;
    this.tvPerson = tvPerson;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseYyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // returns the root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_use_yy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseYyBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. For example, if ivClose and iv_top are found but
    // layoutMain is not, id still holds the layoutMain constant when the block exits, and the
    // message names that resource.
    missingId: {
      // Ids mix com.telnoren.parttime.R, com.telnoren.base.R and the app's R. Each constant must be the id
      // the inflated layout carries, or the lookup returns null.
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      // The view at this id must be a QMUIRoundRelativeLayout, or the implicit cast on assignment
      // throws ClassCastException instead of taking the missing-view path.
      QMUIRoundRelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.qrb_invite;
      TextView qrbInvite = rootView.findViewById(id);
      if (qrbInvite == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // RelativeLayout.
      return new DialogUseYyBinding((RelativeLayout) rootView, ivClose, ivTop, layoutMain, qrbInvite,
          tvCity, tvDes, tvPerson, tvTitle, tvYear);
    }
    // getResourceName throws Resources.NotFoundException if id has no name in these resources.
    // That exception would take the place of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
