/*
 * Wraps the inflated publish layout, whose root is a LinearLayout, in an object whose final fields
 * hold nineteen child views found by id, so callers need no lookups of their own. Both inflate
 * overloads inflate the layout and hand the root to bind. bind can also be called directly on a
 * view tree inflated elsewhere. It resolves each id in turn and either builds the object through
 * the private constructor or throws on the first id that finds no view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * A view binding class for the layout {@code layout_offcial_publish_view.xml}.
 */
public final class LayoutOffcialPublishViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the same view it searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnMatch;

  @NonNull
  public final EditText etMatchPhone;

  @NonNull
  public final EditText etText;

  /**
   * Declared as plain View, as are ivCopyright and ivPatent, so bind does no cast for these three
   * and only View methods are reachable on them without a cast.
   */
  @NonNull
  public final View ivBrand;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final View ivCopyright;

  @NonNull
  public final View ivPatent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llTabBrand;

  @NonNull
  public final RelativeLayout llTabCopyright;

  @NonNull
  public final RelativeLayout llTabPatent;

  @NonNull
  public final QMUIRoundButton qrbTip;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMatchClear;

  @NonNull
  public final TextView tvPatent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHint;

  private LayoutOffcialPublishViewBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnMatch, @NonNull EditText etMatchPhone, @NonNull EditText etText,
      @NonNull View ivBrand, @NonNull ImageView ivClear, @NonNull View ivCopyright,
      @NonNull View ivPatent, @NonNull LinearLayout llContent, @NonNull RelativeLayout llTabBrand,
      @NonNull RelativeLayout llTabCopyright, @NonNull RelativeLayout llTabPatent,
      @NonNull QMUIRoundButton qrbTip, @NonNull TextView tvBrand, @NonNull TextView tvCopyright,
      @NonNull TextView tvMainTitle, @NonNull TextView tvMatchClear, @NonNull TextView tvPatent,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleHint) {
    this.rootView = rootView;
    this.btnMatch = btnMatch;
    this.etMatchPhone = etMatchPhone;
    this.etText = etText;
    this.ivBrand = ivBrand;
    this.ivClear = ivClear;
    this.ivCopyright = ivCopyright;
    this.ivPatent = ivPatent;
    this.llContent = llContent;
    this.llTabBrand = llTabBrand;
    this.llTabCopyright = llTabCopyright;
    this.llTabPatent = llTabPatent;
    this.qrbTip = qrbTip;
    this.tvBrand = tvBrand;
    this.tvCopyright = tvCopyright;
    this.tvMainTitle = tvMainTitle;
    this.tvMatchClear = tvMatchClear;
    this.tvPatent = tvPatent;
    this.tvTitle = tvTitle;
    this.tvTitleHint = tvTitleHint;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from the layout_
   * attributes in its XML until the caller adds it to a container.
   */
  @NonNull
  public static LayoutOffcialPublishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOffcialPublishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root, while a
    // non-null parent still supplies LayoutParams built from the root's XML attributes; the attach
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_offcial_publish_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a lookup failure here means the layout file and
    // the ids used in bind disagree.
    return bind(root);
  }

  @NonNull
  public static LayoutOffcialPublishViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the code after the block reports.
    int id;
    // Each lookup breaks out of this labelled block on the first null, so only the first missing
    // id is reported even if several are absent; for example, if btn_match is found but
    // et_match_phone is not, id still holds the value of et_match_phone when the block exits.
    missingId: {
      id = com.telnoren.parttime.R.id.btn_match;
      // findViewById searches rootView and its descendants; a view found under the id but of
      // another class makes the cast throw ClassCastException instead of the missing-view
      // exception.
      QMUIRoundButton btnMatch = (QMUIRoundButton) rootView.findViewById(id);
      if (btnMatch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.et_match_phone;
      EditText etMatchPhone = (EditText) rootView.findViewById(id);
      if (etMatchPhone == null) {
        break missingId;
      }

      // et_text is resolved through a different R class from its neighbours, as is tv_title below
      // through com.telnoren.base.R; the layout must still carry views under those ids.
      id = com.taobao.weex.R.id.et_text;
      EditText etText = (EditText) rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_brand;
      View ivBrand = rootView.findViewById(id);
      if (ivBrand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_copyright;
      View ivCopyright = rootView.findViewById(id);
      if (ivCopyright == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_patent;
      View ivPatent = rootView.findViewById(id);
      if (ivPatent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_tab_brand;
      RelativeLayout llTabBrand = (RelativeLayout) rootView.findViewById(id);
      if (llTabBrand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_tab_copyright;
      RelativeLayout llTabCopyright = (RelativeLayout) rootView.findViewById(id);
      if (llTabCopyright == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ll_tab_patent;
      RelativeLayout llTabPatent = (RelativeLayout) rootView.findViewById(id);
      if (llTabPatent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_tip;
      QMUIRoundButton qrbTip = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbTip == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_brand;
      TextView tvBrand = (TextView) rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_copyright;
      TextView tvCopyright = (TextView) rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_mainTitle;
      TextView tvMainTitle = (TextView) rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_match_clear;
      TextView tvMatchClear = (TextView) rootView.findViewById(id);
      if (tvMatchClear == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_patent;
      TextView tvPatent = (TextView) rootView.findViewById(id);
      if (tvPatent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_hint;
      TextView tvTitleHint = (TextView) rootView.findViewById(id);
      if (tvTitleHint == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; rootView must be a LinearLayout or
      // this cast throws ClassCastException.
      return new LayoutOffcialPublishViewBinding((LinearLayout) rootView, btnMatch, etMatchPhone,
          etText, ivBrand, ivClear, ivCopyright, ivPatent, llContent, llTabBrand, llTabCopyright,
          llTabPatent, qrbTip, tvBrand, tvCopyright, tvMainTitle, tvMatchClear, tvPatent, tvTitle,
          tvTitleHint);
    }
    // getResourceName turns the saved id into its package:type/entry name, so the message names
    // the id that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
