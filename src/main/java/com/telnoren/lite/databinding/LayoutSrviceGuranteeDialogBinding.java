/*
 * Binds the layout_srvice_gurantee_dialog layout, whose root must be a LinearLayout, to typed
 * fields for a cancel button, a close image and a RelativeLayout. The inflate methods inflate the
 * layout and pass its root to bind. bind checks the three ids in order and either returns a new
 * instance or throws a NullPointerException naming the first id not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSrviceGuranteeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMore;

  /**
   * Only bind calls this, and only after the three lookups succeed, so the fields are never null.
   */
  private LayoutSrviceGuranteeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMore) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.layoutMore = layoutMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSrviceGuranteeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not the parent, reaches bind. A true
   * attachToParent then needs a non-null parent for addView.
   */
  @NonNull
  public static LayoutSrviceGuranteeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_srvice_gurantee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSrviceGuranteeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike the two ids above, this one is read from com.telnoren.lite.R. A missing layoutMore is
      // reported under its own resource name.
      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, but only once
      // all three lookups have passed.
      return new LayoutSrviceGuranteeDialogBinding((LinearLayout) rootView, btCancel, ivClose,
          layoutMore);
    }
    // If, say, ivClose is missing, id holds the ivClose id and the exception message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
