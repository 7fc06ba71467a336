/*
 * Holds typed references to the views of the activity_edit_member layout: the root LinearLayout
 * plus nineteen children, namely a Button, an ImageView, seven RelativeLayouts, a BoldQMUITopBar,
 * an EditText and eight TextViews. Both inflate methods inflate that layout and pass the tree to
 * bind, which looks each child up by id and builds the instance through the private constructor
 * only when all were found. Fields are final and assigned once, and getRoot returns the root the
 * tree was bound from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityEditMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView mIvTick;

  @NonNull
  public final RelativeLayout rlAbilityRight;

  @NonNull
  public final RelativeLayout rlAppRight;

  @NonNull
  public final RelativeLayout rlAssetRight;

  @NonNull
  public final RelativeLayout rlDataRight;

  @NonNull
  public final RelativeLayout rlDepartment;

  @NonNull
  public final RelativeLayout rlManagerRight;

  @NonNull
  public final RelativeLayout rlType;

  /**
   * Typed as the custom BoldQMUITopBar, so bind's cast needs the layout to declare that class, or
   * a subclass of it, under this id.
   */
  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvAbilityRight;

  @NonNull
  public final TextView tvAppRight;

  @NonNull
  public final TextView tvAssetRight;

  @NonNull
  public final TextView tvDataRight;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvManagerRight;

  /**
   * Declared as EditText although its name follows the TextView fields; bind casts to EditText, so
   * the element with this id must be an EditText or a subclass or the cast throws.
   */
  @NonNull
  public final EditText tvMemberName;

  @NonNull
  public final TextView tvRemoveRight;

  @NonNull
  public final TextView tvType;

  /**
   * Arguments must line up position by position with the call at the end of bind; seven
   * RelativeLayout and eight TextView parameters share types, so a swapped pair would still
   * compile and leave fields pointing at the wrong views.
   */
  private ActivityEditMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView mIvTick, @NonNull RelativeLayout rlAbilityRight,
      @NonNull RelativeLayout rlAppRight, @NonNull RelativeLayout rlAssetRight,
      @NonNull RelativeLayout rlDataRight, @NonNull RelativeLayout rlDepartment,
      @NonNull RelativeLayout rlManagerRight, @NonNull RelativeLayout rlType,
      @NonNull BoldQMUITopBar topbar, @NonNull TextView tvAbilityRight, @NonNull TextView tvAppRight,
      @NonNull TextView tvAssetRight, @NonNull TextView tvDataRight,
      @NonNull TextView tvDepartment, @NonNull TextView tvManagerRight,
      @NonNull EditText tvMemberName, @NonNull TextView tvRemoveRight, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.mIvTick = mIvTick;
    this.rlAbilityRight = rlAbilityRight;
    this.rlAppRight = rlAppRight;
    this.rlAssetRight = rlAssetRight;
    this.rlDataRight = rlDataRight;
    this.rlDepartment = rlDepartment;
    this.rlManagerRight = rlManagerRight;
    this.rlType = rlType;
    this.topbar = topbar;
    this.tvAbilityRight = tvAbilityRight;
    this.tvAppRight = tvAppRight;
    this.tvAssetRight = tvAssetRight;
    this.tvDataRight = tvDataRight;
    this.tvDepartment = tvDepartment;
    this.tvManagerRight = tvManagerRight;
    this.tvMemberName = tvMemberName;
    this.tvRemoveRight = tvRemoveRight;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container, and
    // nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so the inflater returns the
    // inflated root; the addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides a missing id, bind can fail with ClassCastException when a view under a bound id has
   * another class, or when the root passed in is not a LinearLayout.
   */
  @NonNull
  public static ActivityEditMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Every id in this method comes from com.telnoren.parttime.R while the layout is inflated
      // through this module's R; lookups compare only integers, so those values must match the ids
      // in the inflated tree.
      id = com.telnoren.parttime.R.id.btnSave;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvTick;
      ImageView mIvTick = (ImageView) rootView.findViewById(id);
      if (mIvTick == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlAbilityRight;
      RelativeLayout rlAbilityRight = (RelativeLayout) rootView.findViewById(id);
      if (rlAbilityRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlAppRight;
      RelativeLayout rlAppRight = (RelativeLayout) rootView.findViewById(id);
      if (rlAppRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlAssetRight;
      RelativeLayout rlAssetRight = (RelativeLayout) rootView.findViewById(id);
      if (rlAssetRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlDataRight;
      RelativeLayout rlDataRight = (RelativeLayout) rootView.findViewById(id);
      if (rlDataRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlDepartment;
      RelativeLayout rlDepartment = (RelativeLayout) rootView.findViewById(id);
      if (rlDepartment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlManagerRight;
      RelativeLayout rlManagerRight = (RelativeLayout) rootView.findViewById(id);
      if (rlManagerRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rlType;
      RelativeLayout rlType = (RelativeLayout) rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = (BoldQMUITopBar) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAbilityRight;
      TextView tvAbilityRight = (TextView) rootView.findViewById(id);
      if (tvAbilityRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAppRight;
      TextView tvAppRight = (TextView) rootView.findViewById(id);
      if (tvAppRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvAssetRight;
      TextView tvAssetRight = (TextView) rootView.findViewById(id);
      if (tvAssetRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDataRight;
      TextView tvDataRight = (TextView) rootView.findViewById(id);
      if (tvDataRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvDepartment;
      TextView tvDepartment = (TextView) rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvManagerRight;
      TextView tvManagerRight = (TextView) rootView.findViewById(id);
      if (tvManagerRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMemberName;
      EditText tvMemberName = (EditText) rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvRemoveRight;
      TextView tvRemoveRight = (TextView) rootView.findViewById(id);
      if (tvRemoveRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned a view; the root is cast to LinearLayout
      // here, a cast no lookup above has checked.
      return new ActivityEditMemberBinding((LinearLayout) rootView, btnSave, mIvTick,
          rlAbilityRight, rlAppRight, rlAssetRight, rlDataRight, rlDepartment, rlManagerRight,
          rlType, topbar, tvAbilityRight, tvAppRight, tvAssetRight, tvDataRight, tvDepartment,
          tvManagerRight, tvMemberName, tvRemoveRight, tvType);
    }
    // id holds the last value tried, the one whose lookup failed; getResourceName converts it to a
    // package:type/entry name for the message and throws Resources.NotFoundException itself if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
