/*
 * Binds the view_mail_site_select layout to typed fields: a LinearLayout root containing a further
 * LinearLayout, an ImageView and three TextViews. inflate inflates the layout unattached, adds it
 * to the parent when asked and calls bind. bind checks the five ids in declaration order and
 * builds the binding only when all of them are found, otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.telnoren.lite.R;

public final class ViewMailSiteSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like the other children; findViewById also checks the view it is called on, so
   * this can be the root itself if the root carries layout_item_site.
   */
  @NonNull
  public final LinearLayout layoutItemSite;

  @NonNull
  public final ImageView selectDeal;

  @NonNull
  public final TextView selectIntro;

  @NonNull
  public final TextView selectName;

  @NonNull
  public final TextView selectPhone;

  private ViewMailSiteSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItemSite, @NonNull ImageView selectDeal,
      @NonNull TextView selectIntro, @NonNull TextView selectName, @NonNull TextView selectPhone) {
    this.rootView = rootView;
    this.layoutItemSite = layoutItemSite;
    this.selectDeal = selectDeal;
    this.selectIntro = selectIntro;
    this.selectName = selectName;
    this.selectPhone = selectPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMailSiteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMailSiteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_mail_site_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMailSiteSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id names the view that was
      // not found.
      id = R.id.layout_item_site;
      LinearLayout layoutItemSite = rootView.findViewById(id);
      if (layoutItemSite == null) {
        break missingId;
      }

      id = R.id.select_deal;
      ImageView selectDeal = rootView.findViewById(id);
      if (selectDeal == null) {
        break missingId;
      }

      id = R.id.select_intro;
      TextView selectIntro = rootView.findViewById(id);
      if (selectIntro == null) {
        break missingId;
      }

      id = R.id.select_name;
      TextView selectName = rootView.findViewById(id);
      if (selectName == null) {
        break missingId;
      }

      id = R.id.select_phone;
      TextView selectPhone = rootView.findViewById(id);
      if (selectPhone == null) {
        break missingId;
      }

      // Only reached with all five references non-null, which the NonNull fields rely on; the root
      // must be a LinearLayout for the cast.
      return new ViewMailSiteSelectBinding((LinearLayout) rootView, layoutItemSite, selectDeal,
          selectIntro, selectName, selectPhone);
    }
    // E.g. if select_name is absent, layout_item_site, select_deal and select_intro were found,
    // and the message names select_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
