/*
 * Binds the activity_mine_setting_permission layout to public final fields: four RelativeLayouts,
 * a QMUITopBar, and four TextViews for each of the prefixes Ablum, Camera, Loc and Mic. inflate
 * creates the tree and passes its root to bind, which looks up the children one by one and throws
 * a NullPointerException naming the first absent id. The root is exposed twice, through getRoot
 * and through the rootLayout field, and both refer to the same LinearLayout object.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityMineSettingPermissionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the public rootLayout field points to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutAblum;

  @NonNull
  public final RelativeLayout layoutCamera;

  @NonNull
  public final RelativeLayout layoutLoc;

  @NonNull
  public final RelativeLayout layoutMic;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the root itself rather than a
   * child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final QMUITopBar topBar;

  @NonNull
  public final TextView tvAblumHint;

  @NonNull
  public final TextView tvAblumOp;

  @NonNull
  public final TextView tvAblumTitle;

  @NonNull
  public final TextView tvAblumWeb;

  @NonNull
  public final TextView tvCameraHint;

  @NonNull
  public final TextView tvCameraOp;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvCameraWeb;

  @NonNull
  public final TextView tvLocHint;

  @NonNull
  public final TextView tvLocOp;

  @NonNull
  public final TextView tvLocTitle;

  @NonNull
  public final TextView tvLocWeb;

  @NonNull
  public final TextView tvMicHint;

  @NonNull
  public final TextView tvMicOp;

  @NonNull
  public final TextView tvMicTitle;

  @NonNull
  public final TextView tvMicWeb;

  /**
   * Each of the twenty-three parameters is matched to a field by position. Since many share the
   * type TextView, swapping two arguments still compiles but binds the wrong views.
   */
  private ActivityMineSettingPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutAblum, @NonNull RelativeLayout layoutCamera,
      @NonNull RelativeLayout layoutLoc, @NonNull RelativeLayout layoutMic,
      @NonNull LinearLayout rootLayout, @NonNull QMUITopBar topBar,
      @NonNull TextView tvAblumHint, @NonNull TextView tvAblumOp, @NonNull TextView tvAblumTitle,
      @NonNull TextView tvAblumWeb, @NonNull TextView tvCameraHint, @NonNull TextView tvCameraOp,
      @NonNull TextView tvCameraTitle, @NonNull TextView tvCameraWeb, @NonNull TextView tvLocHint,
      @NonNull TextView tvLocOp, @NonNull TextView tvLocTitle, @NonNull TextView tvLocWeb,
      @NonNull TextView tvMicHint, @NonNull TextView tvMicOp, @NonNull TextView tvMicTitle,
      @NonNull TextView tvMicWeb) {
    this.rootView = rootView;
    this.layoutAblum = layoutAblum;
    this.layoutCamera = layoutCamera;
    this.layoutLoc = layoutLoc;
    this.layoutMic = layoutMic;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.tvAblumHint = tvAblumHint;
    this.tvAblumOp = tvAblumOp;
    this.tvAblumTitle = tvAblumTitle;
    this.tvAblumWeb = tvAblumWeb;
    this.tvCameraHint = tvCameraHint;
    this.tvCameraOp = tvCameraOp;
    this.tvCameraTitle = tvCameraTitle;
    this.tvCameraWeb = tvCameraWeb;
    this.tvLocHint = tvLocHint;
    this.tvLocOp = tvLocOp;
    this.tvLocTitle = tvLocTitle;
    this.tvLocWeb = tvLocWeb;
    this.tvMicHint = tvMicHint;
    this.tvMicOp = tvMicOp;
    this.tvMicTitle = tvMicTitle;
    this.tvMicWeb = tvMicWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned tree stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching. A non-null parent only supplies layout
    // params, and the branch below attaches the root when asked.
    View root = inflater.inflate(R.layout.activity_mine_setting_permission, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are checked in the order the fields are declared. The four RelativeLayouts come first,
      // so a missing one is reported before any missing TextView.
      id = com.telnoren.parttime.R.id.layoutAblum;
      RelativeLayout layoutAblum = rootView.findViewById(id);
      if (layoutAblum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutCamera;
      RelativeLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutLoc;
      RelativeLayout layoutLoc = rootView.findViewById(id);
      if (layoutLoc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMic;
      RelativeLayout layoutMic = rootView.findViewById(id);
      if (layoutMic == null) {
        break missingId;
      }

      // The cast runs before topBar is searched. A root that is not a LinearLayout therefore
      // throws ClassCastException once the four layouts are found, without reaching the remaining
      // lookups.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = com.telnoren.parttime.R.id.topBar;
      QMUITopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Hint and Title ids come from com.telnoren.lite.R, while Op and Web ids come from
      // com.telnoren.parttime.R. Each constant must match the id in the inflated layout, or that view
      // is reported missing.
      id = R.id.tvAblumHint;
      TextView tvAblumHint = rootView.findViewById(id);
      if (tvAblumHint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAblumOp;
      TextView tvAblumOp = rootView.findViewById(id);
      if (tvAblumOp == null) {
        break missingId;
      }

      id = R.id.tvAblumTitle;
      TextView tvAblumTitle = rootView.findViewById(id);
      if (tvAblumTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAblumWeb;
      TextView tvAblumWeb = rootView.findViewById(id);
      if (tvAblumWeb == null) {
        break missingId;
      }

      id = R.id.tvCameraHint;
      TextView tvCameraHint = rootView.findViewById(id);
      if (tvCameraHint == null) {
        break missingId;
      }

      // The same order repeats for each prefix: hint, op, title, web.
      id = com.telnoren.parttime.R.id.tvCameraOp;
      TextView tvCameraOp = rootView.findViewById(id);
      if (tvCameraOp == null) {
        break missingId;
      }

      id = R.id.tvCameraTitle;
      TextView tvCameraTitle = rootView.findViewById(id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvCameraWeb;
      TextView tvCameraWeb = rootView.findViewById(id);
      if (tvCameraWeb == null) {
        break missingId;
      }

      id = R.id.tvLocHint;
      TextView tvLocHint = rootView.findViewById(id);
      if (tvLocHint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvLocOp;
      TextView tvLocOp = rootView.findViewById(id);
      if (tvLocOp == null) {
        break missingId;
      }

      id = R.id.tvLocTitle;
      TextView tvLocTitle = rootView.findViewById(id);
      if (tvLocTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvLocWeb;
      TextView tvLocWeb = rootView.findViewById(id);
      if (tvLocWeb == null) {
        break missingId;
      }

      id = R.id.tvMicHint;
      TextView tvMicHint = rootView.findViewById(id);
      if (tvMicHint == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMicOp;
      TextView tvMicOp = rootView.findViewById(id);
      if (tvMicOp == null) {
        break missingId;
      }

      id = R.id.tvMicTitle;
      TextView tvMicTitle = rootView.findViewById(id);
      if (tvMicTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMicWeb;
      TextView tvMicWeb = rootView.findViewById(id);
      if (tvMicWeb == null) {
        break missingId;
      }

      // rootView is cast again for the root field and is also passed as rootLayout, so both fields
      // hold the same LinearLayout.
      return new ActivityMineSettingPermissionBinding((LinearLayout) rootView, layoutAblum,
          layoutCamera, layoutLoc, layoutMic, rootLayout, topBar, tvAblumHint, tvAblumOp,
          tvAblumTitle, tvAblumWeb, tvCameraHint, tvCameraOp, tvCameraTitle, tvCameraWeb,
          tvLocHint, tvLocOp, tvLocTitle, tvLocWeb, tvMicHint, tvMicOp, tvMicTitle, tvMicWeb);
    }
    // id still holds the last constant assigned. For example, if tvLocOp is absent after tvLocHint
    // was found, the message names the tvLocOp resource, and tvLocTitle, tvLocWeb and all Mic
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
