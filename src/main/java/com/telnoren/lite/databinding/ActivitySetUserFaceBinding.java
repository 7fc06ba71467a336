/*
 * Gives typed access to the four child views of the activity_set_user_face layout, beneath a
 * LinearLayout root. inflate creates the tree and bind verifies each required view by id. One of
 * those views is a CircleImageView, so the layout's element for that id must be that class or a
 * subclass. A failed lookup throws with the resource name of the first missing view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ActivitySetUserFaceBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; it is the same object that bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final CircleImageView chooseHeadPhoto;

  @NonNull
  public final GridView defaultPhotosGrid;

  @NonNull
  public final QMUITopBar topbar;

  /**
   * Private; instances come only from bind once all four lookups are non-null.
   */
  private ActivitySetUserFaceBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull CircleImageView chooseHeadPhoto, @NonNull GridView defaultPhotosGrid,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.chooseHeadPhoto = chooseHeadPhoto;
    this.defaultPhotosGrid = defaultPhotosGrid;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUserFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUserFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, so bind
    // receives the tree it has to search.
    View root = inflater.inflate(R.layout.activity_set_user_face, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUserFaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // All four ids come from another module's R class; findViewById matches only the int values,
    // so the layout must declare those ids. Each assignment to id happens before its lookup, so a
    // break leaves id naming the view that was not found.
    missingId: {
      id = com.telnoren.parttime.R.id.btn_change;
      Button btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.choose_head_photo;
      CircleImageView chooseHeadPhoto = rootView.findViewById(id);
      if (chooseHeadPhoto == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.default_photos_grid;
      GridView defaultPhotosGrid = rootView.findViewById(id);
      if (defaultPhotosGrid == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ActivitySetUserFaceBinding((LinearLayout) rootView, btnChange, chooseHeadPhoto,
          defaultPhotosGrid, topbar);
    }
    // The message holds the full package:type/entry name of the first missing id, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
