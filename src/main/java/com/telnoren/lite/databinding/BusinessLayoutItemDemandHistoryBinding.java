/*
 * Binds the views of the demand-history list item layout to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each required child by id, in the order the fields are declared, and stops at
 * the first one that is absent. Only when all twenty lookups succeed does bind call the private
 * constructor, so every field of a returned object is non-null. The root must itself be an
 * ExposureLayout, and it is exposed both through getRoot and as elRoot.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.view.ExposureLayout;
import com.alvatia.widget.XButton;

public final class BusinessLayoutItemDemandHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that bind also stores in elRoot,
   * not a separate view.
   */
  @NonNull
  private final ExposureLayout rootView;

  @NonNull
  public final XButton btnSteel;

  @NonNull
  public final ExposureLayout elRoot;

  @NonNull
  public final QMUIFloatLayout floatLayout;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView ivIns;

  @NonNull
  public final ImageView ivMaskClose;

  @NonNull
  public final ImageView ivStone;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final RelativeLayout layoutFav;

  @NonNull
  public final RelativeLayout layoutIns;

  @NonNull
  public final QMUIRoundFrameLayout layoutMark;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvDemandDesc;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvMoneyRange;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup has returned a view; the constructor stores its arguments without checking them.
   */
  private BusinessLayoutItemDemandHistoryBinding(@NonNull ExposureLayout rootView,
      @NonNull XButton btnSteel, @NonNull ExposureLayout elRoot,
      @NonNull QMUIFloatLayout floatLayout, @NonNull ImageView ivFav,
      @NonNull ImageView ivIdentify, @NonNull ImageView ivIns, @NonNull ImageView ivMaskClose,
      @NonNull ImageView ivStone, @NonNull ImageView ivTag, @NonNull ImageView ivTag1,
      @NonNull RelativeLayout layoutFav, @NonNull RelativeLayout layoutIns,
      @NonNull QMUIRoundFrameLayout layoutMark, @NonNull TextView tvCompany,
      @NonNull TextView tvCountTime, @NonNull TextView tvDemandDesc, @NonNull TextView tvFav,
      @NonNull TextView tvMoneyRange, @NonNull TextView tvSource, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnSteel = btnSteel;
    this.elRoot = elRoot;
    this.floatLayout = floatLayout;
    this.ivFav = ivFav;
    this.ivIdentify = ivIdentify;
    this.ivIns = ivIns;
    this.ivMaskClose = ivMaskClose;
    this.ivStone = ivStone;
    this.ivTag = ivTag;
    this.ivTag1 = ivTag1;
    this.layoutFav = layoutFav;
    this.layoutIns = layoutIns;
    this.layoutMark = layoutMark;
    this.tvCompany = tvCompany;
    this.tvCountTime = tvCountTime;
    this.tvDemandDesc = tvDemandDesc;
    this.tvFav = tvFav;
    this.tvMoneyRange = tvMoneyRange;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  /**
   * Returns the top-level view, typed as ExposureLayout because bind casts the root to that type.
   */
  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes are not
   * resolved against any container and the caller must add the view itself.
   */
  @NonNull
  public static BusinessLayoutItemDemandHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added with
   * parent.addView; a null parent with false is allowed.
   */
  @NonNull
  public static BusinessLayoutItemDemandHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from the parent's type. It leaves the adding to the explicit addView below, so the
    // view is attached at most once.
    View root = inflater.inflate(R.layout.business_layout_item_demand_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each required id up under rootView with findViewById, which also matches rootView itself
   * and returns the first match it finds. The id variable is set before every lookup, so when one
   * returns null the break leaves it naming the missing view for the error below.
   */
  @NonNull
  public static BusinessLayoutItemDemandHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.btn_steel;
      XButton btnSteel = rootView.findViewById(id);
      if (btnSteel == null) {
        break missingId;
      }

      // The root is cast before any further lookup, so a root that is not an ExposureLayout fails
      // here with ClassCastException, not with the missing-view error. After the cast, elRoot and
      // rootView name the same object.
      ExposureLayout elRoot = (ExposureLayout) rootView;

      id = R.id.float_layout;
      QMUIFloatLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = rootView.findViewById(id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.iv_ins;
      ImageView ivIns = rootView.findViewById(id);
      if (ivIns == null) {
        break missingId;
      }

      id = R.id.iv_mask_close;
      ImageView ivMaskClose = rootView.findViewById(id);
      if (ivMaskClose == null) {
        break missingId;
      }

      id = R.id.iv_stone;
      ImageView ivStone = rootView.findViewById(id);
      if (ivStone == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag1;
      ImageView ivTag1 = rootView.findViewById(id);
      if (ivTag1 == null) {
        break missingId;
      }

      id = R.id.layout_fav;
      RelativeLayout layoutFav = rootView.findViewById(id);
      if (layoutFav == null) {
        break missingId;
      }

      id = R.id.layout_ins;
      RelativeLayout layoutIns = rootView.findViewById(id);
      if (layoutIns == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      QMUIRoundFrameLayout layoutMark = rootView.findViewById(id);
      if (layoutMark == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R, not this module's R. The layout's TextView must
      // carry that same id or bind fails here.
      id = com.telnoren.parttime.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_demand_desc;
      TextView tvDemandDesc = rootView.findViewById(id);
      if (tvDemandDesc == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_money_range;
      TextView tvMoneyRange = rootView.findViewById(id);
      if (tvMoneyRange == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      // This id is resolved through com.telnoren.base.R. The title view in this layout must use that
      // id.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is also taken from com.telnoren.parttime.R.
      id = com.telnoren.parttime.R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the root is passed twice, once as
      // rootView and once as elRoot.
      return new BusinessLayoutItemDemandHistoryBinding((ExposureLayout) rootView, btnSteel,
          elRoot, floatLayout, ivFav, ivIdentify, ivIns, ivMaskClose, ivStone, ivTag, ivTag1,
          layoutFav, layoutIns, layoutMark, tvCompany, tvCountTime, tvDemandDesc, tvFav,
          tvMoneyRange, tvSource, tvTitle, tvType);
    }
    // Example: a layout without iv_ins passes the four lookups before it and breaks with id set to
    // R.id.iv_ins. getResourceName turns that into a package:id/iv_ins name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so the
    // failure names the id instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
