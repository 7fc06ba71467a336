/*
 * Binds the dialog_change_city layout's four child views under a RelativeLayout root. inflate
 * builds the tree, attaches it only on request, and passes it to bind. bind finds each view by ID,
 * casting it to its field type, and throws with the resource name of the first one it cannot find.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

/**
 * Constructed only through bind, because the constructor is private.
 */
public final class DialogChangeCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundLinearLayout layoutMain;

  @NonNull
  public final TextView qrbChange;

  @NonNull
  public final TextView tvCity;

  /**
   * Only assigns; every argument has already passed the null check in bind.
   */
  private DialogChangeCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull QMUIRoundLinearLayout layoutMain, @NonNull TextView qrbChange,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutMain = layoutMain;
    this.qrbChange = qrbChange;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is detached and has no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw, and id keeps the ID that failed.
    missingId: {
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast to QMUIRoundLinearLayout, so the layout must use that class for layoutMain.
      id = com.telnoren.parttime.R.id.layoutMain;
      QMUIRoundLinearLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      // qrbChange and tvCity take their IDs from this module's R, while ivClose and layoutMain use
      // com.telnoren.parttime.R. qrbChange is typed as TextView, so any TextView subclass passes
      // the cast.
      id = R.id.qrbChange;
      TextView qrbChange = rootView.findViewById(id);
      if (qrbChange == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root class throws ClassCastException
      // here.
      return new DialogChangeCityBinding((RelativeLayout) rootView, ivClose, layoutMain, qrbChange,
          tvCity);
    }
    // Builds the message from the resource name of the first missing ID; no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
