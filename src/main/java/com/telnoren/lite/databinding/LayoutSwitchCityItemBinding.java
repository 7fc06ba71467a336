/*
 * Binds one city-switch list item to six typed views: the root LinearLayout, city name text, a
 * split view, a site container, a "more" text and an outer site layout. inflate loads
 * R.layout.layout_switch_city_item and delegates to bind. bind resolves the five children in a
 * fixed order and throws on the first one it cannot find. The binding is immutable once built, so
 * each instance serves one inflated item.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSwitchCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same object as rootView, cast once, so callers can reach the root as a public
   * field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout switchCityItemParent;

  @NonNull
  public final TextView switchCityName;

  /**
   * Held as a plain View, so any view type with this ID is accepted without a cast failure.
   */
  @NonNull
  public final View switchCitySchoolSplit;

  @NonNull
  public final LinearLayout switchCitySiteLayout;

  @NonNull
  public final TextView switchCitySiteMore;

  @NonNull
  public final LinearLayout switchCitySiteOuterLayout;

  private LayoutSwitchCityItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout switchCityItemParent, @NonNull TextView switchCityName,
      @NonNull View switchCitySchoolSplit, @NonNull LinearLayout switchCitySiteLayout,
      @NonNull TextView switchCitySiteMore, @NonNull LinearLayout switchCitySiteOuterLayout) {
    this.rootView = rootView;
    this.switchCityItemParent = switchCityItemParent;
    this.switchCityName = switchCityName;
    this.switchCitySchoolSplit = switchCitySchoolSplit;
    this.switchCitySiteLayout = switchCitySiteLayout;
    this.switchCitySiteMore = switchCitySiteMore;
    this.switchCitySiteOuterLayout = switchCitySiteOuterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout parameters without attaching. Attaching happens below only on request,
    // and in that case a null parent throws.
    View root = inflater.inflate(R.layout.layout_switch_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchCityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: name, school split, site layout, site more, then outer layout. id
    // holds the current one, so a failure names the first absent view. For example, if the name
    // and split are found but switch_city_site_layout is not, that ID is reported and the later
    // two are never searched.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check.
      LinearLayout switchCityItemParent = (LinearLayout) rootView;

      id = R.id.switch_city_name;
      // Each typed assignment casts the found view, so a view with the right ID but a different
      // type throws ClassCastException instead of NullPointerException.
      TextView switchCityName = rootView.findViewById(id);
      if (switchCityName == null) {
        break missingId;
      }

      id = R.id.switch_city_school_split;
      View switchCitySchoolSplit = rootView.findViewById(id);
      if (switchCitySchoolSplit == null) {
        break missingId;
      }

      id = R.id.switch_city_site_layout;
      LinearLayout switchCitySiteLayout = rootView.findViewById(id);
      if (switchCitySiteLayout == null) {
        break missingId;
      }

      id = R.id.switch_city_site_more;
      TextView switchCitySiteMore = rootView.findViewById(id);
      if (switchCitySiteMore == null) {
        break missingId;
      }

      id = R.id.switch_city_site_outer_layout;
      LinearLayout switchCitySiteOuterLayout = rootView.findViewById(id);
      if (switchCitySiteOuterLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object as switchCityItemParent.
      return new LayoutSwitchCityItemBinding((LinearLayout) rootView, switchCityItemParent,
          switchCityName, switchCitySchoolSplit, switchCitySiteLayout, switchCitySiteMore,
          switchCitySiteOuterLayout);
    }
    // Only reached through a break, so id is the first ID that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
