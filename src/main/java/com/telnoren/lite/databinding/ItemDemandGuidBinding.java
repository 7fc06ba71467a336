/*
 * Binds the item_demand_guid layout, whose root is a QMUIRoundRelativeLayout, to an image view and
 * three text views. The two inflate overloads produce the view tree and pass it to bind. bind
 * checks the four IDs in field order and either builds the instance or throws, naming the first
 * view that is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemDemandGuidBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Stores references only; callers read them from the public final fields, which cannot be
   * reassigned after construction.
   */
  private ItemDemandGuidBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView qrivFace, @NonNull TextView tvGo, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.qrivFace = qrivFace;
    this.tvGo = tvGo;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandGuidBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root in both branches, never the parent.
    View root = inflater.inflate(R.layout.item_demand_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandGuidBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so the throw below names the view whose lookup failed.
    int id;
    missingId: {
      // qriv_face and tv_info come from com.telnoren.parttime.R, and tv_name comes from
      // io.dcloud.base.R. Each view is found only if that constant matches the layout's ID.
      id = com.telnoren.parttime.R.id.qriv_face;
      QMUIRadiusImageView qrivFace = rootView.findViewById(com.telnoren.parttime.R.id.qriv_face);
      if (qrivFace == null) {
        break missingId;
      }

      // tv_go is the only ID in this method resolved through com.telnoren.lite.R.
      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(R.id.tv_go);
      if (tvGo == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_info;
      TextView tvInfo = rootView.findViewById(com.telnoren.parttime.R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIRoundRelativeLayout; any other type causes a
      // ClassCastException.
      return new ItemDemandGuidBinding((QMUIRoundRelativeLayout) rootView, qrivFace, tvGo, tvInfo,
          tvName);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name in these resources,
    // and that exception then replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
