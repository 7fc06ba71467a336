/*
 * Gives typed access to the views of the fragment_er_talent layout. Either inflate overload
 * inflates that layout and passes its root to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind looks up fifteen child views by id, one after another, and hands them
 * with the root to the private constructor, so every instance holds a full set of non-null
 * references. The first id that cannot be found stops the lookups and becomes a
 * NullPointerException naming that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentErTalentBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns this exact object, so callers
   * can hand it to a fragment or container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set only by the constructor, so the references stay fixed
   * for the life of this object and match the views present when bind ran.
   */
  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final CheckBox cbScan;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbSuggest;

  @NonNull
  public final RadioGroup rgScan;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only way to build an instance; each argument is stored unchanged with
   * no check of its own.
   */
  private FragmentErTalentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAddress,
      @NonNull CheckBox cbScan, @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
      @NonNull ImageView ivAdd, @NonNull View line, @NonNull RadioButton rbNewest,
      @NonNull RadioButton rbSuggest, @NonNull RadioGroup rgScan, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlPosition, @NonNull RelativeLayout rlScan,
      @NonNull RecyclerView rvPosition, @NonNull RecyclerView rvType,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.cbAddress = cbAddress;
    this.cbScan = cbScan;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivAdd = ivAdd;
    this.line = line;
    this.rbNewest = rbNewest;
    this.rbSuggest = rbSuggest;
    this.rgScan = rgScan;
    this.rlAddress = rlAddress;
    this.rlPosition = rlPosition;
    this.rlScan = rlScan;
    this.rvPosition = rvPosition;
    this.rvType = rvType;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Returns the same view object on every call: the root of the inflated layout, never the parent
   * passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentErTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentErTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated root, and bind needs the root. Passing parent still lets the
    // root's layout parameters be built from it.
    View root = inflater.inflate(R.layout.fragment_er_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErTalentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup jumps straight past the return to the error code below; reaching the
    // return means all fifteen views were found.
    missingId: {
      id = R.id.cb_address;
      // findViewById searches rootView and all its descendants; the cast throws ClassCastException
      // if a view with this id exists but has another type.
      CheckBox cbAddress = (CheckBox) rootView.findViewById(id);
      if (cbAddress == null) {
        break missingId;
      }

      id = R.id.cb_scan;
      CheckBox cbScan = (CheckBox) rootView.findViewById(id);
      if (cbScan == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not this module's R, so the layout must use that
      // same id. The same holds for the other com.telnoren.parttime and com.telnoren.base ids below.
      id = com.telnoren.parttime.R.id.head_layout;
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      RadioButton rbNewest = (RadioButton) rootView.findViewById(id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.rb_suggest;
      RadioButton rbSuggest = (RadioButton) rootView.findViewById(id);
      if (rbSuggest == null) {
        break missingId;
      }

      id = R.id.rg_scan;
      RadioGroup rgScan = (RadioGroup) rootView.findViewById(id);
      if (rgScan == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = (RelativeLayout) rootView.findViewById(id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = (RelativeLayout) rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rv_position;
      RecyclerView rvPosition = (RecyclerView) rootView.findViewById(id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is handed a root of
      // another type.
      return new FragmentErTalentBinding((LinearLayout) rootView, cbAddress, cbScan, headLayout,
          imgBack, ivAdd, line, rbNewest, rbSuggest, rgScan, rlAddress, rlPosition, rlScan,
          rvPosition, rvType, smartRefreshLayout);
    }
    // getResourceName gives the full package:type/entry name, so if rb_newest is missing, the
    // message names rb_newest and the six views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
