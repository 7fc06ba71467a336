/*
 * Wraps the item_demandh_provider layout, whose root is a QMUIRoundRelativeLayout, in a binding
 * that holds thirteen child views and the root itself as final fields. inflate builds the view
 * tree and passes its root to bind, and bind can also be called on a root inflated elsewhere. Each
 * view is looked up by id in a fixed order, and the first one not found ends the lookup with a
 * NullPointerException carrying that id's resource name. The ids come from several generated R
 * classes, so the layout has to use exactly those integer values.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemDemandhProviderBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final QMUIRadiusImageView2 ivHeader;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final QMUIFloatLayout qflTag;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlParent;

  @NonNull
  public final TextView tvBzj;

  @NonNull
  public final TextView tvEmployers;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final View vStar;

  private ItemDemandhProviderBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivContact, @NonNull QMUIRadiusImageView2 ivHeader,
      @NonNull ImageView ivStar, @NonNull LinearLayout llBottom, @NonNull LinearLayout llName,
      @NonNull QMUIFloatLayout qflTag, @NonNull QMUIRoundRelativeLayout rlParent,
      @NonNull TextView tvBzj, @NonNull TextView tvEmployers, @NonNull TextView tvName,
      @NonNull TextView tvOnline, @NonNull TextView tvStar, @NonNull TextView tvTurnover,
      @NonNull View vStar) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.ivHeader = ivHeader;
    this.ivStar = ivStar;
    this.llBottom = llBottom;
    this.llName = llName;
    this.qflTag = qflTag;
    this.rlParent = rlParent;
    this.tvBzj = tvBzj;
    this.tvEmployers = tvEmployers;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvStar = tvStar;
    this.tvTurnover = tvTurnover;
    this.vStar = vStar;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandhProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandhProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate addView
    // call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_demandh_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandhProviderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup breaks out of the labelled block, the
    // code after it turns this id into a resource name for the error message.
    int id;
    missingId: {
      id = R.id.iv_contact;
      ImageView ivContact = (ImageView) rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // Each cast on a findViewById result is checked only at runtime. If the layout declares a
      // different view class under this id, a ClassCastException is thrown instead of the
      // missing-view error.
      QMUIRadiusImageView2 ivHeader = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = (ImageView) rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      // Id comes from com.telnoren.parttime.R rather than this module's R. findViewById matches on the
      // integer, so the layout must use exactly this id.
      id = com.telnoren.parttime.R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qfl_tag;
      QMUIFloatLayout qflTag = (QMUIFloatLayout) rootView.findViewById(id);
      if (qflTag == null) {
        break missingId;
      }

      // There is no lookup for rlParent because the root itself is reused, so this cast fails if
      // the layout root is not a QMUIRoundRelativeLayout.
      QMUIRoundRelativeLayout rlParent = (QMUIRoundRelativeLayout) rootView;

      id = R.id.tv_bzj;
      TextView tvBzj = (TextView) rootView.findViewById(id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tv_employers;
      TextView tvEmployers = (TextView) rootView.findViewById(id);
      if (tvEmployers == null) {
        break missingId;
      }

      // This id is taken from io.dcloud.base.R. Lookup matches on its integer value like the
      // others, so the layout's name view must carry this value.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = (TextView) rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_star;
      TextView tvStar = (TextView) rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      TextView tvTurnover = (TextView) rootView.findViewById(id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.v_star;
      View vStar = rootView.findViewById(id);
      if (vStar == null) {
        break missingId;
      }

      return new ItemDemandhProviderBinding((QMUIRoundRelativeLayout) rootView, ivContact, ivHeader,
          ivStar, llBottom, llName, qflTag, rlParent, tvBzj, tvEmployers, tvName, tvOnline, tvStar,
          tvTurnover, vStar);
    }
    // getResourceName turns the failing integer back into its resource name. For example, a layout
    // lacking the iv_star view passes the first three lookups and ends here with a message naming
    // iv_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
