/*
 * Wraps the inflated R.layout.dialog_sincere_choose tree, a RelativeLayout root with nine required
 * child views, and holds each child as a final field so callers reach it without repeated lookups.
 * Instances come only from bind, which both inflate overloads call after inflating. bind looks up
 * each child under the root in a fixed order and throws on the first one that is absent, so a
 * returned binding has every field set.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogSincereChooseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntro;

  @NonNull
  public final ImageView ivIntro1;

  @NonNull
  public final QMUIRoundLinearLayout layoutMain;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntro1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOk;

  private DialogSincereChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIntro, @NonNull ImageView ivIntro1,
      @NonNull QMUIRoundLinearLayout layoutMain, @NonNull TextView tvIntro,
      @NonNull TextView tvIntro1, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIntro = ivIntro;
    this.ivIntro1 = ivIntro1;
    this.layoutMain = layoutMain;
    this.tvIntro = tvIntro;
    this.tvIntro1 = tvIntro1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSincereChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater has no container to build the root's layout_
    // attributes into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSincereChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // attaching is done by hand below, so bind always receives that root. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sincere_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSincereChooseBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that a failed lookup, breaking out of the labeled block,
    // leaves it holding the missing ID; e.g. if iv_close is found but iv_intro is not, id equals
    // R.id.iv_intro at the break and the message names that resource.
    int id;
    missingId: {
      // IDs come from several R classes, not only this module's, and the layout must contain a
      // view under each exact ID value used here.
      id = com.telnoren.parttime.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_intro;
      ImageView ivIntro = rootView.findViewById(id);
      if (ivIntro == null) {
        break missingId;
      }

      id = R.id.iv_intro1;
      ImageView ivIntro1 = rootView.findViewById(id);
      if (ivIntro1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_main;
      QMUIRoundLinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro1;
      TextView tvIntro1 = rootView.findViewById(id);
      if (tvIntro1 == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a RelativeLayout.
      return new DialogSincereChooseBinding((RelativeLayout) rootView, ivClose, ivIntro, ivIntro1,
          layoutMain, tvIntro, tvIntro1, tvName, tvName1, tvOk);
    }
    // Only the first missing ID in lookup order is reported, because the lookups after it never
    // run. getResourceName turns the integer into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
