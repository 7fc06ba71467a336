/*
 * Holds direct references to the views of the item_demand_communication layout, whose root is an
 * AngleLinearLayout, so callers can reach them without repeated lookups. Instances come only from
 * the static factories. Both inflate overloads build the view tree and hand it to bind, which
 * looks up all thirteen child views by ID and passes them to the private constructor. If any
 * lookup fails, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;
import com.alvatia.widget.AngleLinearLayout;
import com.alvatia.widget.AngleTextView;

public final class ItemDemandCommunicationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the layout root with its concrete
   * type.
   */
  @NonNull
  private final AngleLinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivIcon;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlButtonContainer;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvContactYvyueTime;

  @NonNull
  public final AngleTextView tvLineContact;

  @NonNull
  public final TextView tvLookUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AngleTextView tvPhoneContact;

  @NonNull
  public final TextView tvRemindInfo;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final AngleTextView tvYvyueContact;

  /**
   * Private so that only bind can build an instance, after it has checked each view; the
   * constructor only stores the references and does no checking of its own.
   */
  private ItemDemandCommunicationBinding(@NonNull AngleLinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivIcon, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlButtonContainer, @NonNull View spaceLine,
      @NonNull TextView tvContactLabel, @NonNull TextView tvContactYvyueTime,
      @NonNull AngleTextView tvLineContact, @NonNull TextView tvLookUp, @NonNull TextView tvName,
      @NonNull AngleTextView tvPhoneContact, @NonNull TextView tvRemindInfo,
      @NonNull TextView tvTishi, @NonNull AngleTextView tvYvyueContact) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTime = llTime;
    this.rlButtonContainer = rlButtonContainer;
    this.spaceLine = spaceLine;
    this.tvContactLabel = tvContactLabel;
    this.tvContactYvyueTime = tvContactYvyueTime;
    this.tvLineContact = tvLineContact;
    this.tvLookUp = tvLookUp;
    this.tvName = tvName;
    this.tvPhoneContact = tvPhoneContact;
    this.tvRemindInfo = tvRemindInfo;
    this.tvTishi = tvTishi;
    this.tvYvyueContact = tvYvyueContact;
  }

  @Override
  @NonNull
  public AngleLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_* attributes are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemDemandCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent is still
    // used to build the root's layout params, and attaching is done separately below, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_demand_communication, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandCommunicationBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so after a break it holds the ID of the first view that was
    // not found, and the error message then names that view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block can only
    // be left normally through the return, after all thirteen views were found.
    missingId: {
      // This ID comes from com.telnoren.parttime.R, not com.telnoren.lite.R. The view is found only if that
      // constant matches the ID used in the layout.
      id = com.telnoren.parttime.R.id.iv_icon;
      QMUIRadiusImageView2 ivIcon = rootView.findViewById(com.telnoren.parttime.R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_button_container;
      RelativeLayout rlButtonContainer = rootView.findViewById(R.id.rl_button_container);
      if (rlButtonContainer == null) {
        break missingId;
      }

      id = R.id.space_line;
      View spaceLine = rootView.findViewById(R.id.space_line);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tv_contact_label;
      TextView tvContactLabel = rootView.findViewById(R.id.tv_contact_label);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact_yvyue_time;
      TextView tvContactYvyueTime = rootView.findViewById(R.id.tv_contact_yvyue_time);
      if (tvContactYvyueTime == null) {
        break missingId;
      }

      id = R.id.tv_line_contact;
      AngleTextView tvLineContact = rootView.findViewById(R.id.tv_line_contact);
      if (tvLineContact == null) {
        break missingId;
      }

      id = R.id.tv_look_up;
      TextView tvLookUp = rootView.findViewById(R.id.tv_look_up);
      if (tvLookUp == null) {
        break missingId;
      }

      // tv_name is also resolved through an R class of another package, as iv_icon is, so it
      // depends on that constant matching the layout's ID.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_contact;
      AngleTextView tvPhoneContact = rootView.findViewById(R.id.tv_phone_contact);
      if (tvPhoneContact == null) {
        break missingId;
      }

      id = R.id.tv_remind_info;
      TextView tvRemindInfo = rootView.findViewById(R.id.tv_remind_info);
      if (tvRemindInfo == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = rootView.findViewById(R.id.tv_tishi);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_yvyue_contact;
      AngleTextView tvYvyueContact = rootView.findViewById(R.id.tv_yvyue_contact);
      if (tvYvyueContact == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AngleLinearLayout; a root of any other type makes
      // it throw ClassCastException.
      return new ItemDemandCommunicationBinding((AngleLinearLayout) rootView, ivIcon, llTime,
          rlButtonContainer, spaceLine, tvContactLabel, tvContactYvyueTime, tvLineContact,
          tvLookUp, tvName, tvPhoneContact, tvRemindInfo, tvTishi, tvYvyueContact);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry; for example,
    // a missing ll_time gives a message ending in "id/ll_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
