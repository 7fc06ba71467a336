/*
 * Binds the item_organ_list layout: a RelativeLayout root with a check image, a name text, an
 * organ-name text and a round-cornered icon. inflate creates the tree, and bind looks up the four
 * children in field order, leaving the labeled block at the first null. Only a full set of four
 * produces a binding; otherwise a NullPointerException carries the resource name of the missing
 * id.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemOrganListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as an ImageView rather than a checkable widget, so showing a checked state is up to
   * whoever sets its image.
   */
  @NonNull
  public final ImageView mRbCheck;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvOrganName;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon;

  private ItemOrganListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mRbCheck,
      @NonNull TextView mTvName, @NonNull TextView mTvOrganName,
      @NonNull QMUIRadiusImageView2 qrivIcon) {
    this.rootView = rootView;
    this.mRbCheck = mRbCheck;
    this.mTvName = mTvName;
    this.mTvOrganName = mTvOrganName;
    this.qrivIcon = qrivIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller passing attachToParent true must supply a non-null parent, because the add below
    // calls it directly.
    View root = inflater.inflate(R.layout.item_organ_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganListBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup; if it fails, none of the others runs and the message names mRbCheck.
      id = R.id.mRbCheck;
      ImageView mRbCheck = rootView.findViewById(id);
      if (mRbCheck == null) {
        break missingId;
      }

      // Only mTvName's id comes from com.telnoren.parttime.R; the other three come from this package's
      // R.
      id = com.telnoren.parttime.R.id.mTvName;
      TextView mTvName = rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = R.id.mTvOrganName;
      TextView mTvOrganName = rootView.findViewById(id);
      if (mTvOrganName == null) {
        break missingId;
      }

      id = R.id.qriv_icon;
      QMUIRadiusImageView2 qrivIcon = rootView.findViewById(id);
      if (qrivIcon == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ItemOrganListBinding((RelativeLayout) rootView, mRbCheck, mTvName, mTvOrganName,
          qrivIcon);
    }
    // Reached only through a break. id holds the lookup that failed, for example qriv_icon when
    // the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
