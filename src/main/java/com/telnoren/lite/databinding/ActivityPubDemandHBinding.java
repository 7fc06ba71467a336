/*
 * Binds the activity_pub_demand_h layout in the same way. inflate creates the view tree and may
 * add it to a parent, then bind looks up seven required views under the root and builds the object
 * through a private constructor. The first view not found ends binding with a NullPointerException
 * naming its resource. The root must be a RelativeLayout for the final cast to succeed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.telnoren.lite.R;

public final class ActivityPubDemandHBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText etContent;

  public final ImageView ivBack;

  public final ImageView ivSend;

  public final ImageView ivTop;

  /**
   * Declared as ShadowView, so the view with id layout_input must be of that type, or the
   * assignment from findViewById fails with a ClassCastException.
   */
  public final ShadowView layoutInput;

  public final LinearLayout layoutMain;

  public final ScrollView nsv;

  private ActivityPubDemandHBinding(RelativeLayout rootView, EditText etContent, ImageView ivBack,
      ImageView ivSend, ImageView ivTop, ShadowView layoutInput, LinearLayout layoutMain,
      ScrollView nsv) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivSend = ivSend;
    this.ivTop = ivTop;
    this.layoutInput = layoutInput;
    this.layoutMain = layoutMain;
    this.nsv = nsv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityPubDemandHBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPubDemandHBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root, which is what bind
    // needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pub_demand_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPubDemandHBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id set to that view, skipping the return. Lookups stop at the
    // first missing view.
    missingId: {
      id = com.telnoren.parttime.R.id.et_content;
      EditText etContent = rootView.findViewById(com.telnoren.parttime.R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_send;
      ImageView ivSend = rootView.findViewById(com.telnoren.parttime.R.id.iv_send);
      if (ivSend == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_top;
      ImageView ivTop = rootView.findViewById(com.telnoren.parttime.R.id.iv_top);
      if (ivTop == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_input;
      ShadowView layoutInput = rootView.findViewById(com.telnoren.parttime.R.id.layout_input);
      if (layoutInput == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_main;
      LinearLayout layoutMain = rootView.findViewById(com.telnoren.parttime.R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.nsv;
      ScrollView nsv = rootView.findViewById(com.telnoren.parttime.R.id.nsv);
      if (nsv == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after every lookup, so a missing view is reported
      // before a wrong root type would be.
      return new ActivityPubDemandHBinding((RelativeLayout) rootView, etContent, ivBack, ivSend,
          ivTop, layoutInput, layoutMain, nsv);
    }
    // Converts the recorded id into its package:type/entry name for the message; for example, the
    // message ends in id/iv_send if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
