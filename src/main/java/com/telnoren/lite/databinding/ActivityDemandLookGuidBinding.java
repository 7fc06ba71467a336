/*
 * Connects the activity_demand_look_guid layout to typed fields. inflate builds the view tree,
 * adds it to a parent only if asked, and passes it to bind. bind finds nine required child views
 * by ID and hands them with the root to the private constructor. An instance therefore exists only
 * when every view was found; otherwise bind throws a NullPointerException naming the first ID it
 * could not find.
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

public final class ActivityDemandLookGuidBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDemandContainer;

  @NonNull
  public final LinearLayout llGoDemandDetail;

  @NonNull
  public final LinearLayout llGoDemandDetailLabel;

  @NonNull
  public final LinearLayout llNOtificationContainer;

  @NonNull
  public final LinearLayout llOpenNotification;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityDemandLookGuidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llDemandContainer,
      @NonNull LinearLayout llGoDemandDetail, @NonNull LinearLayout llGoDemandDetailLabel,
      @NonNull LinearLayout llNOtificationContainer, @NonNull LinearLayout llOpenNotification,
      @NonNull TextView tvDes, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.llDemandContainer = llDemandContainer;
    this.llGoDemandDetail = llGoDemandDetail;
    this.llGoDemandDetailLabel = llGoDemandDetailLabel;
    this.llNOtificationContainer = llNOtificationContainer;
    this.llOpenNotification = llOpenNotification;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree has no parent and stays detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static ActivityDemandLookGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityDemandLookGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a given parent supply layout params for the
    // root, while adding it stays under the flag below.
    View root = inflater.inflate(R.layout.activity_demand_look_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandLookGuidBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and reaching
    // the throw with id still holding the ID that failed.
    missingId: {
      id = com.telnoren.parttime.R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llDemandContainer;
      LinearLayout llDemandContainer = rootView.findViewById(id);
      if (llDemandContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llGoDemandDetail;
      LinearLayout llGoDemandDetail = rootView.findViewById(id);
      if (llGoDemandDetail == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llGoDemandDetailLabel;
      LinearLayout llGoDemandDetailLabel = rootView.findViewById(id);
      if (llGoDemandDetailLabel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llNOtificationContainer;
      LinearLayout llNOtificationContainer = rootView.findViewById(id);
      if (llNOtificationContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llOpenNotification;
      LinearLayout llOpenNotification = rootView.findViewById(id);
      if (llOpenNotification == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned views; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityDemandLookGuidBinding((LinearLayout) rootView, llClose,
          llDemandContainer, llGoDemandDetail, llGoDemandDetailLabel, llNOtificationContainer,
          llOpenNotification, tvDes, tvTime, tvTitle);
    }
    // Example: if llClose and llDemandContainer are found but llGoDemandDetail is not, id holds
    // llGoDemandDetail's value and getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
