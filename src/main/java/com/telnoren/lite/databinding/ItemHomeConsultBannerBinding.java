/*
 * Inflates the item_home_consult_banner layout, or wraps an already inflated one, and holds typed
 * references to six of its child views so callers skip their own lookups. Both inflate overloads
 * end in bind. bind looks up each view by id in a fixed order and stops at the first id it cannot
 * find, throwing an exception that names that id. The root view must be a RelativeLayout, because
 * bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemHomeConsultBannerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrowed RelativeLayout type
   * instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConsultHeader;

  @NonNull
  public final LinearLayout llConsultOnline;

  @NonNull
  public final LinearLayout llConsultPhone;

  @NonNull
  public final TextView tvConsultName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleName;

  private ItemHomeConsultBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivConsultHeader, @NonNull LinearLayout llConsultOnline,
      @NonNull LinearLayout llConsultPhone, @NonNull TextView tvConsultName,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivConsultHeader = ivConsultHeader;
    this.llConsultOnline = llConsultOnline;
    this.llConsultPhone = llConsultPhone;
    this.tvConsultName = tvConsultName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeConsultBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeConsultBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only so it can build layout params for the root. Attaching
    // is done by hand below, so a call with attachToParent true needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_consult_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeConsultBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the search, so a break leaves id holding exactly the
    // view that was absent. For example, if only ll_consult_phone is missing, the first two
    // lookups succeed, id ends as R.id.ll_consult_phone, and the message names that id.
    missingId: {
      id = R.id.iv_consult_header;
      ImageView ivConsultHeader = rootView.findViewById(id);
      if (ivConsultHeader == null) {
        break missingId;
      }

      id = R.id.ll_consult_online;
      LinearLayout llConsultOnline = rootView.findViewById(id);
      if (llConsultOnline == null) {
        break missingId;
      }

      id = R.id.ll_consult_phone;
      LinearLayout llConsultPhone = rootView.findViewById(id);
      if (llConsultPhone == null) {
        break missingId;
      }

      id = R.id.tv_consult_name;
      TextView tvConsultName = rootView.findViewById(id);
      if (tvConsultName == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, so the layout must use that module's tv_subtitle.
      id = com.telnoren.parttime.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemHomeConsultBannerBinding((RelativeLayout) rootView, ivConsultHeader,
          llConsultOnline, llConsultPhone, tvConsultName, tvSubtitle, tvTitleName);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
